/*
 * Collects the circumstances step of a broken-glass claim. It shows the vehicle and claim date
 * held by the shared Sinistre singleton, lets the user pick a place from an autocompletion list
 * and type comments, then writes place and comments back to Sinistre. onViewCreated must run
 * initView before initListener, because the listeners attach to views that initView looks up.
 * Validation accepts the place only when the field still holds the exact text of the last picked
 * suggestion, then navigates to the moto or auto form depending on the vehicle's category. Toolbar
 * back returns to the cause-of-incident step, close finishes the activity as cancelled, and system
 * back finishes it with RESULT_OK.
 */
package fr.gartania.digital.dorvavia.bev;

import jalnelix.maif.com.models.maif_models.MaifContract;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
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

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.bev.models.Sinistre;
import fr.gartania.digital.dorvavia.common.adapter.PlaceAutocompletionAdapter;
import fr.gartania.digital.dorvavia.model.MaifPlace;
import fr.gartania.digital.dorvavia.utils.Util;
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper;
import fr.gartania.digital.dorvavia.view.CustomTextView;

/**
 * this class is responsible of the BevCircumstancesForm
 * there BevCircumstancesForm we add infos like (vehicle , date place and comments) and if the information are complete then
 * we redirect the user to the moto or auto form
 */
public class BrokenGlassCircumstancesFormFragment extends Fragment implements BrokenGlassFormChildListener {

    private EditText editComments;
    private NavDirections action;
    private Button validateButton;
    private NavController navController;
    private AutoCompleteTextView txtPlace;
    /**
     * Place object from the last picked suggestion, copied into Sinistre on validation.
     */
    private MaifPlace place;
    /**
     * Text written into the place field by the last suggestion pick; isValidPlace compares the
     * field against it, so any edit after picking makes the place invalid until a suggestion is
     * picked again.
     */
    private String txtPlaceSaved = "";
    private TextView txtPlaceErrorMsg;

    //layout views
    TextView vehicleText, dateText;
    CustomTextView titleView;
    ImageButton backButton, closeButton;

    //activity
    FragmentActivity activity;

    /**
     * method that initilize view for the ui
     *
     * @param view parsed view that got the elements from the layout
     */
    private void initView(View view) {
        vehicleText = view.findViewById(R.id.broken_glass_form_circumstances_vehicle);
        dateText = view.findViewById(R.id.broken_glass_form_circumstances_date);
        txtPlaceErrorMsg = view.findViewById(R.id.broken_glass_form_circumstances_place_error_msg_txt);
        txtPlace = view.findViewById(R.id.broken_glass_form_circumstances_place);
        editComments = view.findViewById(R.id.broken_glass_form_circumstances_comments);
        titleView = view.findViewById(R.id.broken_glass_form_title);
        backButton = view.findViewById(R.id.btn_toolbar_generic_back);
        closeButton = view.findViewById(R.id.btn_toolbar_generic_close);
        TextView toolbarTitleView = view.findViewById(R.id.toolbar_generic_title);
        // Resolves the NavController from this fragment's view, which back-button and validation
        // navigation both use.
        navController = Navigation.findNavController(view);
        validateButton = view.findViewById(R.id.broken_glass_form_validate_button);
        if (getActivity() != null) {
            titleView.setText(getActivity().getString(R.string.broken_glass_form_title_circumstances));
            toolbarTitleView.setText(getActivity().getString(R.string.bris_glace));
        }
        closeButton.setVisibility(View.VISIBLE);
        txtPlace.setAdapter(new PlaceAutocompletionAdapter(getContext()));
        // Uses the activity field, which onViewCreated sets just before calling this method.
        Util.hideKeyboard(activity);
        // Vehicle and date come from the Sinistre singleton filled by earlier steps; when no
        // vehicle is set both texts stay as the layout defines them.
        MaifContract vehicle = Sinistre.getInstance().getVehicle();
        if (vehicle != null) {
            StringBuilder vehicleTextBuilder = new StringBuilder();
            // Display text is the commercial name, a space, then the registration, for example a
            // name "Compact" and plate "AB-123-CD" give "Compact AB-123-CD".
            vehicleTextBuilder.append(vehicle.getRisque().getDenominationCommerciale()).append(' ').append(vehicle.getRisque().getImmatriculation());
            vehicleText.setText(vehicleTextBuilder);
            String date;
            // When the fragment is not attached, 0L is formatted instead of the claim date.
            if (isAdded()) {
                date = Util.getDate(Sinistre.getInstance().getDateSinistre(), "dd/MM/yyyy");
            } else {
                date = Util.getDate(0L, "dd/MM/yyyy");
            }
            dateText.setText(date);
        }
    }

    /**
     * This is a static method to instanciate a new BrokenGlassCircumstancesFormFragment
     *
     * @param activity Current host parent
     * @return BrokenGlassCircumstancesFormFragment The newly instanciated fragment
     */
    public static BrokenGlassCircumstancesFormFragment newInstance(@NonNull FragmentActivity activity) {
        BrokenGlassCircumstancesFormFragment brokenGlassCircumstancesFormFragment = new BrokenGlassCircumstancesFormFragment();
        // Stores the host before attachment; onViewCreated later replaces it with getActivity().
        brokenGlassCircumstancesFormFragment.activity = activity;
        return brokenGlassCircumstancesFormFragment;
    }

    /**
     * method that check if a place is valid
     *
     * @param errorView    parsed view that got the elements from the layout
     * @param errorMessage error message to show
     * @return boolean that check
     */
    private boolean isValidPlace(TextView errorView, String errorMessage) {
        boolean validPlace;
        String newPlace = txtPlace.getText().toString();
        // Exact string comparison, so case, spacing and trailing characters must match the stored
        // pick.
        validPlace = this.txtPlaceSaved.equals(newPlace);
        if (!validPlace) {
            showErrorMessage(errorView, errorMessage);
        }
        return validPlace;
    }

    /**
     * Show the error message corresponding for the specified EditText
     *
     * @param errorView    the associated textview where to display error message
     * @param errorMessage the error message to display
     */
    private void showErrorMessage(TextView errorView, String errorMessage) {
        // Show the error message
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(errorMessage);
    }

    /**
     * this methos to init all click listeners
     */
    private void initListener() {
        //hide the keyboard when the user validates the comments
        editComments.setOnEditorActionListener((v, actionId, event) -> {
            // Returns true for the done or search action or a hardware Enter key press, consuming
            // the event after hiding the keyboard; other actions return false so default handling
            // continues.
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                Util.hideKeyboard(activity);

                return true;
            }
            return false;
        });
        txtPlace.setOnItemClickListener((parent, view, position, id) -> {
            MaifPlace item = (MaifPlace) parent.getItemAtPosition(position);
            place = item;
            // Builds the displayed place as postal code then commune, for example "75001" and
            // "Paris" give "75001 Paris"; the same string is saved below so a later isValidPlace
            // call passes.
            String placeValue = String.format("%s %s", item.getCodePostal(), item.getCommune());
            txtPlace.setText(placeValue);
            txtPlaceSaved = placeValue;
            Util.hideKeyboard(activity);
            // Moves the cursor to the end of the text just set.
            txtPlace.setSelection(txtPlace.getText().length());
            // The validate button is enabled here, once a suggestion has been picked.
            BevUtils.Companion.enableValidateButton(validateButton, true);
        });
        // Toolbar and validate listeners are set only while attached, since the close handler
        // calls getActivity().
        if (getActivity() != null) {
            backButton.setOnClickListener(v -> {
                // Back navigates explicitly to the cause-of-incident form rather than popping the
                // back stack.
                action = BrokenGlassCircumstancesFormFragmentDirections.Companion.actionBrokenGlassCircumstancesFormFragmentToBrokenGlassCauseIncidentFormFragment();
                navController.navigate(action);
            });
            closeButton.setOnClickListener(v -> {
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            });
            validateButton.setOnClickListener(v -> validateFormAction());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is tied to this fragment's lifecycle, so it stops intercepting system back
        // once the fragment is destroyed.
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
        TrackingHelper.INSTANCE.trackThisScreen(requireContext(), "declarationdesinistre::auto-moto::bev::circonstances");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_broken_glass_circumstances_form, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refreshes the activity field before initView and the listeners use it.
        activity = getActivity();
        initView(view);
        initListener();
    }

    @Override
    public void validateFormAction() {
        // Hides any earlier place error so only the outcome of this attempt is shown.
        clearErrorMessages();
        Util.hideKeyboard(activity);
        //validate place
        boolean validPlace = isAdded() && isValidPlace(txtPlaceErrorMsg, getString(R.string.broken_glass_infos_repairer_commune_empty));
        // The place check runs only when attached, because getString needs an attached context; a
        // detached fragment returns here with nothing saved.
        if (!validPlace) return;

        Sinistre sinistre = Sinistre.getInstance();
        MaifContract vehicle = sinistre.getVehicle();
        if (vehicle != null) {
            // Comments and place are stored on the shared Sinistre before navigating, so the next
            // form step can read them.
            sinistre.setComments(editComments.getText().toString());
            sinistre.setPlace(place);
            // Categories MOTO (2) and MOTO_50CC (3) open the moto form. AUTO (1) and any other
            // value open the auto form.
            switch (vehicle.getRisque().getCodeCategorieVehicule()) {
                case MOTO:
                case MOTO_50CC:
                    action = BrokenGlassCircumstancesFormFragmentDirections.Companion.actionBrokenGlassCircumstancesFormFragmentToBrokenGlassMotoFormFragment();
                    navController.navigate(action);
                    break;
                case AUTO:
                default:
                    action = BrokenGlassCircumstancesFormFragmentDirections.Companion.actionBrokenGlassCircumstancesFormFragmentToBrokenGlassAutoFormFragment();
                    navController.navigate(action);
                    break;
            }
        } else {
            // Without a vehicle nothing is stored and no navigation happens.
            BevUtils.Companion.showErrorMessage(activity, this);
        }
    }

    private void clearErrorMessages() {
        // GONE rather than INVISIBLE, so the hidden error line takes no space.
        txtPlaceErrorMsg.setVisibility(View.GONE);
    }
}
