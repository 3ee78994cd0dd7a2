/*
 * Wraps the view tree of the fragment_feedback_auth_non_soc layout in one object that holds typed
 * references to its root FrameLayout, five child views and a nested toolbar binding. Both inflate
 * methods end in bind, which resolves every view by id and builds the instance through the private
 * constructor. The fields are final, so the object keeps the views found at bind time for as long
 * as it lives.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentFeedbackAuthNonSocBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout accessibilityAddressPostal;

  @NonNull
  public final TextView feedbackAuthMaifLink;

  @NonNull
  public final ImageView fragmentConstatErrorPicto;

  @NonNull
  public final TextView fragmentConstatErrorTitleTextview;

  /**
   * A nested binding rather than a raw view: bind wraps the included toolbar view, so callers
   * reach the toolbar's children through this field.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final Button recallButton;

  /**
   * Private, so instances only come from bind, after every argument has been checked against null
   * there.
   */
  private FragmentFeedbackAuthNonSocBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accessibilityAddressPostal, @NonNull TextView feedbackAuthMaifLink,
      @NonNull ImageView fragmentConstatErrorPicto,
      @NonNull TextView fragmentConstatErrorTitleTextview,
      @NonNull LayoutToolbarGenericBinding genericToolbar, @NonNull Button recallButton) {
    this.rootView = rootView;
    this.accessibilityAddressPostal = accessibilityAddressPostal;
    this.feedbackAuthMaifLink = feedbackAuthMaifLink;
    this.fragmentConstatErrorPicto = fragmentConstatErrorPicto;
    this.fragmentConstatErrorTitleTextview = fragmentConstatErrorTitleTextview;
    this.genericToolbar = genericToolbar;
    this.recallButton = recallButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackAuthNonSocBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, and the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackAuthNonSocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater can use parent only to build layout parameters
    // while this method handles attaching; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_feedback_auth_non_soc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackAuthNonSocBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.accessibility_address_postal;
      LinearLayout accessibilityAddressPostal = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityAddressPostal == null) {
        break missingId;
      }

      id = R.id.feedback_auth_maif_link;
      TextView feedbackAuthMaifLink = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAuthMaifLink == null) {
        break missingId;
      }

      id = R.id.fragment_constat_error_picto;
      ImageView fragmentConstatErrorPicto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConstatErrorPicto == null) {
        break missingId;
      }

      id = R.id.fragment_constat_error_title_textview;
      TextView fragmentConstatErrorTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConstatErrorTitleTextview == null) {
        break missingId;
      }

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so the nested bind runs before recall_button is searched.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.recall_button;
      Button recallButton = ViewBindings.findChildViewById(rootView, id);
      if (recallButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root to be a
      // FrameLayout, or it throws ClassCastException.
      return new FragmentFeedbackAuthNonSocBinding((FrameLayout) rootView, accessibilityAddressPostal,
          feedbackAuthMaifLink, fragmentConstatErrorPicto, fragmentConstatErrorTitleTextview,
          binding_genericToolbar, recallButton);
    }
    // Example: if the first three views exist but fragment_constat_error_title_textview does not,
    // id still holds that id and getResourceName turns it into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
