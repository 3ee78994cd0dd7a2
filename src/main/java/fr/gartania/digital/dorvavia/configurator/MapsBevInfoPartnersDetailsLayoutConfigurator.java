/*
 * Fills the partner repairer details panel on the maps screen from extras, not from the Delegation
 * data, which configure only stores. The layout is inflated into the container. init then looks up
 * its views, shows the franchise amount and connects the underlined link for selecting another
 * repairer to a listener taken from extras.
 */
package fr.gartania.digital.dorvavia.configurator;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.maps.Delegation;
import fr.gartania.digital.dorvavia.utils.Constant;
import fr.gartania.digital.dorvavia.utils.SelectAnotherRepairerClickListener;
import fr.gartania.digital.dorvavia.view.CustomTextView;

import java.text.DecimalFormat;
import java.util.HashMap;

public class MapsBevInfoPartnersDetailsLayoutConfigurator extends LayoutConfigurator<Delegation> {

    private SelectAnotherRepairerClickListener listener = null;

    /**
     * Replaces the inherited map with one holding the marker type. Extras passed later through the
     * base overloads are added on top, and must arrive through the three-argument init, or before
     * init, to be read there.
     */
    public MapsBevInfoPartnersDetailsLayoutConfigurator() {
        extras = new HashMap<String, Object>() {{
            put("TYPE", Constant.MapsParameters.MarkerType.MY_DETAILS);
        }};
    }

    @Override
    public MapsBevInfoPartnersDetailsLayoutConfigurator configure(Delegation data) {
        super.configure(data);
	    return this;
    }

    @Override
    @SuppressWarnings("all")
    public MapsBevInfoPartnersDetailsLayoutConfigurator init(Context context, ViewGroup container) {
        super.init(context, container);

        CustomTextView title = container.findViewById(R.id.maps_partners_info_title);
        title.setText(R.string.broken_glass_partner_repairer_title);
        title.setGravity(Gravity.CENTER_HORIZONTAL);

        View franchiseLayout = container.findViewById(R.id.maps_partners_info_franchise);
        TextView franchiseValueTxt = container.findViewById(R.id.maps_partners_franchise_txt);

        // The value must be an Integer, or the cast throws. It is in hundredths: 12550 becomes
        // 125.5 and prints as "125.5", while 10000 prints as "100" because "#.##" drops trailing
        // zeros.
        Integer franchiseValue = (Integer) extras.get("FRANCHISE_VALUE");
        // No value hides the franchise row, and zero or a negative value shows the no-franchise
        // text.
        if(franchiseValue == null) {
            franchiseLayout.setVisibility(View.GONE);
        }
        else if(franchiseValue > 0) {
            DecimalFormat formatter = new DecimalFormat("#.##");
            double theValue = (double)franchiseValue / 100;
            franchiseValueTxt.setText(context.getString(R.string.broken_glass_partner_franchise, formatter.format(theValue)));
        }
        else {
            franchiseValueTxt.setText(context.getString(R.string.broken_glass_partner_no_franchise));
        }
        // Select another repairer
        TextView selectAnotherRepairerTxt = container.findViewById(R.id.maps_bev_repairer_select_another);
        String label = context.getString(R.string.repairer_select_another);
        SpannableString underlinedLabel = new SpannableString(label);
        underlinedLabel.setSpan(new UnderlineSpan(), 0, label.length(), 0);
        selectAnotherRepairerTxt.setText(underlinedLabel);
        // Read once during init; if no listener was supplied, taps do nothing.
        listener = (SelectAnotherRepairerClickListener) extras.get("LISTENER");
        selectAnotherRepairerTxt.setOnClickListener(v -> {
            if(listener != null) {
                listener.onClickSelectAnotherRepairer();
            }
        });

        TextView declaSinistre = container.findViewById(R.id.maps_bev_repairer_decla_sinistre);
        TextView services = container.findViewById(R.id.maps_bev_repairer_quality_services);
        return this;
    }

    @Override
    public boolean needToBeInflate() {
        return true;
    }

    @Override
    public int ressouceToInflate() {
        return R.layout.layout_maps_bev_repairer_info_details;
    }
}
