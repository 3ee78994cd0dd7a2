/*
 * Binds the fragment_contact_conseiller_patrimonial layout, whose LinearLayout root holds a call
 * button, an image and the included generic toolbar. Inflating hands the new root to bind, which
 * looks up the three children in a fixed order. It either returns a binding with every field set
 * or throws, naming the first id it could not find.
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

public final class FragmentContactConseillerPatrimonialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callButton;

  @NonNull
  public final ImageView conseilEpargnePicto;

  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  private FragmentContactConseillerPatrimonialBinding(@NonNull LinearLayout rootView,
      @NonNull Button callButton, @NonNull ImageView conseilEpargnePicto,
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
  public static FragmentContactConseillerPatrimonialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactConseillerPatrimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_conseiller_patrimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactConseillerPatrimonialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.call_button;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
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
      // Only the include's root is checked here, and the nested bind resolves the toolbar's inner
      // views.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      // The cast makes a LinearLayout root a precondition of bind, and a root of another type
      // fails with ClassCastException.
      return new FragmentContactConseillerPatrimonialBinding((LinearLayout) rootView, callButton,
          conseilEpargnePicto, binding_genericToolbar);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
