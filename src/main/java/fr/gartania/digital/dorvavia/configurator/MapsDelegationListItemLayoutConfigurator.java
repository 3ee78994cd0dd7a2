/*
 * Fills one row of the delegation list with the site description, the address and the distance.
 * init looks up the three views, and configure can then be called for each delegation; whether the
 * distance appears depends on SHOW_DISTANCE in extras.
 */
package fr.gartania.digital.dorvavia.configurator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.maps.Delegation;
import fr.gartania.digital.dorvavia.utils.NumberUtils;

public class MapsDelegationListItemLayoutConfigurator extends LayoutConfigurator<Delegation> {
    private TextView description;
    private TextView address;
    private TextView distance;

    @Override
    public boolean needToBeInflate() {
        return true;
    }

    @Override
    public int ressouceToInflate() {
        return R.layout.layout_maps_delegation_marker_list_item;
    }

    @Override
    public MapsDelegationListItemLayoutConfigurator init(Context context, ViewGroup container) {
        super.init(context, container);

        description = container.findViewById(R.id.maps_delegation_list_item_description);
        address = container.findViewById(R.id.maps_delegation_list_item_address);
        distance = container.findViewById(R.id.maps_delegation_list_item_distance);

        return this;
    }

    @Override
    public MapsDelegationListItemLayoutConfigurator configure(Delegation delegation) {
        super.configure(delegation);

        description.setText(delegation.getDescriptionSite());
        address.setText(delegation.getAdresse());

        // No default is set in this class, so the extras supplied by the caller must contain
        // SHOW_DISTANCE; unboxing a missing value throws.
        boolean showDistance = (boolean) extras.get("SHOW_DISTANCE");
        if (showDistance) {
            String tmpDistance = delegation.getDistance();
            // A null or blank distance hides the view, but the text below is still set from
            // formatDistance of that value. A distance that is present shows as the formatted
            // value followed by " KM".
            distance.setVisibility(tmpDistance != null && !tmpDistance.trim().isEmpty() ? View.VISIBLE : View.GONE);

            String distanceFormatted = NumberUtils.Companion.formatDistance(tmpDistance);
            distance.setText(distanceFormatted + " KM");
            distance.setContentDescription(distanceFormatted + " kilomètres");
        } else {
            distance.setVisibility(View.GONE);
        }

        return this;
    }
}
