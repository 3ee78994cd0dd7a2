/*
 * Form screen inside the broken glass flow, where the user enters a chosen repairer's name, an
 * optional street address and a place picked from autocompletion. Validation turns the address and
 * place into coordinates through the maps service, then asks the repairer service for repairers
 * near that point. A non-empty result is passed on to the repairer selection screen, and an empty
 * one moves to the incident cause screen. Views are bound in onCreateView, the NavController in
 * onViewCreated, and the maps service lives from onCreateView until onDestroy.
 */
package fr.gartania.digital.dorvavia.maps;

import android.app.Activity;
import android.os.Bundle;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity;
import fr.gartania.digital.dorvavia.bev.BevUtils;
import fr.gartania.digital.dorvavia.bev.BrokenGlassFormChildListener;
import fr.gartania.digital.dorvavia.common.adapter.PlaceAutocompletionAdapter;
import fr.gartania.digital.dorvavia.model.MaifPlace;
import fr.gartania.digital.dorvavia.service.MaifRepairerService;
import fr.gartania.digital.dorvavia.services.GoogleMapsService;
import fr.gartania.digital.dorvavia.utils.ActivitiesManagerConfig;
import fr.gartania.digital.dorvavia.utils.FragmentLoader;
import fr.gartania.digital.dorvavia.utils.Util;
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BrokenGlassInfoRepairerFormFragment extends FragmentLoader implements BrokenGlassFormChildListener {
    /**
     * Dialog title and button label shared by the two network error alerts.
     */
    private final String DIALOG_TITLE = "Maif";
    private final String DIALOG_OK_BUTTON_TITLE = "OK";
    private EditText editName;
    private EditText editAddress;
    private AutoCompleteTextView txtPlace;
    private TextView txtNameErrorMsg;
    private TextView txtPlaceErrorMsg;
    private NavController navController;
    private ImageButton back;
    private ImageButton close;
    private Button validateButton;
    /**
     * Connected in onCreateView and used by validateFormAction to resolve the typed address into
     * coordinates.
     */
    private GoogleMapsService mapsService;
    /**
     * Holds the last navigation action built, which is reused by the toolbar back button and by
     * the empty-result path.
     */
    private NavDirections action;
    /**
     * Set by newInstance, then overwritten with getActivity() in onCreateView, so later code uses
     * the activity the fragment is actually attached to.
     */
    FragmentActivity hostActivity;

    private void clearErrorMessages() {
        txtNameErrorMsg.setVisibility(View.GONE);
        txtPlaceErrorMsg.setVisibility(View.GONE);
    }

    /**
     * Returns false and shows the message when the text is empty. Whitespace-only text counts as
     * filled.
     */
    private boolean isAutoCompleteTextViewFilled(@NonNull AutoCompleteTextView textView,
                                                @NonNull TextView errorMsgField,
                                                @NonNull String message) {
        if (textView.getText().toString().isEmpty()) {
            showErrorMessage(errorMsgField, message);
            return false;
        }
        return true;
    }

    private boolean isEditTextFilled(@NonNull EditText editText,
                                    @NonNull TextView errorMsgField,
                                    @NonNull String message) {
        if (editText.getText().toString().isEmpty()) {
            showErrorMessage(errorMsgField, message);
            return false;
        }
        return true;
    }

    /**
     * Creates the fragment with a host activity already set, so it can be used before onCreateView
     * runs.
     */
    public static BrokenGlassInfoRepairerFormFragment newInstance(@NonNull FragmentActivity hostActivity) {
        BrokenGlassInfoRepairerFormFragment fragment = new BrokenGlassInfoRepairerFormFragment();
        fragment.hostActivity = hostActivity;
        return fragment;
    }

    private void showErrorMessage(@NonNull TextView errorMsgField, @NonNull String message) {
        // Hides any loader first, so an error is never shown with a spinner still running.
        hideLoader(false, null);
        errorMsgField.setVisibility(View.VISIBLE);
        errorMsgField.setText(message);
    }

    /**
     * Permet la récupération des réparateurs Maif
     *
     * @param lat latitude du réparateur
     * @param longi longitude du réparateur
     */
    void fetchRepairers(Double lat, Double longi) {
        // Both callbacks hide the loader. Errors show a dialog whose message depends on whether
        // the device has network at all.
        new MaifRepairerService(new MaifRepairerService.OnFetchRepairerResponseListener() {
            @Override
            public void onErrorResponse(Throwable t) {
                hideLoader(false, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(hostActivity, R.style.DialogTheme);
                alertDialogBuilder.setTitle(DIALOG_TITLE);
                alertDialogBuilder.setPositiveButton(DIALOG_OK_BUTTON_TITLE, (dialog, which) -> {
                    dialog.dismiss();
                });
                if (!Util.hasNetwork(hostActivity))
                    alertDialogBuilder.setMessage(R.string.no_network_message);
                else
                    alertDialogBuilder.setMessage(R.string.network_error_message);

                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.create().show();
            }

            @Override
            public void onResponse(List<AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity> repairers) {
                hideLoader(false, null);
                // A null list only hides the loader and leaves the user on this screen.
                if (repairers != null) {
                    if (repairers.size() > 0) {
                        final Bundle bundle = new Bundle();
                        // Each entity is mapped through Repairer.fromAuxiliaire. For example, 3
                        // entities give a list of 3 repairers, which is put in the bundle under
                        // the key the selection screen reads.
                        final List<Repairer> listRepairerModels = new ArrayList<>(repairers.size());
                        for (AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity rep : repairers) {
                            listRepairerModels.add(Repairer.fromAuxiliaire(rep));
                        }
                        bundle.putParcelableArrayList("repairersList", new ArrayList<>(listRepairerModels));
                        hideLoader(false, null);
                        navController.navigate(R.id.action_brokenGlassInfoRepairerFormFragment_to_BrokenGlassSelectRepairerFormFragment, bundle);
                    } else {
                        // No repairer was found near the coordinates, so the flow skips selection
                        // and goes on to the incident cause screen.
                        action = BrokenGlassInfoRepairerFormFragmentDirections.Companion.actionBrokenGlassInfoRepairerFormFragmentToBrokenGlassCauseIncidentFormFragment();
                        navController.navigate(action);
                    }
                }
            }
        }).fetchRepairersForCoordinates(getContext(), lat, longi, "082", null);
    }

    // -------------------------------
    // Override
    // -------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system back button, tied to this fragment's lifecycle, finishes the whole activity
        // with RESULT_OK. The toolbar back button instead navigates inside the flow.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_broken_glass_perso_repairer_form, container, false);
        // Replaces any activity given to newInstance with the one actually hosting the fragment.
        hostActivity = getActivity();
        editName = root.findViewById(R.id.perso_repairer_form_edit_name);
        editAddress = root.findViewById(R.id.perso_repairer_form_edit_address);
        txtNameErrorMsg = root.findViewById(R.id.perso_repairer_name_error_msg_txt);

        txtPlace = root.findViewById(R.id.perso_repairer_form_edit_place);
        txtPlaceErrorMsg = root.findViewById(R.id.perso_repairer_place_error_msg_txt);

        back = root.findViewById(R.id.btn_toolbar_generic_back);
        close = root.findViewById(R.id.btn_toolbar_generic_close);
        final TextView titleView = root.findViewById(R.id.toolbar_generic_title);
        validateButton = root.findViewById(R.id.broken_glass_form_validate_button);

        close.setVisibility(View.VISIBLE);
        titleView.setText(R.string.bris_glace);

        // Relies on navController, which is only assigned in onViewCreated, after this method
        // returns and before the user can click.
        back.setOnClickListener(v -> {
            action = BrokenGlassInfoRepairerFormFragmentDirections.Companion.actionBrokenGlassInfoRepairerFormFragmentToBrokenGlassCauseIncidentFormFragment();
            navController.navigate(action);
        });
        close.setOnClickListener(v -> {
            // The close button cancels the whole flow by finishing the activity with
            // RESULT_CANCELED.
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        });

        txtPlace.setAdapter(new PlaceAutocompletionAdapter(this.hostActivity));
        txtPlace.setOnItemClickListener((parent, view, position, id) -> {
            // Replaces the typed text with the picked place, as postal code, then a space, then
            // commune name, so the place check and the geocoding see the normalised value.
            MaifPlace item = (MaifPlace) parent.getItemAtPosition(position);
            txtPlace.setText(item.getCodePostal() + " " + item.getCommune());
            Util.hideKeyboard(hostActivity);
            txtPlace.setSelection(txtPlace.getText().length()); // Place le curseur à la fin
        });

        BevUtils.Companion.enableValidateButton(validateButton, true);
        validateButton.setOnClickListener(v -> validateFormAction());
        // Any earlier maps service is released before a new one is connected; the last one is
        // released in onDestroy.
        if (mapsService != null) mapsService.disconnect();
        mapsService = (new GoogleMapsService(this.hostActivity)).connect();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the maps service that was connected in the last onCreateView.
        if (mapsService != null) mapsService.disconnect();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to tracking each time it comes to the foreground.
        TrackingHelper.INSTANCE.trackThisScreen(requireContext(), "declarationdesinistre::auto-moto::bev::reparateurperso");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The NavController can only be looked up once the view is attached to the navigation
        // host, so this is deferred from onCreateView.
        navController = Navigation.findNavController(view);
    }


    /**
     * Affichage d'une alert en cas d'erreur réseau
     */
    void showNetworkErrorAlert() {
        // Shown when the address could not be turned into coordinates, with the same wording rules
        // as the repairer fetch error.
        hideLoader(false, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(hostActivity, R.style.DialogTheme);
        alertDialogBuilder.setTitle(DIALOG_TITLE);
        alertDialogBuilder.setPositiveButton(DIALOG_OK_BUTTON_TITLE, (dialog, which) -> {
            dialog.dismiss();
        });
        if (!Util.hasNetwork(hostActivity))
            alertDialogBuilder.setMessage(R.string.no_network_message);
        else
            alertDialogBuilder.setMessage(R.string.network_error_message);

        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.create().show();
    }


    /**
     * Action de validation de la saisie du nom et de l'adresse du réparateur
     */
    @Override
    public void validateFormAction() {
        Util.hideKeyboard(getActivity());
        // Errors from a previous attempt are hidden first, so only the current failures stay
        // visible.
        clearErrorMessages();
        boolean areFieldsFilled = false;
        // getString needs the fragment to be attached. If it is not, areFieldsFilled stays false
        // and nothing happens.
        if (isAdded()) {
            // Both checks run before they are combined, so an empty name and an empty place show
            // both error messages at once.
            boolean nameOk = isEditTextFilled(this.editName, txtNameErrorMsg, getString(R.string.broken_glass_infos_repairer_name_empty));
            boolean placeOk = isAutoCompleteTextViewFilled(txtPlace, txtPlaceErrorMsg, getString(R.string.broken_glass_infos_repairer_place_empty));
            if (nameOk && placeOk) areFieldsFilled = true;
        }
        if (areFieldsFilled) {
            showLoader(null);
            // The place field is required, while the street address is optional and goes in front
            // of it.
            String fullAddr = txtPlace.getText().toString();
            Uri.encode(editName.getText().toString());
            StringBuilder sb = new StringBuilder();

            String address = editAddress.getText().toString();
            // With address "A" and place "B" the query is "A B". With an empty address it is just
            // "B".
            if (!address.isEmpty()) sb.append(address).append(' ');
            sb.append(fullAddr);

            // Expects a map with "lat" and "long" entries. A null result is treated as a network
            // failure.
            Map<String, Double> coords = ActivitiesManagerConfig.INSTANCE.getCoordinatesFromLatLong(mapsService, sb);
            if (coords != null) {
                fetchRepairers(coords.get("lat"), coords.get("long"));
            } else {
                showNetworkErrorAlert();
            }
        }
    }
}
