/*
 * Has the same shape as the single group button binding: it inflates
 * layout_group_button_multiple_item and exposes its LinearLayout root and one RecyclerView. Both
 * layouts use the buttons_recycler_View id, so the two bindings differ only in which layout
 * resource they inflate.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutGroupButtonMultipleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No adapter or layout manager is configured by the binding, so the caller must set both on this
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView buttonsRecyclerView;

  private LayoutGroupButtonMultipleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView buttonsRecyclerView) {
    this.rootView = rootView;
    this.buttonsRecyclerView = buttonsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupButtonMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupButtonMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here, and a true attachToParent also requires parent to
    // be non-null for addView.
    View root = inflater.inflate(R.layout.layout_group_button_multiple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupButtonMultipleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This shares its id with the single-item layout, so a layout of either kind can satisfy
      // this lookup.
      id = R.id.buttons_recycler_View;
      RecyclerView buttonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsRecyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws after the lookup has passed.
      return new LayoutGroupButtonMultipleItemBinding((LinearLayout) rootView,
          buttonsRecyclerView);
    }
    // The numeric id is resolved to its package:id/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
