/*
 * Builds the details panel for a delegation marker on the map. It fills in the description,
 * distance, address and first opening-hours line, and wires a directions button and an appointment
 * button. init must run first: it finds the views under the inflated layout and, for the
 * MY_DETAILS type, sets a fixed centered title. configure then writes the delegation's values into
 * those views. Behaviour is driven by the parameters map: TYPE selects the title rule,
 * SHOW_DISTANCE gates the distance label, and the tracking chapter keys feed each tracked click.
 */
package fr.gartania.digital.dorvavia.configurator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.model.Delegation;
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature;
import fr.gartania.digital.dorvavia.utils.Constant;
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager;
import fr.gartania.digital.dorvavia.utils.NumberUtils;
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper;
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder;
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil;

import java.util.HashMap;

/**
 * Configure le layout du panneau d'informations d'une MAIF, comprenant les informations de base
 */
public class MapsDelegationMarkerDetailsLayoutConfigurator extends LayoutConfigurator<Delegation> {

    /**
     * Top label: holds the fixed MY_DETAILS title set by init, or the delegation description for
     * any other type.
     */
    private TextView description;
    private TextView distance;
    private TextView address;
    private ViewGroup openHoursLine1;
    private TextView openHoursLine1Days;
    private TextView openHoursLine1Hours;
    private ViewGroup openHoursLine2;
    private TextView openHoursLine2Days;
    private TextView openHoursLine2Hours;
    private ViewGroup openHoursLine3;
    private TextView openHoursLine3Days;
    private TextView openHoursLine3Hours;
    private Button gotoButton;
    private Button rdvButton;

    /**
     * Création du configurateur
     */
    public MapsDelegationMarkerDetailsLayoutConfigurator() {
        super();
        // Default settings, stored in a double-brace anonymous HashMap: SHOW_DISTANCE is on and
        // TYPE is MY_DETAILS.
        parameters = new HashMap<String, Object>() {
            {
                put("SHOW_DISTANCE", true);
                put("TYPE", Constant.MapsParameters.MarkerType.MY_DETAILS);
            }
        };
    }

    @Override
    public MapsDelegationMarkerDetailsLayoutConfigurator configure(Delegation data) {
        // configure writes into the views found by init, so init must already have run on this
        // instance.
        super.configure(data);

        // TYPE must be present, since equals is called on it. With the default MY_DETAILS type the
        // label keeps init's title; any other type shows the description followed by " : ".
        if (!parameters.get("TYPE").equals(Constant.MapsParameters.MarkerType.MY_DETAILS)) {
            description.setText(data.getDescription() + " : ");
        }

        // SHOW_DISTANCE must hold a Boolean. The distance is shown only when it is enabled and the
        // delegation has a distance; a null distance hides the label.
        if ((Boolean) parameters.get("SHOW_DISTANCE") && data.getDistance() != null) {
            distance.setVisibility(View.VISIBLE);
            String distStr = NumberUtils.Companion.formatDistance(data.getDistance());
            // The same formatted string gets " KM" for display and " Kilomètres" for the text that
            // accessibility services read aloud.
            distance.setText(distStr + " KM");
            distance.setContentDescription(distStr + " Kilomètres");
            // Shifts the label to the left, replacing the centered gravity that init sets for
            // MY_DETAILS.
            description.setGravity(Gravity.LEFT);
        } else {
            distance.setVisibility(View.GONE);
        }

        address.setText(data.getAddress());

        openHoursLine1Days.setVisibility(View.GONE);
        openHoursLine1Hours.setText(data.getOpenHoursHoursLine1());

        openHoursLine2.setVisibility(View.GONE);
        openHoursLine3.setVisibility(View.GONE);

        gotoButton.setOnClickListener(view -> {
            // Builds a maps directions URI whose daddr is "latitude,longitude". For example,
            // latitude 48.85 and longitude 2.35 give daddr=48.85,2.35. The view intent hands it to
            // whatever app handles such URLs.
            Uri gmmIntentUri = Uri.parse("http://maps.google.com/maps?daddr=" + (new Double(data.getLatitude())).toString() + "," + (new Double(data.getLongitude())).toString());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            context.startActivity(mapIntent);
            // Tracking reads TRACKING_CHAPTER and TRACKING_SUBCHAPTER from parameters; each must
            // be a String if it is present.
            TrackingHelper.INSTANCE.trackNavigation(context, "fiche|go-delegation",
                (String) parameters.get("TRACKING_CHAPTER"),
                (String) parameters.get("TRACKING_SUBCHAPTER"));
        });
        rdvButton.setOnClickListener(view -> {
            String numDeleg = data.getId();
            // TextUtils.isEmpty treats both null and "" as missing. In that case no page opens;
            // instead a local broadcast lets a receiver show a snackbar, and nothing is tracked.
            if (TextUtils.isEmpty(numDeleg)) {
                if (context != null) {
                    Intent sbIntent = new Intent("EVENT_SNACKBAR_ID_DELEG_NULL");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(sbIntent);
                }
            } else {
                HashMap<String, String> params = new HashMap<>();
                // The feature flag chooses the appointment page. When enabled, the V2 page gets
                // the id under "motifRdv"; otherwise the V1 page gets it under "numDeleg". Both
                // open in an OFFLINE-type web view.
                if (IzanamiFeatureManager.INSTANCE.isFeatureEnabled(IzanamiFeature.PRENDRE_RDV)) {
                    params.put("motifRdv", numDeleg);
                    WebViewDynamicUtil.Companion.openUrlDynamicCode(context, true, "PRENDRE_RDV_V2", params, WebViewBuilder.Webview_Type.OFFLINE);
                } else {
                    params.put("numDeleg", numDeleg);
                    WebViewDynamicUtil.Companion.openUrlDynamicCode(context, true, "PRENDRE_RDV_V1", params, WebViewBuilder.Webview_Type.OFFLINE);
                }
                TrackingHelper.INSTANCE.trackNavigation(context, "fiche|rdv-delegation",
                    (String) parameters.get("TRACKING_CHAPTER"),
                    (String) parameters.get("TRACKING_SUBCHAPTER"));
            }
        });

        return this;
    }

    @Override
    public MapsDelegationMarkerDetailsLayoutConfigurator init(Context context, ViewGroup root) {
        super.init(context, root);

        // Each field is looked up under root, which must be the inflated
        // layout_maps_delegation_marker_details.
        description = root.findViewById(R.id.maps_delegation_details_description);
        distance = root.findViewById(R.id.maps_delegation_details_distance);
        address = root.findViewById(R.id.maps_delegation_details_address);
        openHoursLine1 = root.findViewById(R.id.maps_delegation_details_open_hours_line1);
        openHoursLine1Days = root.findViewById(R.id.maps_delegation_details_open_hours_line1_days);
        openHoursLine1Hours = root.findViewById(R.id.maps_delegation_details_open_hours_line1_hours);
        openHoursLine2 = root.findViewById(R.id.maps_delegation_details_open_hours_line2);
        openHoursLine2Days = root.findViewById(R.id.maps_delegation_details_open_hours_line2_days);
        openHoursLine2Hours = root.findViewById(R.id.maps_delegation_details_open_hours_line2_hours);
        openHoursLine3 = root.findViewById(R.id.maps_delegation_details_open_hours_line3);
        openHoursLine3Days = root.findViewById(R.id.maps_delegation_details_open_hours_line3_days);
        openHoursLine3Hours = root.findViewById(R.id.maps_delegation_details_open_hours_line3_hours);
        gotoButton = root.findViewById(R.id.maps_delegation_details_goto);
        rdvButton = root.findViewById(R.id.maps_delegation_details_rdv);

        // TYPE must be a MarkerType, since it is cast here. Only MY_DETAILS gets a preset,
        // centered title; other types leave the label to configure.
        switch ((Constant.MapsParameters.MarkerType) parameters.get("TYPE")) {
            case MY_DETAILS:
                description.setText(R.string.maps_marker_details_my_delegation);
                description.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            default:
                break;
        }

        return this;
    }

    @Override
    public boolean needToBeInflate() {
        // Always true, so the base class inflates the layout returned by ressouceToInflate before
        // init.
        return true;
    }

    @Override
    public int ressouceToInflate() {
        return R.layout.layout_maps_delegation_marker_details;
    }
}
