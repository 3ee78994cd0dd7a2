/*
 * Shows the user's vehicle contracts in a RecyclerView through GenericAdapter and lets one be
 * picked as the vehicle of a broken-glass claim. Contracts come from AppData; when AppData holds
 * none, BevUtils fetches them and the list is built once a successful response arrives. Taps go
 * through selectThisContrat, which keeps at most one vehicle selected, toggles the tapped one and
 * sets the validate button; a list of exactly one vehicle is selected automatically. Validation
 * stores the chosen contract in the Sinistre singleton and navigates to the vehicle status form.
 * Toolbar back and system back finish the activity with RESULT_OK, while close finishes it with
 * RESULT_CANCELED.
 */
package fr.gartania.digital.dorvavia.bev;

import jalnelix.maif.com.models.maif_models.MaifContract;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.accident_suivi.VehicleItemLayoutConfigurator;
import fr.gartania.digital.dorvavia.bev.models.Sinistre;
import fr.gartania.digital.dorvavia.common.adapter.GenericAdapter;
import fr.gartania.digital.dorvavia.model.BevContractViewModel;
import fr.gartania.digital.dorvavia.utils.AppData;
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder;
import fr.gartania.digital.dorvavia.utils.Util;
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper;
import fr.gartania.digital.dorvavia.view.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * this class is responsible of the BevSelectVehicleForm
 * there BevSelectVehicleForm we display in a recyclerview the vehicles from the api by using @{@link GenericAdapter}
 * and the user selects one of them
 */
public class BrokenGlassSelectVehicleFormFragment extends Fragment implements BrokenGlassFormChildListener {
    private Button validateButton;
    private GenericAdapter vehiclesAdapter;
    /**
     * View models built from AppData contracts; the same list instance is handed to the adapter,
     * and selection flags are flipped in place on its items.
     */
    private ArrayList<BevContractViewModel> vehicles;
    private NavController navController;
    private NavDirections action;
    /**
     * Contract of the last tapped vehicle, copied into Sinistre on validation; null until a
     * vehicle is tapped or auto-selected.
     */
    private MaifContract selectedContract;

    //views
    ImageButton backButton, closeButton;
    CustomTextView titleView;
    FragmentActivity activity;

    /**
     * This is a static method to instanciate a new BrokenGlassSelectVehicleFormFragment
     *
     * @param activity Current host parent
     * @return BrokenGlassSelectVehicleFormFragment The newly instanciated fragment
     */
    public static BrokenGlassSelectVehicleFormFragment newInstance(@NonNull FragmentActivity activity) {
        BrokenGlassSelectVehicleFormFragment brokenGlassSelectVehicleFormFragment = new BrokenGlassSelectVehicleFormFragment();
        brokenGlassSelectVehicleFormFragment.activity = activity;
        return brokenGlassSelectVehicleFormFragment;
    }

    /**
     * this method is used to init the model of the adapter (Vehicles)
     * if there is only one vehicle then it is selected directly
     *
     * @param vehiclesRecycler vehicles recyclerview
     */
    private void initAdapter(RecyclerView vehiclesRecycler) {
        // Both the callback passed to Util.getAutoContracts and the adapter's click handler route
        // to selectThisContrat, so all selection changes go through one method.
        vehicles = Util.getAutoContracts(AppData.getInstance().getContracts(), (BevContractViewModel vehicle, boolean isSelected) -> {
            selectThisContrat(vehicle);
        });
        vehiclesAdapter = new GenericAdapter<>(VehicleItemLayoutConfigurator.class, (BevContractViewModel vehicle) -> {
            selectThisContrat(vehicle);
            return vehicle;
        });
        vehiclesAdapter.updateDatas(vehicles);
        vehiclesRecycler.setAdapter(vehiclesAdapter);
        try {
            // With exactly one vehicle it is selected straight away, which also enables the
            // validate button.
            if (vehicles != null && vehicles.size() == 1) {
                selectThisContrat(vehicles.get(0));
            }
        } catch (Exception e) {
            // Any exception during auto-selection is only printed, and the list stays shown.
            e.printStackTrace();
        }
    }

    /**
     * this method is used to toggle the selection of a vehicle and enable the validate button accordingly
     *
     * @param vehicle vehicle to select
     */
    private void selectThisContrat(@NonNull BevContractViewModel vehicle) {
        // The enabled state is computed from the flag before toggling: tapping an unselected
        // vehicle enables the button, and tapping the selected one disables it. Example: with A
        // selected, tapping B enables the button, clears A and selects B; tapping B again disables
        // the button and clears B.
        BevUtils.Companion.enableValidateButton(validateButton, !vehicle.isSelectedBev());
        // Clears every other vehicle first and leaves the tapped one for the toggle below, so at
        // most one stays selected.
        uncheckAllVehicles(vehicles, vehicle);
        selectedContract = vehicle.getContract();
        vehicle.setSelectedBev(!vehicle.isSelectedBev());
        Log.d("selectThisContrat", "selectThisContrat: " + vehicle);
    }

    /**
     * this method is used deselect all vehicles
     *
     * @param vehicles          vehicles to deselect
     * @param selectedContratVM selected vehicle if it's within the list
     */
    private void uncheckAllVehicles(@NonNull ArrayList<BevContractViewModel> vehicles, @NonNull BevContractViewModel selectedContratVM) {
        for (BevContractViewModel vehicle : vehicles) {
            // Relies on BevContractViewModel equality to skip the tapped vehicle.
            if (!vehicle.equals(selectedContratVM)) {
                vehicle.setSelectedBev(false);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_broken_glass_select_vehicle_form, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tied to this fragment's lifecycle; system back ends the whole flow with RESULT_OK
        // instead of going back one step.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.INSTANCE.trackThisScreen(requireContext(), "declarationdesinistre::auto-moto::bev::choixduvehicule");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView vehiclesRecycler = view.findViewById(R.id.broken_glass_form_vehicles_recyclerview);
        vehiclesRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        vehiclesRecycler.setHasFixedSize(true);
        vehiclesRecycler.setNestedScrollingEnabled(false);

        TextView contactLink = view.findViewById(R.id.broken_glass_select_vehicle_contact_link);
        String text = "";
        // Reads the string only when attached; otherwise the span covers an empty text.
        if (isAdded()) {
            text = getString(R.string.contact_us_link);
        }
        SpannableString spanString = new SpannableString(text);
        // Underlines the full link text, from index 0 to its length.
        spanString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        contactLink.setText(spanString);
        contactLink.setOnClickListener(v -> Util.startCall(getActivity(), "01 23 45 67 89"));

        //format title value
        titleView = view.findViewById(R.id.broken_glass_form_title);
        titleView.setText(getActivity().getString(R.string.broken_glass_form_title_vehicle_select));
        backButton = view.findViewById(R.id.btn_toolbar_generic_back);
        closeButton = view.findViewById(R.id.btn_toolbar_generic_close);
        TextView toolbarTitle = view.findViewById(R.id.toolbar_generic_title);
        closeButton.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.bris_glace);
        backButton.setOnClickListener(v -> {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        });

        closeButton.setOnClickListener(v -> {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        });

        // The navigation target never changes, so it is built once here and reused by
        // validateFormAction.
        action = BrokenGlassSelectVehicleFormFragmentDirections.Companion.actionBrokenGlassSelectVehicleFormFragmentToBrokenGlassVehicleStatusFormFragment();
        navController = Navigation.findNavController(view);
        validateButton = view.findViewById(R.id.broken_glass_form_validate_button);
        validateButton.setOnClickListener(v -> validateFormAction());

        // Uses the cached contracts when AppData has any; otherwise they are requested through
        // BevUtils.
        if (AppData.getInstance().getContracts() != null && !AppData.getInstance().getContracts().isEmpty()) {
            initAdapter(vehiclesRecycler);
        } else {
            BevUtils.Companion.getvehiclesFromapi(requireActivity(), new Callback<List<MaifContract>>() {
                @Override
                public void onResponse(Call<List<MaifContract>> call, Response<List<MaifContract>> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        // initAdapter reads contracts from AppData again, not from this response
                        // body.
                        initAdapter(vehiclesRecycler);
                        // Enables validation only when exactly one vehicle exists, matching the
                        // auto-selection made by initAdapter.
                        BevUtils.Companion.enableValidateButton(validateButton, vehicles.size() == 1);
                    }
                }

                @Override
                public void onFailure(Call<List<MaifContract>> call, Throwable t) {
                    //Show errors if failed
                    if (!isAdded()) {
                        // Stops when detached, since requireActivity and getString would throw
                        // without an attached activity.
                        return;
                    }
                    SnackbarBuilder.Companion.showSnackbar(requireActivity(), getString(R.string.network_error_message));
                }
            }, true);
        }
    }

    @Override
    public void validateFormAction() {
        // With no contract picked, a tap on validate does nothing.
        if (selectedContract != null) {
            Sinistre.getInstance().setVehicle(selectedContract);
            navController.navigate(action);
        }

    }
}
