/*
 * Runs the vehicle-status step of the broken-glass form, where the user picks the incident date
 * and ticks either the damaged or the repaired box. The validate button is enabled only while one
 * box is ticked and the date field is not empty. On validation, the dd/MM/yyyy date is parsed and
 * checked against the current time. If it passes, the date and both flags go into the instance
 * returned by Sinistre.getInstance() and the view navigates to the cause-of-incident step;
 * otherwise an error line is shown. System back finishes the host activity with RESULT_OK, the
 * toolbar close button finishes it with RESULT_CANCELED, and toolbar back navigates to the
 * vehicle-selection step.
 */
package fr.gartania.digital.dorvavia.bev;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.bev.models.Sinistre;
import fr.gartania.digital.dorvavia.utils.DateDialog;
import fr.gartania.digital.dorvavia.utils.Util;
import fr.gartania.digital.dorvavia.utils.accessibility.AccessibiltyUtils;
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper;
import fr.gartania.digital.dorvavia.view.CustomTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class BrokenGlassVehicleStatusFormFragment extends Fragment implements BrokenGlassFormChildListener {

    /**
     * Fragment transaction tag used for every date dialog shown from this screen.
     */
    private static final String DIALOG_DATE_PICKER = "DatePicker";

    private CustomTextView title;
    private EditText txtDate;
    private TextView txtDateError;
    private CheckBox damagedCheckbox;
    private CheckBox repairedCheckbox;
    private TextView txtInvoiceMsg;
    private Button validateButton;
    private Calendar today;
    private LinearLayout accessibilityClickRepaired;
    private LinearLayout accessibilityClickNotRepaired;

    private NavController navController;

    /**
     * Only newInstance sets this; an instance built by the framework's no-argument constructor
     * keeps it null.
     */
    FragmentActivity activity;
    /**
     * Holds the last navigation direction built, by either the toolbar back button or a successful
     * validation.
     */
    private NavDirections action;

    /**
     * Because the date is prefilled with today, ticking either box is normally enough to enable
     * the button. Clearing the date text disables it again, even with a box ticked.
     */
    private void checkEnableValidBtn() {
        if ((repairedCheckbox.isChecked() || damagedCheckbox.isChecked()) && !TextUtils.isEmpty(txtDate.getText()))
            BevUtils.Companion.enableValidateButton(validateButton, true);
        else
            BevUtils.Companion.enableValidateButton(validateButton, false);
    }

    public static BrokenGlassVehicleStatusFormFragment newInstance(@NonNull FragmentActivity activity) {
        BrokenGlassVehicleStatusFormFragment fragment = new BrokenGlassVehicleStatusFormFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // System back ends the whole host activity with RESULT_OK instead of popping the
        // navigation stack. Registering with this fragment as lifecycle owner scopes the callback
        // to the fragment's lifecycle.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                if(getActivity()!=null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_broken_glass_vehicle_status, container, false);
        txtDateError = view.findViewById(R.id.broken_glass_form_incident_date_error_txt);
        txtInvoiceMsg = view.findViewById(R.id.broken_glass_form_invoice_msg);
        txtDate = view.findViewById(R.id.txtdate);
        damagedCheckbox = view.findViewById(R.id.broken_glass_form_damaged_vehicle_checkbox);
        repairedCheckbox = view.findViewById(R.id.broken_glass_form_repaired_vehicle_checkbox);
        validateButton = view.findViewById(R.id.broken_glass_form_validate_button);
        accessibilityClickNotRepaired = view.findViewById(R.id.accessibility_action_not_repaired);
        accessibilityClickRepaired = view.findViewById(R.id.accessibility_action_repaired);

        // Uses the same dd/MM/yyyy pattern that validateFormAction parses, so an untouched
        // prefilled date always parses.
        String formatedDate = Util.getDate(System.currentTimeMillis(), "dd/MM/yyyy");

        txtDate.setText(formatedDate);
        // Starts disabled; onResume recomputes the real state from the checkboxes and the date.
        BevUtils.Companion.enableValidateButton(validateButton, false);

        final AccessibiltyUtils.Companion accessibiltyUtilsCompanion = AccessibiltyUtils.Companion;

        // With a large font, a separate date field is shown and the row stacks vertically. The
        // original txtDate is hidden and txtDate then refers to the visible field read on validation.
        if (accessibiltyUtilsCompanion.isBigTextFont(getContext())) {
            LinearLayout accessibilityAccidentDate = view.findViewById(R.id.accessibility_accident_date);
            EditText filledAccessibilityDate = view.findViewById(R.id.txtdate_access);

            filledAccessibilityDate.setText(formatedDate);
            filledAccessibilityDate.setOnClickListener(view1 -> new DateDialog(view1).show(getFragmentManager().beginTransaction(), DIALOG_DATE_PICKER));

            txtDate.setVisibility(View.GONE);
            txtDate = filledAccessibilityDate;
            filledAccessibilityDate.setVisibility(View.VISIBLE);

            accessibilityAccidentDate.setOrientation(LinearLayout.VERTICAL);
        }

        // The TalkBack branch must come after the large-font swap. Its listener reads the txtDate
        // field when clicked, so it opens the dialog on whichever field is current at that moment.
        if (accessibiltyUtilsCompanion.talkBackIsEnabled(getContext())) {
            LinearLayout incidentDate = view.findViewById(R.id.accessibility_accident_date);
            // The spoken description places the prefilled date between two string resources; it is
            // built once here and is not updated when the date changes.
            incidentDate.setContentDescription(getContext().getString(R.string.broken_glass_form_incident_date_content_description_p1) + formatedDate + " " + getContext().getString(R.string.broken_glass_form_incident_date_content_description_p2));

            incidentDate.setOnClickListener((View v) -> {
                new DateDialog(txtDate).show(getFragmentManager().beginTransaction(), DIALOG_DATE_PICKER);
            });
        } else {

            // After a large-font swap this replaces the listener set on the accessible field, with
            // the same dialog behaviour.
            txtDate.setOnClickListener((View v) -> {
                new DateDialog(v).show(getFragmentManager().beginTransaction(), DIALOG_DATE_PICKER);
            });
        }

        // The two boxes exclude each other: ticking damaged unticks repaired, which fires the
        // repaired listener with false, and that listener only recomputes the button.
        damagedCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                repairedCheckbox.setChecked(false);
                if (txtInvoiceMsg.getVisibility() == View.VISIBLE) {
                    txtInvoiceMsg.setVisibility(View.GONE);
                }
            }
            checkEnableValidBtn();
        });

        // Ticking repaired shows the invoice message. Simply unticking repaired leaves it visible;
        // only ticking damaged hides it.
        repairedCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                damagedCheckbox.setChecked(false);
                txtInvoiceMsg.setVisibility(View.VISIBLE);
            }
            checkEnableValidBtn();
        });

        // Holds the start of the current day in the default time zone.
        today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.INSTANCE.trackThisScreen(requireContext(),"declarationdesinistre::auto-moto::bev::etatduvehicule");
        // The date field has no text listener, so the button state is re-derived from the
        // checkboxes and date on each resume.
        checkEnableValidBtn();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        title = (CustomTextView) view.findViewById(R.id.broken_glass_form_title);
        ImageButton back = view.findViewById(R.id.btn_toolbar_generic_back);
        ImageButton close = view.findViewById(R.id.btn_toolbar_generic_close);
        ((TextView)view.findViewById(R.id.toolbar_generic_title)).setText(R.string.bris_glace);
        close.setVisibility(View.VISIBLE);

        // Throws if the fragment is no longer attached to an activity.
        title.setText(Objects.requireNonNull(getActivity()).getString(R.string.broken_glass_form_title_vehicle_status));
        // Requires the view to sit inside a navigation host; both navigations below use this
        // controller.
        navController = Navigation.findNavController(view);

        if(getActivity()!=null) {
            back.setOnClickListener(v -> {
                // Toolbar back moves one step back in the form, unlike system back, which ends the
                // activity.
                action = BrokenGlassVehicleStatusFormFragmentDirections.Companion.actionBrokenGlassVehicleStatusFormFragmentToBrokenGlassSelectVehicleFormFragment();
                navController.navigate(action);
            });
            close.setOnClickListener(v->{
                // Closing reports RESULT_CANCELED, so the caller can tell it apart from system
                // back's RESULT_OK.
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            });
        }
        validateButton.setOnClickListener(v -> validateFormAction());
    }


    @Override
    public void validateFormAction() {
        Sinistre sinistre = Sinistre.getInstance();
        String dateSinistre = txtDate.getText().toString();

        // The fixed pattern and locale match the prefill format; parsing uses the default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
        Date parsedDate = null;
        try {
            parsedDate = sdf.parse(dateSinistre);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (System.currentTimeMillis() >= parsedDate.getTime()) {
            txtDateError.setVisibility(View.GONE);
            // At most one of the two flags is true, because the checkbox listeners keep the boxes
            // mutually exclusive.
            sinistre.setDamaged(damagedCheckbox.isChecked());
            sinistre.setRepared(repairedCheckbox.isChecked());

            // Stored as epoch milliseconds at midnight of the chosen day.
            sinistre.setDateSinistre(parsedDate.getTime());
            action = BrokenGlassVehicleStatusFormFragmentDirections.Companion.actionBrokenGlassVehicleStatusFormFragmentToBrokenGlassCauseIncidentFormFragment();
            navController.navigate(action);

        } else {
            // The user stays on this step and nothing is written to the claim.
            txtDateError.setVisibility(View.VISIBLE);
        }
    }

}
