/*
 * Binds a layout with a FrameLayout root and one required RecyclerView. inflate builds the view
 * tree and calls bind, which returns an instance holding both views or throws, naming the missing
 * list ID.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentErrorSuiviScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView allviewlist;

  private FragmentErrorSuiviScreenBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView allviewlist) {
    this.rootView = rootView;
    this.allviewlist = allviewlist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorSuiviScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorSuiviScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the layout root is returned; it is attached to parent only when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_error_suivi_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorSuiviScreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.allviewlist;
      // The only lookup, so the only ID the error below can name is allviewlist.
      RecyclerView allviewlist = ViewBindings.findChildViewById(rootView, id);
      if (allviewlist == null) {
        break missingId;
      }

      // Assumes the root is a FrameLayout; any other root type throws ClassCastException here.
      return new FragmentErrorSuiviScreenBinding((FrameLayout) rootView, allviewlist);
    }
    // Reached only after the break above, when the list was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
