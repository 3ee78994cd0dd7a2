/*
 * Binds the fragment_contact_conseil_epargne layout to typed fields: a call button, a call-cost
 * text view, an image and the included generic toolbar. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds each required child in order, wraps the toolbar include in
 * its own binding, and throws on the first id it cannot find. A successful call yields a binding
 * whose fields are all non-null.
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

public final class FragmentContactConseilEpargneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callButton;

  @NonNull
  public final CustomTextView callCost;

  @NonNull
  public final ImageView conseilEpargnePicto;

  /**
   * A nested binding, not a View, and the toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  private FragmentContactConseilEpargneBinding(@NonNull LinearLayout rootView,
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
  public static FragmentContactConseilEpargneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactConseilEpargneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout's root rather than parent.
    // Attaching, when requested, is done by addView, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_contact_conseil_epargne, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactConseilEpargneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup the break skips the constructor call and reaches the throw with id still
    // set to the missing view's id. For example, a missing call_cost is reported as call_cost even
    // though call_button was found.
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

      return new FragmentContactConseilEpargneBinding((LinearLayout) rootView, callButton, callCost,
          conseilEpargnePicto, binding_genericToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
