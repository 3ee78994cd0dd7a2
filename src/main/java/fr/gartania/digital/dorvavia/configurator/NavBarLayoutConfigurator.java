/*
 * Binds the back button, close button and title of a navigation bar already present in the given
 * container, without inflating anything. The constructor runs init and then configure, so those
 * views must exist in the parent beforehand. Click handlers are installed once and forward to
 * whichever listener is stored at click time, so listeners can be set after construction or
 * cleared with null.
 */
package fr.gartania.digital.dorvavia.configurator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomAutoResizeTextView;

public class NavBarLayoutConfigurator extends LayoutConfigurator<String> {
    private ImageButton backButton;
    private ImageButton closeButton;
    private CustomAutoResizeTextView titleTextView;
    private View.OnClickListener backClickListener;
    private View.OnClickListener closeClickListener;
    /**
     * configure needs it for the accessibility string, and init sets it before the constructor's
     * configure call runs.
     */
    private Context contextMine;

    public NavBarLayoutConfigurator(Context context, ViewGroup parent, String title) {
        init(context, parent);
        configure(title);

        this.contextMine = context;
    }

    public void showCloseButton(boolean visible) {
        if (visible) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            closeButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public LayoutConfigurator<String> init(Context context, ViewGroup container) {
        backButton = container.findViewById(R.id.nav_bar_back_button);
        backButton.setOnClickListener(v -> {
            if (backClickListener != null) backClickListener.onClick(backButton);
        });

        closeButton = container.findViewById(R.id.nav_bar_close_button);
        closeButton.setOnClickListener(v -> {
            if (closeClickListener != null) closeClickListener.onClick(closeButton);
        });

        titleTextView = container.findViewById(R.id.nav_bar_title);

        this.contextMine = context;

        return this;
    }

    @Override
    public LayoutConfigurator<String> configure(String data) {
        super.configure(data);

        titleTextView.setText(data);

        // The title is passed as the format argument of the accessibility resource string.
        titleTextView.setContentDescription(contextMine.getString(R.string.accessibility_maps_repaire_or_delagation_title, data));

        return this;
    }

    public NavBarLayoutConfigurator backClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        return this;
    }

    public NavBarLayoutConfigurator closeClickListener(View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        return this;
    }
}
