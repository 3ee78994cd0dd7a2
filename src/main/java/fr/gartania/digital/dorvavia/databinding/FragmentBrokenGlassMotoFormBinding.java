/*
 * Inflates or takes an existing tree of the fragment_broken_glass_moto_form layout and collects
 * eighteen of its views, plus a binding for its included toolbar, into final fields of one object.
 * Both inflate overloads lead to bind. bind looks up each id under the root in a fixed order and
 * calls the private constructor only after every lookup has succeeded. A missing view ends bind
 * with a NullPointerException that names its id, so a half-filled binding is never returned. The
 * root must be a FrameLayout, because bind casts it just before construction.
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
import fr.gartania.digital.dorvavia.view.CustomTextView;

/**
 * Instances are created only through bind, and every field is final and set once, so the
 * references stay tied to the one view tree that was bound.
 */
public final class FragmentBrokenGlassMotoFormBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class, so getRoot can return it
   * without a further cast.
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
  public final BrokenGlassFormRedCheckBox checkboxFeux;

  @NonNull
  public final BrokenGlassFormRedCheckBox checkboxOthers;

  @NonNull
  public final BrokenGlassFormRedCheckBox checkboxPhare;

  @NonNull
  public final BrokenGlassFormRedCheckBox checkboxSauteVent;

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
   * Holds the binding of the included toolbar layout, built in bind from the view with id toolbar,
   * rather than a view itself; the toolbar's own views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  /**
   * Private so that only bind can create an instance, and only after all lookups have succeeded.
   */
  private FragmentBrokenGlassMotoFormBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout activityMainDone, @NonNull ImageView autoImage,
      @NonNull CustomTextView brokenGlassFormTitle,
      @NonNull CustomTextView brokenGlassFormTitleSecond,
      @NonNull Button brokenGlassFormValidateButtonMoto,
      @NonNull ScrollView brokenGlassFormVehicleCauseScrollview,
      @NonNull BrokenGlassFormRedCheckBox checkboxFeux,
      @NonNull BrokenGlassFormRedCheckBox checkboxOthers,
      @NonNull BrokenGlassFormRedCheckBox checkboxPhare,
      @NonNull BrokenGlassFormRedCheckBox checkboxSauteVent, @NonNull LinearLayout layoutCenter,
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
    this.checkboxFeux = checkboxFeux;
    this.checkboxOthers = checkboxOthers;
    this.checkboxPhare = checkboxPhare;
    this.checkboxSauteVent = checkboxSauteVent;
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
   * Returns the same FrameLayout that bind received, so callers can attach it or return it without
   * casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone tree: with no parent, the inflater builds no parent-based
   * LayoutParams for the root, and nothing is attached.
   */
  @NonNull
  public static FragmentBrokenGlassMotoFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokenGlassMotoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent; the parent is still passed so it can build LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.fragment_broken_glass_moto_form, parent, false);
    // Attaching after inflation keeps root pointing at the layout's own root view; a true
    // attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree of this layout, whether it came from inflate or was inflated elsewhere; a
   * failed lookup throws and never yields null.
   */
  @NonNull
  public static FragmentBrokenGlassMotoFormBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // first one in the sequence, starting with activity_main_done.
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

      id = R.id.checkbox_feux;
      BrokenGlassFormRedCheckBox checkboxFeux = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFeux == null) {
        break missingId;
      }

      id = R.id.checkbox_others;
      BrokenGlassFormRedCheckBox checkboxOthers = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOthers == null) {
        break missingId;
      }

      id = R.id.checkbox_phare;
      BrokenGlassFormRedCheckBox checkboxPhare = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPhare == null) {
        break missingId;
      }

      id = R.id.checkbox_saute_vent;
      BrokenGlassFormRedCheckBox checkboxSauteVent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSauteVent == null) {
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

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout; the typed binding is
      // built from it on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped only after the outer lookup has found the view; the field holds the resulting
      // binding, not the raw view.
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a FrameLayout, and it is reached
      // only after all nineteen lookups have passed.
      return new FragmentBrokenGlassMotoFormBinding((FrameLayout) rootView, activityMainDone,
          autoImage, brokenGlassFormTitle, brokenGlassFormTitleSecond,
          brokenGlassFormValidateButtonMoto, brokenGlassFormVehicleCauseScrollview, checkboxFeux,
          checkboxOthers, checkboxPhare, checkboxSauteVent, layoutCenter, layoutLeft, layoutRight,
          othersLayout, pareBriseDetailLayout, pareBriseReparedCheckbox, pareBriseReplacedCheckbox,
          relativeLayout, binding_toolbar);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into the package:type/entry form, for example ending in id/checkbox_phare when that checkbox
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers get either a fully filled binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
