/*
 * Builds the repairer info panel, used both as a list row (LIST) and as a marker details sheet
 * (DETAILS). Settings live in the extras map: TYPE, SHOW_DISTANCE, FILTER_ID and the tracking
 * chapter keys. init finds the views and sets visibility according to TYPE. configure, which must
 * come after init, fills the icon, the texts, the website button's legend and visibility, and the
 * distance. It also wires the call and directions buttons, which report through trackNavigation.
 * trackNavigation derives a tracking label from the repairer's intervention scopes.
 */
package fr.gartania.digital.dorvavia.configurator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.model.Repairer;
import fr.gartania.digital.dorvavia.utils.Constant;
import fr.gartania.digital.dorvavia.utils.NumberUtils;
import fr.gartania.digital.dorvavia.utils.StringUtils;
import fr.gartania.digital.dorvavia.utils.Util;
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper;

import java.util.HashMap;

/**
 * Configure le layout du panneau d'informations d'un réparateur, comprenant les informations de base
 */
public class MapsRepairerMarkerDetailsLayoutConfigurator extends LayoutConfigurator<Repairer> {

    private ImageView picto;
    private TextView familly;
    private TextView name;
    private TextView address;
    private Button btn_website;
    private TextView distance;
    private ViewGroup buttonsLayer;
    private Button callButton;
    private Button gotoButton;

    /**
     * Crée le configurateur
     */
    public MapsRepairerMarkerDetailsLayoutConfigurator() {
        super();
        // Defaults are written into extras, not parameters: TYPE is DETAILS and SHOW_DISTANCE is
        // on.
        extras = new HashMap<String, Object>() {
            {
                put("TYPE", Constant.MapsParameters.MarkerType.DETAILS);
                put("SHOW_DISTANCE", true);
            }
        };
    }

    /**
     * Builds the tag "fiche|<action>-<mode>" from the inherited data field. With no REPAIRER
     * scope, mode is specialiste-vitrage. With REPAIRER and GLAZING, it is garage-polyvalent. With
     * REPAIRER only, it is mecanique-general. For example, "call" on a repairer with both scopes
     * gives "fiche|call-garage-polyvalent".
     */
    private void trackNavigation(String action) {
        String interventionMode = "mecanique-general";
        if (!data.interveneForScope(Repairer.RepairerInterventionScope.REPAIRER))
            interventionMode = "specialiste-vitrage";
        else if (data.interveneForScope(Repairer.RepairerInterventionScope.GLAZING))
            interventionMode = "garage-polyvalent";
        TrackingHelper.INSTANCE.trackNavigation(context, "fiche|" + action + "-" + interventionMode,
            (String) extras.get("TRACKING_CHAPTER"),
            (String) extras.get("TRACKING_SUBCHAPTER"));
    }

    @Override
    public MapsRepairerMarkerDetailsLayoutConfigurator configure(Repairer data) {
        super.configure(data);

        // The icon drawable id comes from the repairer, given false, the FILTER_ID string from
        // extras and the context, and is then resolved through ContextCompat.
        picto.setImageDrawable(ContextCompat.getDrawable(context, data.getMarkerDrawableId(false, (String) extras.get("FILTER_ID"), context)));

        // Each of family, name and address is hidden when its value is null. An empty string still
        // leaves the view visible.
        String familyTag = data.getFamillyTag();
        familly.setText(familyTag);
        familly.setVisibility(familyTag != null ? View.VISIBLE : View.GONE);

        String name = data.getName();
        this.name.setText(name);
        this.name.setVisibility(name != null ? View.VISIBLE : View.GONE);

        String address = data.getAddress();
        this.address.setText(address);
        this.address.setVisibility(address != null ? View.VISIBLE : View.GONE);

        String websiteUrl = data.getWebsiteUrl();

        // Legend order matters: the REPAIRER legend is applied last, so a repairer with both
        // scopes shows the website text. With neither scope, the layout's own text stays.
        boolean canOnlineBook = data.interveneForScope(Repairer.RepairerInterventionScope.GLAZING);
        if (canOnlineBook) {
            // Glazing specialists get the online appointment legend
            btn_website.setText(R.string.broken_glass_online_appointment);
        }

        boolean hasWebSite = data.interveneForScope(Repairer.RepairerInterventionScope.REPAIRER);
        if (hasWebSite) {
            // Repairers get the website legend
            btn_website.setText(R.string.broken_glass_website);
        }

        // This overrides the visibility set in init. LIST always hides the button. DETAILS shows
        // it only for a non-null URL that is not blank after trim, so "   " hides it.
        switch ((Constant.MapsParameters.MarkerType) extras.get("TYPE")) {
            case LIST:
                btn_website.setVisibility(View.GONE);
                break;
            case DETAILS:
                btn_website.setVisibility(websiteUrl != null && websiteUrl.trim().length() > 0 ? View.VISIBLE : View.GONE);
                break;
            default:
                Log.d("MAIF", "LayoutConfigurator with state unhandled state");
                break;
        }

        // The listener is attached in every case. The URL goes through StringUtils.cleanUrl before
        // parsing, and any exception, such as having no app to open it, is caught and printed so
        // the click does not crash.
        btn_website.setOnClickListener(view -> {
            try {
                String url = StringUtils.Companion.cleanUrl(websiteUrl);
                Uri webpage = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // SHOW_DISTANCE must hold a Boolean. When it is true the label is shown, without checking
        // the distance value first.
        if ((Boolean) extras.get("SHOW_DISTANCE")) {
            distance.setVisibility(View.VISIBLE);
            String distStr = NumberUtils.Companion.formatDistance(data.getDistance());
            distance.setText(distStr + " KM");
            distance.setContentDescription(distStr + " Kilomètres");
        } else {
            distance.setVisibility(View.GONE);
        }

        callButton.setOnClickListener(view -> {
            // Starts a call to the repairer's phone through Util, then tracks the "call" action.
            Util.startCall(context, data.getPhone());
            trackNavigation("call");
        });

        gotoButton.setOnClickListener(view -> {
            // Same directions URI form as the delegation panel, "latitude,longitude" as daddr. It
            // is tracked as "go".
            Uri gmmIntentUri = Uri.parse("http://maps.google.com/maps?daddr=" + (new Double(data.getLatitude())).toString() + "," + (new Double(data.getLongitude())).toString());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            context.startActivity(mapIntent);
            trackNavigation("go");
        });

        return this;
    }

    @Override
    public MapsRepairerMarkerDetailsLayoutConfigurator init(Context context, ViewGroup root) {
        super.init(context, root);

        picto = root.findViewById(R.id.maps_repairer_details_picto);
        familly = root.findViewById(R.id.maps_repairer_details_family);
        name = root.findViewById(R.id.maps_repairer_details_name);
        address = root.findViewById(R.id.maps_repairer_details_address);
        btn_website = root.findViewById(R.id.maps_repairer_details_website);
        distance = root.findViewById(R.id.maps_repairer_details_distance);
        buttonsLayer = root.findViewById(R.id.maps_repairer_details_buttons);
        callButton = root.findViewById(R.id.maps_repairer_details_call);
        gotoButton = root.findViewById(R.id.maps_repairer_details_goto);

        // LIST shows the icon and distance and hides the website button and the call/go row.
        // DETAILS hides the icon and shows the website button and the row; configure may hide the
        // website button again. Any other type is logged and keeps the layout defaults.
        switch ((Constant.MapsParameters.MarkerType) extras.get("TYPE")) {
            case LIST:
                picto.setVisibility(View.VISIBLE);
                distance.setVisibility(View.VISIBLE);
                btn_website.setVisibility(View.GONE);
                buttonsLayer.setVisibility(View.GONE);
                break;
            case DETAILS:
                picto.setVisibility(View.GONE);
                btn_website.setVisibility(View.VISIBLE);
                buttonsLayer.setVisibility(View.VISIBLE);
                break;
            default:
                Log.d("MAIF", "LayoutConfigurator with state unhandled state");
                break;
        }

        return this;
    }

    @Override
    public boolean needToBeInflate() {
        return true;
    }

    @Override
    public int ressouceToInflate() {
        return R.layout.layout_maps_repairer_marker_details;
    }

}
