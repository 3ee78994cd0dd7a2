/*
 * Binds the views of the fragment_broken_glass_vehicle_status layout to typed final fields, so
 * callers reach each widget without doing their own lookups. Both inflate overloads create the
 * layout and pass its root to bind. Bind looks up each required child by resource id and builds
 * the holder through the private constructor only once all of them are found. A missing child ends
 * the lookup at once and raises a NullPointerException naming that id, so a layout edit that drops
 * or renames one of these ids fails at bind time.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentBrokenGlassVehicleStatusBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is cast from the view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accessibilityAccidentDate;

  @NonNull
  public final LinearLayout accessibilityActionNotRepaired;

  @NonNull
  public final LinearLayout accessibilityActionRepaired;

  @NonNull
  public final CustomTextView alreadyRepaired;

  @NonNull
  public final CheckBox brokenGlassFormDamagedVehicleCheckbox;

  @NonNull
  public final TextView brokenGlassFormIncidentDateErrorTxt;

  @NonNull
  public final CustomTextView brokenGlassFormIncidentDateLabelTxt;

  @NonNull
  public final CustomTextView brokenGlassFormInvoiceMsg;

  @NonNull
  public final CheckBox brokenGlassFormRepairedVehicleCheckbox;

  @NonNull
  public final CustomTextView brokenGlassFormTitle;

  @NonNull
  public final Button brokenGlassFormValidateButton;

  /**
   * This is not a child lookup: bind stores the root view itself here, so this field and getRoot
   * return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout brokenGlassFormVehicleStatusScrollview;

  @NonNull
  public final CustomTextView notRepaired;

  @NonNull
  public final EditText txtdate;

  @NonNull
  public final EditText txtdateAccess;

  /**
   * Private, so instances come only from bind after every argument has been checked for null; the
   * fields are final and are never reassigned.
   */
  private FragmentBrokenGlassVehicleStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accessibilityAccidentDate,
      @NonNull LinearLayout accessibilityActionNotRepaired,
      @NonNull LinearLayout accessibilityActionRepaired, @NonNull CustomTextView alreadyRepaired,
      @NonNull CheckBox brokenGlassFormDamagedVehicleCheckbox,
      @NonNull TextView brokenGlassFormIncidentDateErrorTxt,
      @NonNull CustomTextView brokenGlassFormIncidentDateLabelTxt,
      @NonNull CustomTextView brokenGlassFormInvoiceMsg,
      @NonNull CheckBox brokenGlassFormRepairedVehicleCheckbox,
      @NonNull CustomTextView brokenGlassFormTitle, @NonNull Button brokenGlassFormValidateButton,
      @NonNull LinearLayout brokenGlassFormVehicleStatusScrollview,
      @NonNull CustomTextView notRepaired, @NonNull EditText txtdate,
      @NonNull EditText txtdateAccess) {
    this.rootView = rootView;
    this.accessibilityAccidentDate = accessibilityAccidentDate;
    this.accessibilityActionNotRepaired = accessibilityActionNotRepaired;
    this.accessibilityActionRepaired = accessibilityActionRepaired;
    this.alreadyRepaired = alreadyRepaired;
    this.brokenGlassFormDamagedVehicleCheckbox = brokenGlassFormDamagedVehicleCheckbox;
    this.brokenGlassFormIncidentDateErrorTxt = brokenGlassFormIncidentDateErrorTxt;
    this.brokenGlassFormIncidentDateLabelTxt = brokenGlassFormIncidentDateLabelTxt;
    this.brokenGlassFormInvoiceMsg = brokenGlassFormInvoiceMsg;
    this.brokenGlassFormRepairedVehicleCheckbox = brokenGlassFormRepairedVehicleCheckbox;
    this.brokenGlassFormTitle = brokenGlassFormTitle;
    this.brokenGlassFormValidateButton = brokenGlassFormValidateButton;
    this.brokenGlassFormVehicleStatusScrollview = brokenGlassFormVehicleStatusScrollview;
    this.notRepaired = notRepaired;
    this.txtdate = txtdate;
    this.txtdateAccess = txtdateAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentBrokenGlassVehicleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokenGlassVehicleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only for the root's layout parameters
    // and return the layout root itself. Attachment is then done by hand below, so bind always
    // receives that root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_broken_glass_vehicle_status, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokenGlassVehicleStatusBinding bind(@NonNull View rootView) {
    // Set before each search, so that after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block that serves as the single exit for every failed lookup: a break jumps past the
    // return to the exception code below, and a full successful pass returns before reaching it.
    missingId: {
      id = R.id.accessibility_accident_date;
      // findChildViewById yields null when no view under rootView carries the id. The null test
      // does not check the class, so a view of another type under this id fails with
      // ClassCastException at this assignment.
      LinearLayout accessibilityAccidentDate = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityAccidentDate == null) {
        break missingId;
      }

      id = R.id.accessibility_action_not_repaired;
      LinearLayout accessibilityActionNotRepaired = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityActionNotRepaired == null) {
        break missingId;
      }

      id = R.id.accessibility_action_repaired;
      LinearLayout accessibilityActionRepaired = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityActionRepaired == null) {
        break missingId;
      }

      id = R.id.already_repaired;
      CustomTextView alreadyRepaired = ViewBindings.findChildViewById(rootView, id);
      if (alreadyRepaired == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_damaged_vehicle_checkbox;
      CheckBox brokenGlassFormDamagedVehicleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormDamagedVehicleCheckbox == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_incident_date_error_txt;
      TextView brokenGlassFormIncidentDateErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormIncidentDateErrorTxt == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_incident_date_label_txt;
      CustomTextView brokenGlassFormIncidentDateLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormIncidentDateLabelTxt == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_invoice_msg;
      CustomTextView brokenGlassFormInvoiceMsg = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormInvoiceMsg == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_repaired_vehicle_checkbox;
      CheckBox brokenGlassFormRepairedVehicleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormRepairedVehicleCheckbox == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_title;
      CustomTextView brokenGlassFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormTitle == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_validate_button;
      Button brokenGlassFormValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormValidateButton == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.broken_glass_form_validate_button. The cast
      // requires the root itself to be a LinearLayout; if it is not, a ClassCastException is
      // thrown instead of the missing-view exception.
      LinearLayout brokenGlassFormVehicleStatusScrollview = (LinearLayout) rootView;

      id = R.id.not_repaired;
      CustomTextView notRepaired = ViewBindings.findChildViewById(rootView, id);
      if (notRepaired == null) {
        break missingId;
      }

      // The search stops at the first failure, so if txtdate and txtdate_access were both absent,
      // only txtdate would be named in the exception.
      id = R.id.txtdate;
      EditText txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txtdate_access;
      EditText txtdateAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtdateAccess == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument passed satisfies the
      // constructor's non-null annotations.
      return new FragmentBrokenGlassVehicleStatusBinding((LinearLayout) rootView,
          accessibilityAccidentDate, accessibilityActionNotRepaired, accessibilityActionRepaired,
          alreadyRepaired, brokenGlassFormDamagedVehicleCheckbox,
          brokenGlassFormIncidentDateErrorTxt, brokenGlassFormIncidentDateLabelTxt,
          brokenGlassFormInvoiceMsg, brokenGlassFormRepairedVehicleCheckbox, brokenGlassFormTitle,
          brokenGlassFormValidateButton, brokenGlassFormVehicleStatusScrollview, notRepaired,
          txtdate, txtdateAccess);
    }
    // getResourceName gives the "package:type/entry" form. For example, a layout lacking txtdate
    // yields "Missing required view with ID: fr.gartania.digital.dorvavia:id/txtdate".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind, and both inflate overloads through it, never return a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
