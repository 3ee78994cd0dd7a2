/*
 * Holds typed references to the views of the fragment_pfm layout: a Button, a LinearLayout and a
 * NestedScrollView, under a ConstraintLayout root that is also exposed as fragmentPfm. inflate
 * creates the tree and passes its root to bind. bind checks the three children in order and throws
 * NullPointerException naming the first one missing, so a returned instance has all fields set.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentPfmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accessButtonPfm;

  @NonNull
  public final LinearLayout allviewPfm;

  /**
   * Not looked up: bind stores the root itself here, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout fragmentPfm;

  @NonNull
  public final NestedScrollView scrollViewPfm;

  private FragmentPfmBinding(@NonNull ConstraintLayout rootView, @NonNull Button accessButtonPfm,
      @NonNull LinearLayout allviewPfm, @NonNull ConstraintLayout fragmentPfm,
      @NonNull NestedScrollView scrollViewPfm) {
    this.rootView = rootView;
    this.accessButtonPfm = accessButtonPfm;
    this.allviewPfm = allviewPfm;
    this.fragmentPfm = fragmentPfm;
    this.scrollViewPfm = scrollViewPfm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPfmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPfmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null, because the root is added to it by hand.
    View root = inflater.inflate(R.layout.fragment_pfm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPfmBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error can name the view that was not found.
    int id;
    missingId: {
      id = R.id.access_button_pfm;
      Button accessButtonPfm = ViewBindings.findChildViewById(rootView, id);
      if (accessButtonPfm == null) {
        break missingId;
      }

      id = R.id.allview_pfm;
      LinearLayout allviewPfm = ViewBindings.findChildViewById(rootView, id);
      if (allviewPfm == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout fragmentPfm = (ConstraintLayout) rootView;

      id = R.id.scroll_view_pfm;
      NestedScrollView scrollViewPfm = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPfm == null) {
        break missingId;
      }

      // Reached only when the button, linear layout and scroll view were all found.
      return new FragmentPfmBinding((ConstraintLayout) rootView, accessButtonPfm, allviewPfm,
          fragmentPfm, scrollViewPfm);
    }
    // getResourceName yields the full package:id/name, for example ending in
    // ":id/scroll_view_pfm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
