/*
 * Binds the three required children of the fragment_ecrire_envoyer_un_document layout, whose root
 * is a LinearLayout, to final fields. Both inflate overloads hand the inflated root to bind. bind
 * looks up the call button, picto and toolbar by id in that order, wraps the toolbar in its own
 * binding type and builds the instance. The first id not found ends binding with a
 * NullPointerException naming it.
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

public final class FragmentEcrireEnvoyerUnDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, so callers get a container here rather than a Button widget.
   */
  @NonNull
  public final LinearLayout callButton;

  @NonNull
  public final ImageView conseilEpargnePicto;

  @NonNull
  public final LayoutToolbarGenericBinding includeToolbarGeneric;

  private FragmentEcrireEnvoyerUnDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callButton, @NonNull ImageView conseilEpargnePicto,
      @NonNull LayoutToolbarGenericBinding includeToolbarGeneric) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.conseilEpargnePicto = conseilEpargnePicto;
    this.includeToolbarGeneric = includeToolbarGeneric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcrireEnvoyerUnDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcrireEnvoyerUnDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, while
    // the returned view stays the root itself. Passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ecrire_envoyer_un_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcrireEnvoyerUnDocumentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left at the sought id, which the lines after the block
    // report.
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

      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_includeToolbarGeneric = LayoutToolbarGenericBinding.bind(includeToolbarGeneric);

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // type; this runs only after all three lookups succeed.
      return new FragmentEcrireEnvoyerUnDocumentBinding((LinearLayout) rootView, callButton,
          conseilEpargnePicto, binding_includeToolbarGeneric);
    }
    // The message joins "Missing required view with ID: " with the full resource name, for example
    // the name for include_toolbar_generic if the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
