/*
 * Binds a feedback layout with a FrameLayout root to a container, an icon and an included generic
 * toolbar. inflate builds the tree and passes the root to bind. bind finds the three children in a
 * fixed order and wraps the toolbar in its own binding. It throws at the first missing ID, naming
 * it by resource name.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentFeedbackAuthForgotAccesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout accessibilityAddressPostal;

  @NonNull
  public final ImageView fragmentConstatErrorPicto;

  /**
   * Uses LayoutToolbarGenericBinding, so the toolbar's inner views are reached through that type.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  private FragmentFeedbackAuthForgotAccesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accessibilityAddressPostal,
      @NonNull ImageView fragmentConstatErrorPicto,
      @NonNull LayoutToolbarGenericBinding genericToolbar) {
    this.rootView = rootView;
    this.accessibilityAddressPostal = accessibilityAddressPostal;
    this.fragmentConstatErrorPicto = fragmentConstatErrorPicto;
    this.genericToolbar = genericToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackAuthForgotAccesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must insert getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackAuthForgotAccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value, so bind searches this
    // screen's own tree and not the parent's.
    View root = inflater.inflate(R.layout.fragment_feedback_auth_forgot_acces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackAuthForgotAccesBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      // The first missing ID in this order is the one reported: with both the container and the
      // icon absent, the error names accessibility_address_postal.
      id = R.id.accessibility_address_postal;
      LinearLayout accessibilityAddressPostal = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityAddressPostal == null) {
        break missingId;
      }

      id = R.id.fragment_constat_error_picto;
      ImageView fragmentConstatErrorPicto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConstatErrorPicto == null) {
        break missingId;
      }

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // Created only once the included toolbar view is known to exist.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      // Reached only when all three lookups succeeded; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FragmentFeedbackAuthForgotAccesBinding((FrameLayout) rootView,
          accessibilityAddressPostal, fragmentConstatErrorPicto, binding_genericToolbar);
    }
    // The ID left by the last attempted lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
