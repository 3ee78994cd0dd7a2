/*
 * Binds one BevContractViewModel to a vehicle list item. init looks up the views in the inflated
 * layout_vehicle_item. configure then fills in the name, registration and formula text, builds the
 * accessibility description and sets the checkbox from the selection state. The configurator also
 * registers as an observer of the view model, so a later change the model notifies updates the
 * checkbox without rebinding.
 */
package fr.gartania.digital.dorvavia.accident_suivi;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.configurator.LayoutConfigurator;
import fr.gartania.digital.dorvavia.model.BevContractViewModel;

import java.util.Observable;
import java.util.Observer;

/**
 * Bind with the specific view
 */

public class VehicleItemLayoutConfigurator extends LayoutConfigurator<BevContractViewModel> implements Observer {

    private static final String ASSURANCE_LIBELE = "Assurance : ";
    private CheckBox checkBox;
    private RelativeLayout itemLayout;
    private TextView txtVehicleName;
    private TextView txtVehicleRegNumber;
    private TextView txtVehicleContract;

    /**
     * Requires init to have run first, because every view field and the inherited context are set
     * there. Calling it again with the same item adds no duplicate observer, since Observable
     * ignores repeats.
     */
    @Override
    public VehicleItemLayoutConfigurator configure(BevContractViewModel item) {
        super.configure(item);
        item.addObserver(this);
        txtVehicleName.setText(item.getContract().getRisque().getDenominationCommerciale());
        txtVehicleRegNumber.setText(item.getContract().getRisque().getImmatriculation());
        final StringBuilder sb = new StringBuilder();
        sb.append(ASSURANCE_LIBELE);
        sb.append(item.getContract().getLibelleFormule());
        txtVehicleContract.setText(sb);

        String chooseVehicule = context.getString(R.string.double_click_to_select_content_description_vehicule_item);
        // Example: name Clio, registration AB-123-CD and formula Tiers give "Clio, AB-123-CD,
        // Assurance : Tiers", followed directly by the double-click hint string with no separator.
        String contentDescription = item.getContract().getRisque().getDenominationCommerciale() + ", " + item.getContract().getRisque().getImmatriculation() + ", " + sb + chooseVehicule;
        itemLayout.setContentDescription(contentDescription);

        checkBox.setChecked(item.isSelectedBev());
        // Reports the checkbox state after the click, because the CheckBox has already toggled
        // when the listener runs.
        checkBox.setOnClickListener(v -> item.getListener().onItemSelect(item, checkBox.isChecked()));

        return this;
    }

    @Override
    public VehicleItemLayoutConfigurator init(Context context, ViewGroup root) {
        super.init(context, root);
        itemLayout = (RelativeLayout) root.findViewById(R.id.vehicle_item_layout);
        checkBox = (CheckBox) (root.findViewById(R.id.broken_glass_form_checkbox));
        txtVehicleName = (TextView) root.findViewById(R.id.txt_vehicle_name);
        txtVehicleRegNumber = (TextView) root.findViewById(R.id.txt_vehicle_reg_number);
        txtVehicleContract = (TextView) root.findViewById(R.id.txt_vehicle_contract);

        return this;
    }

    @Override
    public int ressouceToInflate() {
        return R.layout.layout_vehicle_item;
    }

    @Override
    public void update(Observable o, Object arg) {
        // arg must be a non-null Boolean; any other value throws on the cast or on unboxing.
        checkBox.setChecked((Boolean) arg);
    }
}
