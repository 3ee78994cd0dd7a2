/*
 * Gives typed access to the button and outer LinearLayout of the white button item layout. inflate
 * builds the view tree, adds it to the parent only when asked, and passes the root to bind. bind
 * confirms the one button child exists and returns a holder whose fields never change, or throws
 * naming that id. The root LinearLayout is stored twice, once privately and once as globalLayout.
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

public final class LayoutButtonWhiteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout globalLayout;

  @NonNull
  public final Button layoutBtnButton;

  private LayoutButtonWhiteItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout globalLayout, @NonNull Button layoutBtnButton) {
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
  public static LayoutButtonWhiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view detached and without parent layout params; the caller adds it
    // to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonWhiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns this layout's root; a supplied parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.layout_button_white_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonWhiteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast of the root to LinearLayout happens first; a root of another type throws
      // ClassCastException before the button is checked.
      LinearLayout globalLayout = (LinearLayout) rootView;

      id = R.id.layout_btn_button;
      Button layoutBtnButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnButton == null) {
        break missingId;
      }

      return new LayoutButtonWhiteItemBinding((LinearLayout) rootView, globalLayout,
          layoutBtnButton);
    }
    // id can only hold the button's id here, since the button is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
