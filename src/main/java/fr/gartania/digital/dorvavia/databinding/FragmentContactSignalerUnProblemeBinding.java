/*
 * Wraps a LinearLayout-rooted layout in typed references to one button, one image and an included
 * toolbar section. The inflate overloads build the view tree and pass its root to bind, which
 * looks up each required child by id in a fixed order and only then calls the private constructor.
 * If a child is missing, binding ends with a NullPointerException that names that id. Fields are
 * final and set once, so a binding stays tied to the tree it was built from.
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

public final class FragmentContactSignalerUnProblemeBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed view to LinearLayout, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ecrireAssistanceButton;

  @NonNull
  public final ImageView signalerProblemePicto;

  /**
   * Holds a nested binding, not a plain view. It is built by LayoutToolbarGenericBinding.bind on
   * the child found under the toolbar id.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  private FragmentContactSignalerUnProblemeBinding(@NonNull LinearLayout rootView,
      @NonNull Button ecrireAssistanceButton, @NonNull ImageView signalerProblemePicto,
      @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.ecrireAssistanceButton = ecrireAssistanceButton;
    this.signalerProblemePicto = signalerProblemePicto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSignalerUnProblemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSignalerUnProblemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the root is added afterwards. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_contact_signaler_un_probleme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSignalerUnProblemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ecrire_assistance_button;
      Button ecrireAssistanceButton = ViewBindings.findChildViewById(rootView, id);
      if (ecrireAssistanceButton == null) {
        break missingId;
      }

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      return new FragmentContactSignalerUnProblemeBinding((LinearLayout) rootView,
          ecrireAssistanceButton, signalerProblemePicto, binding_toolbar);
    }
    // For a missing ecrire_assistance_button, the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
