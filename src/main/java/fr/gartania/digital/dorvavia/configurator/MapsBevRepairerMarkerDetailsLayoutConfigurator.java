/*
 * Fills the detail card for one repairer marker on the map. init looks up the card's views and
 * uses the TYPE value in extras to show either the select button (DETAILS) or the separator
 * (LIST). It also takes the click listener from extras. configure then writes the repairer's
 * fields into those views and binds the button, so init must run before configure. The
 * constructor's extras default to DETAILS with the distance shown.
 */
package fr.gartania.digital.dorvavia.configurator;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.maps.Repairer;
import fr.gartania.digital.dorvavia.utils.Constant;
import fr.gartania.digital.dorvavia.utils.NumberUtils;
import fr.gartania.digital.dorvavia.utils.SelectBevRepairerClickListener;
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper;

import java.util.HashMap;

public class MapsBevRepairerMarkerDetailsLayoutConfigurator extends LayoutConfigurator<Repairer> {
    private TextView familly;
    private TextView name;
    private TextView address;
    private TextView distance;
    private Button selectButton;
    /**
     * Read from extras under LISTENER in init. It stays null when that key is absent, and the
     * select button then does nothing.
     */
    private SelectBevRepairerClickListener listener = null;
    private View separator;

    public MapsBevRepairerMarkerDetailsLayoutConfigurator() {
        // These are defaults that a caller can override by changing extras before init. init and
        // configure read TYPE and SHOW_DISTANCE without checking whether they exist, so both keys
        // must stay present.
        extras = new HashMap<String, Object>() {
            {
                put("TYPE", BevRepairerMarkerType.DETAILS);
                put("SHOW_DISTANCE", true);
            }
        };
    }



    public enum BevRepairerMarkerType {
        DETAILS,
        LIST
    }

    @Override
    public boolean needToBeInflate() {
        return true;
    }

    @Override
    public int ressouceToInflate() {
        return R.layout.layout_maps_bev_repairer_marker_details;
    }

    @Override
    public MapsBevRepairerMarkerDetailsLayoutConfigurator init(Context context, ViewGroup container) {
        super.init(context, container);

        familly = container.findViewById(R.id.maps_bev_repairer_details_familly);
        name = container.findViewById(R.id.maps_bev_repairer_details_name);
        address = container.findViewById(R.id.maps_bev_repairer_details_address);
        distance = container.findViewById(R.id.maps_bev_repairer_details_distance);
        selectButton = container.findViewById(R.id.maps_bev_repairer_details_select_button);
        separator = container.findViewById(R.id.maps_bev_repairer_separator);

        // DETAILS and LIST differ only in button and separator visibility. The distance visibility
        // set for LIST is overwritten by configure according to SHOW_DISTANCE.
        switch ((BevRepairerMarkerType) extras.get("TYPE")) {
            case DETAILS:
                selectButton.setVisibility(View.VISIBLE);
                separator.setVisibility(View.GONE);
                break;
            case LIST:
                distance.setVisibility(View.VISIBLE);
                selectButton.setVisibility(View.GONE);
                separator.setVisibility(View.VISIBLE);
                break;
            default:
                Log.d("MAIF", "LayoutConfigurator with state unhandled state");
        }
        listener = (SelectBevRepairerClickListener) extras.get("LISTENER");
        return this;
    }

    @Override
    public MapsBevRepairerMarkerDetailsLayoutConfigurator configure(Repairer repairer) {
        super.configure(repairer);

        String familly = repairer.getFamillyTag();
        this.familly.setText(familly);
        // A null field hides its view, but an empty string still leaves it visible. The name and
        // address below follow the same rule.
        this.familly.setVisibility(familly != null ? View.VISIBLE : View.GONE);

        String name = repairer.getName();
        this.name.setText(name);
        this.name.setVisibility(name != null ? View.VISIBLE : View.GONE);

        String address = repairer.getAddress();
        this.address.setText(address);
        this.address.setVisibility(address != null ? View.VISIBLE : View.GONE);

        // The visible text carries a KM unit, while the content description spells out kilomètres
        // so screen readers speak the unit. A formatted value v gives "v KM" and "v kilomètres".
        if ((boolean) extras.get("SHOW_DISTANCE") == true) {
            distance.setVisibility(View.VISIBLE);

            String distanceFormatted = NumberUtils.Companion.formatDistance(repairer.getDistance());
            distance.setText(distanceFormatted + " KM");
            distance.setContentDescription(distanceFormatted + " kilomètres");
        } else {
            distance.setVisibility(View.GONE);
        }

        // The button is rebound on every configure, so a click passes the repairer configured
        // last, even when the view is reused for another item.
        selectButton.setOnClickListener(__ -> {
            if (listener != null) {
                listener.onClickSelectBevRepairer(repairer);
            }
        });

        return this;
    }

    /**
     * Builds the tracking label from the repairer in data. REPAIRER with GLAZING gives
     * garage-polyvalent, REPAIRER alone gives mecanique-general, and anything else gives
     * specialiste-vitrage. With navigationTag "x" and both scopes, the label is
     * "fiche|x-garage-polyvalent". It is sent with the chapter and subchapter from extras, which
     * are null when those keys are absent.
     */
    private void trackNavigation(String navigationTag) {
        String acmCustomNavigation;

        if (data.interveneForScope(Repairer.RepairerInterventionScope.REPAIRER)) {
            if (data.interveneForScope(Repairer.RepairerInterventionScope.GLAZING)) {
                acmCustomNavigation = "garage-polyvalent";
            } else {
                acmCustomNavigation = "mecanique-general";
            }
        } else {
            acmCustomNavigation = "specialiste-vitrage";
        }

        acmCustomNavigation = "fiche|" + navigationTag + "-" + acmCustomNavigation;

        TrackingHelper.INSTANCE.trackNavigation(context, acmCustomNavigation, (String)extras.get("TRACKING_CHAPTER"), (String)extras.get("TRACKING_SUBCHAPTER"));
    }
}
