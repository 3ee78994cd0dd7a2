/*
 * Collects a repairer name, an optional street address and a town, checks that the name and town
 * are filled, turns the address and town into coordinates, and fetches repairers near those
 * coordinates. A non-empty result goes to a selection screen as a bundled list, and an empty one
 * goes to a circumstances form. A failed lookup or fetch shows a non-cancellable dialog whose
 * message depends on network availability. Views are bound in onCreateView and the NavController
 * in onViewCreated, so click handlers rely on both having run. The maps service is connected when
 * the first view is built and disconnected in onDestroy.
 */
package fr.gartania.digital.dorvavia.bev;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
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

import com.google.android.gms.maps.model.LatLng;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.common.adapter.PlaceAutocompletionAdapter;
import fr.gartania.digital.dorvavia.model.MaifPlace;
import fr.gartania.digital.dorvavia.model.Repairer;
import fr.gartania.digital.dorvavia.service.GoogleMapsService;
import fr.gartania.digital.dorvavia.service.MaifRepairerService;
import fr.gartania.digital.dorvavia.utils.FragmentLoader;
import fr.gartania.digital.dorvavia.utils.Util;
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class BrokenGlassInfoRepairerFormFragment extends FragmentLoader implements BrokenGlassFormChildListener {

    private EditText editName;
    private EditText editAddress;
    private AutoCompleteTextView txtPlace;
    /**
     * Set by newInstance before attachment, then overwritten in onCreateView with getActivity();
     * the dialogs, adapter and services use this later value.
     */
    FragmentActivity activity;
    private TextView txtNameErrorMsg;
    private TextView txtPlaceErrorMsg;

    private ImageButton back;
    private ImageButton close;

    private NavController navController;
    private NavDirections action;

    /**
     * Shared by both error dialogs in validateFormAction.
     */
    private final String DIALOG_TITLE = "Maif";
    private final String DIALOG_OK_BUTTON_TITLE = "OK";

    /**
     * Created only when null in onCreateView, so a view rebuilt while the fragment lives reuses
     * the connected instance instead of connecting another; released in onDestroy.
     */
    private GoogleMapsService mapsService;

    private Button validateButton;

    /**
     * Runs before each validation, so an error from an earlier attempt disappears once its field
     * is filled.
     */
    private void clearErrorMessages() {
        txtNameErrorMsg.setVisibility(View.GONE);
        txtPlaceErrorMsg.setVisibility(View.GONE);
    }

    /**
     * Returns true when the field has text. When it is empty, it shows msg in
     * textView and returns false.
     */
    private boolean isAutoCompleteTextViewFilled(AutoCompleteTextView view, TextView textView, String msg) {
        // Only the empty string fails, so a value made only of spaces counts as filled; the same
        // holds for isEditTextFilled.
        if (view.getText().toString().isEmpty()) {
            showErrorMessage(textView, msg);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Like the method above: true means editText has text; false means it is
     * empty and msg is now shown.
     */
    private boolean isEditTextFilled(EditText editText, TextView textView, String msg) {
        if (editText.getText().toString().isEmpty()) {
            showErrorMessage(textView, msg);
            return false;
        } else {
            return true;
        }
    }

    public static BrokenGlassInfoRepairerFormFragment newInstance(@NonNull FragmentActivity activity) {
        BrokenGlassInfoRepairerFormFragment fragment = new BrokenGlassInfoRepairerFormFragment();
        fragment.activity = activity;
        return fragment;
    }

    private void showErrorMessage(TextView textView, String msg) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is tied to this fragment's lifecycle. The system back key ends the whole
        // activity with RESULT_OK, while the header back button navigates inside the graph
        // instead.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_broken_glass_perso_repairer_form, container, false);
        activity = getActivity();

        editName = rootView.findViewById(R.id.perso_repairer_form_edit_name);
        editAddress = rootView.findViewById(R.id.perso_repairer_form_edit_address);
        txtNameErrorMsg = rootView.findViewById(R.id.perso_repairer_name_error_msg_txt);
        txtPlace = rootView.findViewById(R.id.perso_repairer_form_edit_place);
        txtPlaceErrorMsg = rootView.findViewById(R.id.perso_repairer_place_error_msg_txt);
        back = (ImageButton) rootView.findViewById(R.id.layout_back_btn);
        close = (ImageButton) rootView.findViewById(R.id.layout_close_btn);
        TextView headerText = rootView.findViewById(R.id.layout_headertext);
        validateButton = rootView.findViewById(R.id.broken_glass_form_validate_button);

        close.setVisibility(View.VISIBLE);
        headerText.setText(R.string.bris_glace);

        // Moves to the incident-cause form through the generated directions; navController is
        // already set because onViewCreated runs before any click can arrive.
        back.setOnClickListener(v -> {
            action = BrokenGlassInfoRepairerFormFragmentDirections.Companion.actionBrokenGlassInfoRepairerFormFragmentToBrokenGlassCauseIncidentFormFragment();
            navController.navigate(action);
        });

        close.setOnClickListener(v -> {
            // Close ends the activity with RESULT_CANCELED, unlike the system back key, which
            // reports RESULT_OK.
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        });

        //Auto-completion
        PlaceAutocompletionAdapter placeAutocompletionAdapter = new PlaceAutocompletionAdapter(activity);
        txtPlace.setAdapter(placeAutocompletionAdapter);
        // Replaces the typed text with the postal code, a space and the commune name, for example
        // code 12345 and commune X give "12345 X". The caret then moves to the end of that text.
        txtPlace.setOnItemClickListener((parent, view, position, id) -> {
            MaifPlace item = (MaifPlace) parent.getItemAtPosition(position);
            txtPlace.setText(item.getCodePostal() + " " + item.getLibelleCommune());
            Util.hideKeyboard(activity);
            txtPlace.setSelection(txtPlace.getText().length());
        });

        // The button is enabled from the start; the click handler performs the field checks.
        BevUtils.Companion.enableValidateButton(validateButton, true);
        validateButton.setOnClickListener(v -> validateFormAction());

        if (mapsService == null) {
            mapsService = new GoogleMapsService(activity).connect();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapsService!=null) {
            mapsService.disconnect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen to tracking on every resume, not only on first display.
        TrackingHelper.INSTANCE.trackThisScreen(activity, "declarationdesinistre::auto-moto::bev::reparateurperso");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Navigation.findNavController needs the created view, which is why this cannot happen in
        // onCreate.
        navController = Navigation.findNavController(view);
    }

    @Override
    public void validateFormAction() {
        Util.hideKeyboard(getActivity());

        clearErrorMessages();

        // Both flags start false, so a detached fragment, where getString would throw, fails
        // validation and does nothing.
        boolean isNameValid = false;
        boolean isPlaceValid = false;
        if (isAdded()) {
            // Both checks run before the flags are combined, so both error messages can show at
            // once.
            isNameValid = isEditTextFilled(editName, txtNameErrorMsg, getString(R.string.broken_glass_infos_repairer_name_empty));
            isPlaceValid = isAutoCompleteTextViewFilled(txtPlace, txtPlaceErrorMsg, getString(R.string.broken_glass_infos_repairer_place_empty));
        }

        if (isNameValid && isPlaceValid) {

            hideLoader(false,null);

            // The search text is the address, a space, then the town, for example "A" and "12345
            // X" give "A 12345 X". With an empty address it is just "12345 X".
            String city = txtPlace.getText().toString();
            String name = Uri.encode(editName.getText().toString());
            StringBuilder addressBuilder = new StringBuilder();
            String address = editAddress.getText().toString();

            if (!address.isEmpty()) {
                addressBuilder.append(address).append(' ');
            }
            addressBuilder.append(city);

            // The position comes back synchronously; a null result takes the else branch and shows
            // the error dialog.
            LatLng position = mapsService.getLocationForSearch(addressBuilder.toString());
            if (position!=null){

                MaifRepairerService maifRepairerService = new MaifRepairerService(new MaifRepairerService.OnFetchRepairerResponseListener() {
                    @Override
                    public void onErrorResponse(Throwable error) {

                        hideLoader(false,null);

                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
                        builder.setTitle(DIALOG_TITLE);

                        builder.setPositiveButton(DIALOG_OK_BUTTON_TITLE, (dialog, which) -> dialog.dismiss());

                        // With no network the dialog shows the no-network message; otherwise it
                        // shows the generic network error.
                        if (!Util.hasNetwork(activity)) {
                            builder.setMessage(R.string.no_network_message);
                        } else {
                            builder.setMessage(R.string.network_error_message);
                        }

                        // Not cancellable, so only the OK button closes the dialog.
                        builder.setCancelable(false);

                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                    @Override
                    public void onResponse(Repairer[] repairers) {
                        hideLoader(false,null);
                        // A null array leaves the screen as it is, with no navigation and no
                        // dialog.
                        if (repairers!=null){
                            if (repairers.length>0) {
                                Bundle bundle = new Bundle();
                                // putParcelableArrayList needs an ArrayList, so the array is
                                // copied into one under the key "repairersList".
                                bundle.putParcelableArrayList("repairersList", new ArrayList<>(Arrays.asList(repairers)));
                                hideLoader(false,null);
                                navController.navigate(R.id.action_brokenGlassInfoRepairerFormFragment_to_BrokenGlassSelectRepairerFormFragment, bundle);
                            } else {
                                // When no repairer is found, the selection screen is skipped and
                                // the user goes straight to the circumstances form.
                                action = BrokenGlassInfoRepairerFormFragmentDirections.Companion.actionBrokenGlassInfoRepairerFormFragmentToBrokenGlassCircumstancesFormFragment();
                                navController.navigate(action);
                            }
                        }
                    }
                });
                // The listener above receives the outcome of this fetch.
                maifRepairerService.fetchRepairersForCoordinates(this.getContext(), position, "082", null);

            } else {
                // Same dialog as in onErrorResponse, shown when the address gave no position.
                hideLoader(false,null);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
                builder.setTitle(DIALOG_TITLE);

                builder.setPositiveButton(DIALOG_OK_BUTTON_TITLE, (dialog, which) -> dialog.dismiss());

                if (!Util.hasNetwork(activity)) {
                    builder.setMessage(R.string.no_network_message);
                } else {
                    builder.setMessage(R.string.network_error_message);
                }

                builder.setCancelable(false);

                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }
}
