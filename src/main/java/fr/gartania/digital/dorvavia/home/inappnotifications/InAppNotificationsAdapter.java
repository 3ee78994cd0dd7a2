/*
 * Shows in-app notifications as RecyclerView rows. onCreateViewHolder inflates one item layout
 * into a NotificationViewHolder, which looks up its icon and three text views once.
 * onBindViewHolder then fills those views from the notification at the row's position and picks
 * the icon from its type. The adapter keeps the list it was given and reads it on every count and
 * bind.
 */
package fr.gartania.digital.dorvavia.home.inappnotifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.model.greendao_models.InAppNotifications;

import java.util.List;

public class InAppNotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<InAppNotifications> notifications;

    public InAppNotificationsAdapter(List<InAppNotifications> notifications) {
        this.notifications = notifications;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (notifications != null && notifications.size() > 0) {
            InAppNotifications notification = notifications.get(position);
            // A null entry returns before any view is touched, so a recycled row keeps what it
            // last showed.
            if (notification == null) return;

            // onCreateViewHolder builds only NotificationViewHolder, whatever the view type, so
            // this cast holds.
            NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
            viewHolder.txtTitle.setText(notification.getTitle());
            viewHolder.txtBody.setText(notification.getBody());
            viewHolder.txtDate.setText(notification.getDate());

            // Only WARNING and INFO set an icon; any other type leaves the row's previous image in
            // place.
            switch (notification.getType()) {
                case WARNING:
                    viewHolder.imgNotificationIcon.setImageResource(R.drawable.maificon_warning);
                    break;
                case INFO:
                    viewHolder.imgNotificationIcon.setImageResource(R.drawable.maificon_rond_info);
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_in_app_notification_item, parent, false);
        NotificationViewHolder holder = new NotificationViewHolder(view);
        return holder;
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgNotificationIcon;
        public TextView txtTitle, txtDate, txtBody;

        public NotificationViewHolder(View view) {
            super(view);

            imgNotificationIcon = (ImageView) view.findViewById(R.id.img_notification_icon);
            txtTitle = (TextView) view.findViewById(R.id.txt_title);
            txtDate = (TextView) view.findViewById(R.id.txt_date);
            txtBody = (TextView) view.findViewById(R.id.txt_body);
        }
    }

}
