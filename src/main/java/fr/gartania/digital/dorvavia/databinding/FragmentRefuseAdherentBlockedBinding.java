/*
 * Wraps the view tree of the fragment_refuse_adherent_blocked layout, exposing a call button, an
 * image, a CustomTextView paragraph and an included generic toolbar as typed fields. inflate
 * builds the tree and passes it to bind. bind resolves the views below the root in a fixed order
 * and throws on the first one absent, so a returned binding never has a null field.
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

public final class FragmentRefuseAdherentBlockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callButtonRevoked;

  @NonNull
  public final ImageView conseilEpargnePicto;

  /**
   * Binding over the included toolbar, built from the view with id generic_toolbar.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final CustomTextView paragraphProfileBlocked;

  private FragmentRefuseAdherentBlockedBinding(@NonNull LinearLayout rootView,
      @NonNull Button callButtonRevoked, @NonNull ImageView conseilEpargnePicto,
      @NonNull LayoutToolbarGenericBinding genericToolbar,
      @NonNull CustomTextView paragraphProfileBlocked) {
    this.rootView = rootView;
    this.callButtonRevoked = callButtonRevoked;
    this.conseilEpargnePicto = conseilEpargnePicto;
    this.genericToolbar = genericToolbar;
    this.paragraphProfileBlocked = paragraphProfileBlocked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one.
   */
  @NonNull
  public static FragmentRefuseAdherentBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefuseAdherentBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; the addView below attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refuse_adherent_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefuseAdherentBlockedBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Checks run as call button, image, toolbar, then paragraph; the toolbar binding is made
    // before the paragraph is searched, so a missing paragraph is only reported after that binding
    // is built.
    missingId: {
      id = R.id.call_button_revoked;
      Button callButtonRevoked = ViewBindings.findChildViewById(rootView, id);
      if (callButtonRevoked == null) {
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
      // Reached only once the include was found, so the toolbar binding receives a non-null view.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.paragraph_profile_blocked;
      CustomTextView paragraphProfileBlocked = ViewBindings.findChildViewById(rootView, id);
      if (paragraphProfileBlocked == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentRefuseAdherentBlockedBinding((LinearLayout) rootView, callButtonRevoked,
          conseilEpargnePicto, binding_genericToolbar, paragraphProfileBlocked);
    }
    // id holds the first lookup that returned null, so the message names that view, for example
    // one ending in id/paragraph_profile_blocked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
