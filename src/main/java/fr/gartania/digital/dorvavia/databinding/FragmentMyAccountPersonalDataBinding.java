/*
 * Binds a layout containing a switch, several buttons, texts, images, two containers and an
 * included toolbar, and exposes them as typed fields. inflate produces the root and passes it to
 * bind, and bind can also be called on a root inflated elsewhere. bind takes the root itself as
 * the container field and looks up seventeen child views plus the toolbar by id in a fixed order.
 * It constructs the instance only when every lookup succeeds; otherwise it throws with the
 * resource name of the first id not found.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentMyAccountPersonalDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final Button itemMesureAudienceInfo;

  @NonNull
  public final TextView itemMesureAudienceName;

  @NonNull
  public final SwitchCompat itemMesureAudienceSwitch;

  @NonNull
  public final Button itemSanteAppBatchInfo;

  @NonNull
  public final Button itemSanteAppInfo;

  @NonNull
  public final Button onboardingValidateButton;

  @NonNull
  public final LinearLayout settingsMesureAudience;

  @NonNull
  public final ConstraintLayout settingsServicesMaif;

  @NonNull
  public final ImageView signalerProblemePicto;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  @NonNull
  public final View view;

  private FragmentMyAccountPersonalDataBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView imageView,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull Button itemMesureAudienceInfo, @NonNull TextView itemMesureAudienceName,
      @NonNull SwitchCompat itemMesureAudienceSwitch, @NonNull Button itemSanteAppBatchInfo,
      @NonNull Button itemSanteAppInfo, @NonNull Button onboardingValidateButton,
      @NonNull LinearLayout settingsMesureAudience,
      @NonNull ConstraintLayout settingsServicesMaif, @NonNull ImageView signalerProblemePicto,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull LayoutToolbarGenericBinding toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.itemMesureAudienceInfo = itemMesureAudienceInfo;
    this.itemMesureAudienceName = itemMesureAudienceName;
    this.itemMesureAudienceSwitch = itemMesureAudienceSwitch;
    this.itemSanteAppBatchInfo = itemSanteAppBatchInfo;
    this.itemSanteAppInfo = itemSanteAppInfo;
    this.onboardingValidateButton = onboardingValidateButton;
    this.settingsMesureAudience = settingsMesureAudience;
    this.settingsServicesMaif = settingsServicesMaif;
    this.signalerProblemePicto = signalerProblemePicto;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that bind received, the same FrameLayout also stored in container.
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so inflate returns the layout's own root for bind rather
    // than the parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_account_personal_data, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountPersonalDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every null lookup breaks to the error path below with id naming the view that failed.
    // Because checks run top to bottom, a layout missing both imageView4 and textView2 reports
    // only imageView4.
    missingId: {
      // findChildViewById searches only beneath the root, so the root cannot be found by its own
      // id; it is cast directly instead, and a non-FrameLayout root throws ClassCastException here
      // before any lookup.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.item_mesure_audience_info;
      Button itemMesureAudienceInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemMesureAudienceInfo == null) {
        break missingId;
      }

      id = R.id.item_mesure_audience_name;
      TextView itemMesureAudienceName = ViewBindings.findChildViewById(rootView, id);
      if (itemMesureAudienceName == null) {
        break missingId;
      }

      id = R.id.item_mesure_audience_switch;
      // The lookup is generic, so a view with this id that is not a SwitchCompat throws
      // ClassCastException at this assignment instead of taking the missing-id path; the same
      // holds for every typed lookup here.
      SwitchCompat itemMesureAudienceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemMesureAudienceSwitch == null) {
        break missingId;
      }

      id = R.id.item_sante_app_batch_info;
      Button itemSanteAppBatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSanteAppBatchInfo == null) {
        break missingId;
      }

      id = R.id.item_sante_app_info;
      Button itemSanteAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSanteAppInfo == null) {
        break missingId;
      }

      id = R.id.onboarding_validate_button;
      Button onboardingValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingValidateButton == null) {
        break missingId;
      }

      id = R.id.settings_mesure_audience;
      LinearLayout settingsMesureAudience = ViewBindings.findChildViewById(rootView, id);
      if (settingsMesureAudience == null) {
        break missingId;
      }

      id = R.id.settings_services_maif;
      ConstraintLayout settingsServicesMaif = ViewBindings.findChildViewById(rootView, id);
      if (settingsServicesMaif == null) {
        break missingId;
      }

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before view is checked; if view is then missing, this binding
      // is dropped and the exception names view.
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and container are passed as the same object, so getRoot() and container refer to
      // one FrameLayout.
      return new FragmentMyAccountPersonalDataBinding((FrameLayout) rootView, container, imageView,
          imageView4, imageView5, imageView6, itemMesureAudienceInfo, itemMesureAudienceName,
          itemMesureAudienceSwitch, itemSanteAppBatchInfo, itemSanteAppInfo,
          onboardingValidateButton, settingsMesureAudience, settingsServicesMaif,
          signalerProblemePicto, textView2, textView3, textView4, binding_toolbar, view);
    }
    // Converts the failing numeric id into its full package:id/entry resource name so the message
    // identifies the layout entry, e.g. one ending in id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
