/*
 * Holds typed references to the views of the auto form layout, including twelve custom checkbox
 * views split between two checkbox classes, three column layouts and an included toolbar. The
 * inflate overloads build the tree from R.layout.fragment_broken_glass_auto_form and pass it to
 * bind, the only route to the private constructor. bind looks up twenty-five child ids in a fixed
 * order and stops at the first one that is missing, reporting it by resource name. The resulting
 * object never changes: all fields are final and set once.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.BrokenGlassFormRedCheckBox;
import fr.gartania.digital.dorvavia.view.BrokenGlassFormRedCheckBoxVertical;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentBrokenGlassAutoFormBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts its argument to FrameLayout, so the layout's root element
   * must be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout activityMainDone;

  @NonNull
  public final ImageView autoImage;

  @NonNull
  public final CustomTextView brokenGlassFormTitle;

  @NonNull
  public final CustomTextView brokenGlassFormTitleSecond;

  @NonNull
  public final Button brokenGlassFormValidateButtonMoto;

  @NonNull
  public final ScrollView brokenGlassFormVehicleCauseScrollview;

  @NonNull
  public final BrokenGlassFormRedCheckBox checkboxFeuxLeft;

  @NonNull
  public final BrokenGlassFormRedCheckBox checkboxFeuxRight;

  @NonNull
  public final BrokenGlassFormRedCheckBox checkboxGlaceLeft;

  @NonNull
  public final BrokenGlassFormRedCheckBox checkboxGlaceRight;

  /**
   * Typed as the Vertical variant, like checkboxPareBrise and checkboxToit; the view in the layout
   * must be of that class or a subclass, because the assignment in bind casts the found view and
   * would throw ClassCastException otherwise.
   */
  @NonNull
  public final BrokenGlassFormRedCheckBoxVertical checkboxLunette;

  @NonNull
  public final BrokenGlassFormRedCheckBox checkboxOthers;

  @NonNull
  public final BrokenGlassFormRedCheckBoxVertical checkboxPareBrise;

  @NonNull
  public final BrokenGlassFormRedCheckBox checkboxPharesLeft;

  @NonNull
  public final BrokenGlassFormRedCheckBox checkboxPharesRight;

  @NonNull
  public final BrokenGlassFormRedCheckBoxVertical checkboxToit;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout othersLayout;

  @NonNull
  public final LinearLayout pareBriseDetailLayout;

  @NonNull
  public final BrokenGlassFormRedCheckBox pareBriseReparedCheckbox;

  @NonNull
  public final BrokenGlassFormRedCheckBox pareBriseReplacedCheckbox;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Nested binding for the included toolbar; its views are reached through this object rather than
   * as fields here.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  /**
   * Private, so the only instances are those bind creates after all lookups succeed; argument
   * order must match the call at the end of bind, since many parameters share the
   * BrokenGlassFormRedCheckBox type and a swap would still compile.
   */
  private FragmentBrokenGlassAutoFormBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout activityMainDone, @NonNull ImageView autoImage,
      @NonNull CustomTextView brokenGlassFormTitle,
      @NonNull CustomTextView brokenGlassFormTitleSecond,
      @NonNull Button brokenGlassFormValidateButtonMoto,
      @NonNull ScrollView brokenGlassFormVehicleCauseScrollview,
      @NonNull BrokenGlassFormRedCheckBox checkboxFeuxLeft,
      @NonNull BrokenGlassFormRedCheckBox checkboxFeuxRight,
      @NonNull BrokenGlassFormRedCheckBox checkboxGlaceLeft,
      @NonNull BrokenGlassFormRedCheckBox checkboxGlaceRight,
      @NonNull BrokenGlassFormRedCheckBoxVertical checkboxLunette,
      @NonNull BrokenGlassFormRedCheckBox checkboxOthers,
      @NonNull BrokenGlassFormRedCheckBoxVertical checkboxPareBrise,
      @NonNull BrokenGlassFormRedCheckBox checkboxPharesLeft,
      @NonNull BrokenGlassFormRedCheckBox checkboxPharesRight,
      @NonNull BrokenGlassFormRedCheckBoxVertical checkboxToit, @NonNull LinearLayout layoutCenter,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull LinearLayout othersLayout, @NonNull LinearLayout pareBriseDetailLayout,
      @NonNull BrokenGlassFormRedCheckBox pareBriseReparedCheckbox,
      @NonNull BrokenGlassFormRedCheckBox pareBriseReplacedCheckbox,
      @NonNull RelativeLayout relativeLayout, @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.activityMainDone = activityMainDone;
    this.autoImage = autoImage;
    this.brokenGlassFormTitle = brokenGlassFormTitle;
    this.brokenGlassFormTitleSecond = brokenGlassFormTitleSecond;
    this.brokenGlassFormValidateButtonMoto = brokenGlassFormValidateButtonMoto;
    this.brokenGlassFormVehicleCauseScrollview = brokenGlassFormVehicleCauseScrollview;
    this.checkboxFeuxLeft = checkboxFeuxLeft;
    this.checkboxFeuxRight = checkboxFeuxRight;
    this.checkboxGlaceLeft = checkboxGlaceLeft;
    this.checkboxGlaceRight = checkboxGlaceRight;
    this.checkboxLunette = checkboxLunette;
    this.checkboxOthers = checkboxOthers;
    this.checkboxPareBrise = checkboxPareBrise;
    this.checkboxPharesLeft = checkboxPharesLeft;
    this.checkboxPharesRight = checkboxPharesRight;
    this.checkboxToit = checkboxToit;
    this.layoutCenter = layoutCenter;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.othersLayout = othersLayout;
    this.pareBriseDetailLayout = pareBriseDetailLayout;
    this.pareBriseReparedCheckbox = pareBriseReparedCheckbox;
    this.pareBriseReplacedCheckbox = pareBriseReplacedCheckbox;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the FrameLayout passed to bind, the top of the tree whose descendants the fields point
   * into.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container's layout parameters are applied to the root;
   * callers that have the target ViewGroup should use the overload below.
   */
  @NonNull
  public static FragmentBrokenGlassAutoFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is invoked on it; with
   * false, parent only shapes the root's layout parameters and may be null.
   */
  @NonNull
  public static FragmentBrokenGlassAutoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout's own root,
    // which is what bind expects rather than the parent.
    View root = inflater.inflate(R.layout.fragment_broken_glass_auto_form, parent, false);
    // Attachment happens before bind, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated copy of this layout; pass the layout's top view, since it
   * becomes the root returned by getRoot and must be a FrameLayout.
   */
  @NonNull
  public static FragmentBrokenGlassAutoFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in the order written here; e.g. if checkbox_glace_left and layout_left
      // were both missing, only checkbox_glace_left is reported because the break happens at the
      // first failure.
      id = R.id.activity_main_done;
      RelativeLayout activityMainDone = ViewBindings.findChildViewById(rootView, id);
      if (activityMainDone == null) {
        break missingId;
      }

      id = R.id.auto_image;
      ImageView autoImage = ViewBindings.findChildViewById(rootView, id);
      if (autoImage == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_title;
      CustomTextView brokenGlassFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormTitle == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_title_second;
      CustomTextView brokenGlassFormTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormTitleSecond == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_validate_button_moto;
      Button brokenGlassFormValidateButtonMoto = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormValidateButtonMoto == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_vehicle_cause_scrollview;
      ScrollView brokenGlassFormVehicleCauseScrollview = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormVehicleCauseScrollview == null) {
        break missingId;
      }

      id = R.id.checkbox_feux_left;
      BrokenGlassFormRedCheckBox checkboxFeuxLeft = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFeuxLeft == null) {
        break missingId;
      }

      id = R.id.checkbox_feux_right;
      BrokenGlassFormRedCheckBox checkboxFeuxRight = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFeuxRight == null) {
        break missingId;
      }

      id = R.id.checkbox_glace_left;
      BrokenGlassFormRedCheckBox checkboxGlaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGlaceLeft == null) {
        break missingId;
      }

      id = R.id.checkbox_glace_right;
      BrokenGlassFormRedCheckBox checkboxGlaceRight = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGlaceRight == null) {
        break missingId;
      }

      id = R.id.checkbox_lunette;
      BrokenGlassFormRedCheckBoxVertical checkboxLunette = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLunette == null) {
        break missingId;
      }

      id = R.id.checkbox_others;
      BrokenGlassFormRedCheckBox checkboxOthers = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOthers == null) {
        break missingId;
      }

      id = R.id.checkbox_pare_brise;
      BrokenGlassFormRedCheckBoxVertical checkboxPareBrise = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPareBrise == null) {
        break missingId;
      }

      id = R.id.checkbox_phares_left;
      BrokenGlassFormRedCheckBox checkboxPharesLeft = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPharesLeft == null) {
        break missingId;
      }

      id = R.id.checkbox_phares_right;
      BrokenGlassFormRedCheckBox checkboxPharesRight = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPharesRight == null) {
        break missingId;
      }

      id = R.id.checkbox_toit;
      BrokenGlassFormRedCheckBoxVertical checkboxToit = ViewBindings.findChildViewById(rootView, id);
      if (checkboxToit == null) {
        break missingId;
      }

      id = R.id.layout_center;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.others_layout;
      LinearLayout othersLayout = ViewBindings.findChildViewById(rootView, id);
      if (othersLayout == null) {
        break missingId;
      }

      id = R.id.pare_brise_detail_layout;
      LinearLayout pareBriseDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (pareBriseDetailLayout == null) {
        break missingId;
      }

      // The repared and replaced checkboxes are bound independently; nothing in this binding links
      // their checked states.
      id = R.id.pare_brise_repared_checkbox;
      BrokenGlassFormRedCheckBox pareBriseReparedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pareBriseReparedCheckbox == null) {
        break missingId;
      }

      id = R.id.pare_brise_replaced_checkbox;
      BrokenGlassFormRedCheckBox pareBriseReplacedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pareBriseReplacedCheckbox == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The include is found as a plain View with id R.id.toolbar and converted below; a missing
      // include is reported under this id before the nested binding is attempted.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping is the final lookup step, so anything thrown by the nested bind surfaces only
      // after every other view of this form was found.
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      // Reached only when all twenty-five lookups succeed; the FrameLayout cast comes last, so a
      // wrong root type is reported as ClassCastException only after the ids check out.
      return new FragmentBrokenGlassAutoFormBinding((FrameLayout) rootView, activityMainDone,
          autoImage, brokenGlassFormTitle, brokenGlassFormTitleSecond,
          brokenGlassFormValidateButtonMoto, brokenGlassFormVehicleCauseScrollview,
          checkboxFeuxLeft, checkboxFeuxRight, checkboxGlaceLeft, checkboxGlaceRight,
          checkboxLunette, checkboxOthers, checkboxPareBrise, checkboxPharesLeft,
          checkboxPharesRight, checkboxToit, layoutCenter, layoutLeft, layoutRight, othersLayout,
          pareBriseDetailLayout, pareBriseReparedCheckbox, pareBriseReplacedCheckbox,
          relativeLayout, binding_toolbar);
    }
    // getResourceName yields package:id/entry for the id left by the break, e.g. the entry
    // checkbox_toit if that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with the name appended to the fixed prefix,
    // never as a null field, because no binding object is built on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
