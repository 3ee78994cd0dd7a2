/*
 * Binds the children of the fragment_ecrire_faire_une_reclamation layout to typed final fields
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up the call button,
 * picto and generic_toolbar in that order and wraps the toolbar in a LayoutToolbarGenericBinding.
 * Binding stops with a NullPointerException naming the first id not found.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentEcrireFaireUneReclamationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callButton;

  @NonNull
  public final ImageView conseilEpargnePicto;

  /**
   * Same binding type as the toolbar in FragmentEcrireEnvoyerUnDocumentBinding and
   * FragmentEcrireQuestionPatrimonialBinding, but found under generic_toolbar rather than
   * include_toolbar_generic and exposed under a different field name. Code moved between these
   * screens must use this name.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  private FragmentEcrireFaireUneReclamationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callButton, @NonNull ImageView conseilEpargnePicto,
      @NonNull LayoutToolbarGenericBinding genericToolbar) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.conseilEpargnePicto = conseilEpargnePicto;
    this.genericToolbar = genericToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcrireFaireUneReclamationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcrireFaireUneReclamationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without being attached to. The addView below runs only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ecrire_faire_une_reclamation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcrireFaireUneReclamationBinding bind(@NonNull View rootView) {
    int id;
    // break exits with id still holding the failing id for the error message after the block.
    missingId: {
      id = R.id.call_button;
      LinearLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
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

      // The root is cast to LinearLayout only after all lookups pass; a root of another type
      // throws ClassCastException.
      return new FragmentEcrireFaireUneReclamationBinding((LinearLayout) rootView, callButton,
          conseilEpargnePicto, binding_genericToolbar);
    }
    // If generic_toolbar is absent, for example, the lookups of call_button and
    // conseil_epargne_picto succeed first and the message names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
