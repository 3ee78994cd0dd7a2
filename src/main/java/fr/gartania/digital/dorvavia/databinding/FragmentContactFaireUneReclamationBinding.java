/*
 * Binds the fragment_contact_faire_une_reclamation layout, which has the same four required
 * children and id names as the conseil-epargne contact layout: a call button, a call-cost text
 * view, an image and the generic toolbar include. inflate passes the new root to bind. bind
 * resolves the children in order and either returns a binding with every field set or throws on
 * the first missing id.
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
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentContactFaireUneReclamationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callButton;

  @NonNull
  public final CustomTextView callCost;

  @NonNull
  public final ImageView conseilEpargnePicto;

  /**
   * A nested binding for the toolbar include, so its inner views are accessed through it and not
   * through this class.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  private FragmentContactFaireUneReclamationBinding(@NonNull LinearLayout rootView,
      @NonNull Button callButton, @NonNull CustomTextView callCost,
      @NonNull ImageView conseilEpargnePicto, @NonNull LayoutToolbarGenericBinding genericToolbar) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.callCost = callCost;
    this.conseilEpargnePicto = conseilEpargnePicto;
    this.genericToolbar = genericToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactFaireUneReclamationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params, so the caller
    // adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactFaireUneReclamationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_faire_une_reclamation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactFaireUneReclamationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. For
    // example, a missing conseil_epargne_picto yields a message for that id, and the constructor
    // is never reached.
    missingId: {
      id = R.id.call_button;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.call_cost;
      CustomTextView callCost = ViewBindings.findChildViewById(rootView, id);
      if (callCost == null) {
        break missingId;
      }

      id = R.id.conseil_epargne_picto;
      ImageView conseilEpargnePicto = ViewBindings.findChildViewById(rootView, id);
      if (conseilEpargnePicto == null) {
        break missingId;
      }

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      // Requires rootView to be a LinearLayout, and another root type throws ClassCastException
      // here.
      return new FragmentContactFaireUneReclamationBinding((LinearLayout) rootView, callButton,
          callCost, conseilEpargnePicto, binding_genericToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
