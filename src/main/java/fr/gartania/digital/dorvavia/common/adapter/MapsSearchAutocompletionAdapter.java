/*
 * Shows a list of address strings as tappable rows and hands the tapped address to an
 * OnClickListener. The caller stores a list with setAutocompletion, and getItemCount reads its
 * size. The count is 0 while no list is set, so no row is bound before then. onCreateViewHolder
 * inflates each row into an AutocompletionViewHolder. onBindViewHolder fills that holder with the
 * address at its position and a click handler that forwards the address to the listener.
 */
package fr.gartania.digital.dorvavia.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fr.gartania.digital.dorvavia.R;

import java.util.List;

/**
 * Lists the address suggestions of the map search field and reports the tapped address to the
 * listener.
 */
public class MapsSearchAutocompletionAdapter extends RecyclerView.Adapter {

    private List<String> autocompletion;

    private OnClickListener clickListener;

    public MapsSearchAutocompletionAdapter(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only AutocompletionViewHolder rows.
        AutocompletionViewHolder autocompletionViewHolder = (AutocompletionViewHolder) holder;
        final String address = autocompletion.get(position);

        // Rows are recycled, so each bind sets a listener for its own address.
        autocompletionViewHolder.configure(address, v -> {
            // A null listener passed to the constructor makes taps do nothing.
            if (clickListener != null) {
                clickListener.onClick(address);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still lets the row's layout params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_maps_search_autocompletion_item, parent, false);

        return new AutocompletionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return autocompletion != null ? autocompletion.size() : 0;
    }

    /**
     * Keeps the list by reference without notifying: the caller notifies the adapter.
     */
    public void setAutocompletion(List<String> addresses) {
        this.autocompletion = addresses;
    }

    public interface OnClickListener {
        void onClick(String address);
    }

    private static class AutocompletionViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public AutocompletionViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.maps_search_autocompletion_item);
        }

        public void configure(String address, View.OnClickListener clickListener) {
            textView.setText(address);
            textView.setOnClickListener(clickListener);
        }
    }
}
