/*
 * Holds typed references to the views of the broken-glass cause form: a ScrollView root containing
 * checkboxes, two titles, a validate button, several LinearLayout groups and an embedded toolbar.
 * Callers get an instance from inflate, which inflates the layout resource and passes the
 * resulting root to bind, or they call bind directly on a view inflated elsewhere. bind looks up
 * every required child by ID and builds the instance only when all are found, so every public
 * field is non-null after construction. The fields are final, so the binding keeps the views found
 * at bind time and does not follow later changes to the tree.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentBrokenGlassCauseFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout brokenGlassFormCauseReportLayout;

  @NonNull
  public final CheckBox brokenGlassFormOtherCauseCheckbox;

  @NonNull
  public final CheckBox brokenGlassFormReportNoCheckbox;

  @NonNull
  public final CheckBox brokenGlassFormReportYesCheckbox;

  @NonNull
  public final CheckBox brokenGlassFormStormCheckbox;

  @NonNull
  public final CustomTextView brokenGlassFormTitle;

  @NonNull
  public final CustomTextView brokenGlassFormTitleBelow;

  @NonNull
  public final Button brokenGlassFormValidateButton;

  /**
   * Refers to the same ScrollView object as rootView, because bind assigns the root itself here
   * rather than looking up a child.
   */
  @NonNull
  public final ScrollView brokenGlassFormVehicleCauseScrollview;

  @NonNull
  public final LinearLayout constatDoneAccessibility;

  @NonNull
  public final LinearLayout constatNotDoneAccessibility;

  /**
   * Nested binding for the included toolbar, built by LayoutToolbarGenericBinding.bind from the
   * toolbar's view, so the toolbar's children are reached through this object rather than through
   * fields of this class.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final LinearLayout naturalCausesAccessibility;

  @NonNull
  public final LinearLayout otherCausesAccessibility;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentBrokenGlassCauseFormBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout brokenGlassFormCauseReportLayout,
      @NonNull CheckBox brokenGlassFormOtherCauseCheckbox,
      @NonNull CheckBox brokenGlassFormReportNoCheckbox,
      @NonNull CheckBox brokenGlassFormReportYesCheckbox,
      @NonNull CheckBox brokenGlassFormStormCheckbox, @NonNull CustomTextView brokenGlassFormTitle,
      @NonNull CustomTextView brokenGlassFormTitleBelow, @NonNull Button brokenGlassFormValidateButton,
      @NonNull ScrollView brokenGlassFormVehicleCauseScrollview,
      @NonNull LinearLayout constatDoneAccessibility,
      @NonNull LinearLayout constatNotDoneAccessibility,
      @NonNull LayoutToolbarGenericBinding genericToolbar,
      @NonNull LinearLayout naturalCausesAccessibility,
      @NonNull LinearLayout otherCausesAccessibility) {
    this.rootView = rootView;
    this.brokenGlassFormCauseReportLayout = brokenGlassFormCauseReportLayout;
    this.brokenGlassFormOtherCauseCheckbox = brokenGlassFormOtherCauseCheckbox;
    this.brokenGlassFormReportNoCheckbox = brokenGlassFormReportNoCheckbox;
    this.brokenGlassFormReportYesCheckbox = brokenGlassFormReportYesCheckbox;
    this.brokenGlassFormStormCheckbox = brokenGlassFormStormCheckbox;
    this.brokenGlassFormTitle = brokenGlassFormTitle;
    this.brokenGlassFormTitleBelow = brokenGlassFormTitleBelow;
    this.brokenGlassFormValidateButton = brokenGlassFormValidateButton;
    this.brokenGlassFormVehicleCauseScrollview = brokenGlassFormVehicleCauseScrollview;
    this.constatDoneAccessibility = constatDoneAccessibility;
    this.constatNotDoneAccessibility = constatNotDoneAccessibility;
    this.genericToolbar = genericToolbar;
    this.naturalCausesAccessibility = naturalCausesAccessibility;
    this.otherCausesAccessibility = otherCausesAccessibility;
  }

  /**
   * Returns the ScrollView that bind received; adding this view to a container or returning it as
   * fragment content shows the whole form.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not build the root's layout parameters from a container,
   * so callers that need them should use the three-argument form.
   */
  @NonNull
  public static FragmentBrokenGlassCauseFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokenGlassCauseFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; attaching is then done by hand. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_broken_glass_cause_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokenGlassCauseFormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource ID of
    // the view that was not found, which the error message below needs.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null; the only normal
    // exit is the return at its end. Lookups run in a fixed order, so when several views are
    // absent only the first one in this order is reported.
    missingId: {
      id = R.id.broken_glass_form_cause_report_layout;
      // findChildViewById returns a type inferred from the variable, so a view with this ID but a
      // different class makes the assignment throw ClassCastException instead of taking the break.
      LinearLayout brokenGlassFormCauseReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormCauseReportLayout == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_other_cause_checkbox;
      CheckBox brokenGlassFormOtherCauseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormOtherCauseCheckbox == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_report_no_checkbox;
      CheckBox brokenGlassFormReportNoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormReportNoCheckbox == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_report_yes_checkbox;
      CheckBox brokenGlassFormReportYesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormReportYesCheckbox == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_storm_checkbox;
      CheckBox brokenGlassFormStormCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormStormCheckbox == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_title;
      CustomTextView brokenGlassFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormTitle == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_title_below;
      CustomTextView brokenGlassFormTitleBelow = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormTitleBelow == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_validate_button;
      Button brokenGlassFormValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormValidateButton == null) {
        break missingId;
      }

      // No lookup here, because the field for this ID is the root itself; id is not updated, and
      // the cast throws ClassCastException if bind is given a root that is not a ScrollView.
      ScrollView brokenGlassFormVehicleCauseScrollview = (ScrollView) rootView;

      id = R.id.constat_done_accessibility;
      LinearLayout constatDoneAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (constatDoneAccessibility == null) {
        break missingId;
      }

      id = R.id.constat_not_done_accessibility;
      LinearLayout constatNotDoneAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (constatNotDoneAccessibility == null) {
        break missingId;
      }

      id = R.id.generic_toolbar;
      // Fetched as a plain View because the toolbar comes from an included layout; its children
      // are resolved by the nested bind call below, which treats this view as its own root.
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.natural_causes_accessibility;
      LinearLayout naturalCausesAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (naturalCausesAccessibility == null) {
        break missingId;
      }

      id = R.id.other_causes_accessibility;
      LinearLayout otherCausesAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (otherCausesAccessibility == null) {
        break missingId;
      }

      // The same root object is passed twice: once as rootView and once as the vehicle cause
      // scroll view field.
      return new FragmentBrokenGlassCauseFormBinding((ScrollView) rootView,
          brokenGlassFormCauseReportLayout, brokenGlassFormOtherCauseCheckbox,
          brokenGlassFormReportNoCheckbox, brokenGlassFormReportYesCheckbox,
          brokenGlassFormStormCheckbox, brokenGlassFormTitle, brokenGlassFormTitleBelow,
          brokenGlassFormValidateButton, brokenGlassFormVehicleCauseScrollview,
          constatDoneAccessibility, constatNotDoneAccessibility, binding_genericToolbar,
          naturalCausesAccessibility, otherCausesAccessibility);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name; for example, a missing toolbar gives a message ending in id/generic_toolbar. The
    // method throws rather than returning null, so a layout that does not match this class fails
    // at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
