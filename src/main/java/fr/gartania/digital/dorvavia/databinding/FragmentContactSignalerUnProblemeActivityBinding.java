/*
 * Binds the views of the fragment_contact_signaler_un_probleme_activity layout, whose root is a
 * LinearLayout, to three typed public fields. The inflate overloads inflate the layout and call
 * bind. bind finds the button, the image and the toolbar include in that order and wraps the
 * include in its own binding. It constructs the object only if all three are present, otherwise it
 * throws NullPointerException with the missing id's name.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentContactSignalerUnProblemeActivityBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot. bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ecrireAssistancePfmButton;

  @NonNull
  public final ImageView signalerProblemePicto;

  /**
   * A binding for the include with id toolbar, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  private FragmentContactSignalerUnProblemeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button ecrireAssistancePfmButton, @NonNull ImageView signalerProblemePicto,
      @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.ecrireAssistancePfmButton = ecrireAssistancePfmButton;
    this.signalerProblemePicto = signalerProblemePicto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSignalerUnProblemeActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSignalerUnProblemeActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. parent, when given, only supplies layout params, and adding is
    // done just below.
    View root = inflater.inflate(R.layout.fragment_contact_signaler_un_probleme_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSignalerUnProblemeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    // Each id is searched for among rootView's descendants in the order shown.
    missingId: {
      id = R.id.ecrire_assistance_pfm_button;
      Button ecrireAssistancePfmButton = ViewBindings.findChildViewById(rootView, id);
      if (ecrireAssistancePfmButton == null) {
        break missingId;
      }

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      // Found by the include tag's id, then bound straight away with
      // LayoutToolbarGenericBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      return new FragmentContactSignalerUnProblemeActivityBinding((LinearLayout) rootView,
          ecrireAssistancePfmButton, signalerProblemePicto, binding_toolbar);
    }
    // Names the first missing id in lookup order. A layout lacking both the button and the picto
    // reports ecrire_assistance_pfm_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
