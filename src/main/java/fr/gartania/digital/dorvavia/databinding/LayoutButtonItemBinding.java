/*
 * Gives typed access to the single button of the plain button item layout and to the LinearLayout
 * that wraps it. inflate builds the view tree and passes its root to bind. bind checks that the
 * button is present and then returns a holder that cannot change, or throws with the button's id
 * name. globalLayout and the root are the same object.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutButtonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout globalLayout;

  @NonNull
  public final Button layoutBtnButton;

  private LayoutButtonItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout globalLayout,
      @NonNull Button layoutBtnButton) {
    this.rootView = rootView;
    this.globalLayout = globalLayout;
    this.layoutBtnButton = layoutBtnButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_item, parent, false);
    // The caller must give a non-null parent when asking to attach; inflate itself is always told
    // not to attach so the inflated root is what gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      LinearLayout globalLayout = (LinearLayout) rootView;

      id = R.id.layout_btn_button;
      Button layoutBtnButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnButton == null) {
        break missingId;
      }

      return new LayoutButtonItemBinding((LinearLayout) rootView, globalLayout, layoutBtnButton);
    }
    // Reached only when the button is absent; because there is a single lookup, id is always the
    // button's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
