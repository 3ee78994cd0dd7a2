/*
 * Binds the fragment_assurance_chooser layout, a LinearLayout root holding a RecyclerView and an
 * included toolbar, to typed fields; both inflate methods pass through bind, which requires both
 * children and wraps the toolbar in its own binding.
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

public final class FragmentAssuranceChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the list view itself; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView assuranceChooserList;

  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  private FragmentAssuranceChooserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView assuranceChooserList,
      @NonNull LayoutToolbarGenericBinding genericToolbar) {
    this.rootView = rootView;
    this.assuranceChooserList = assuranceChooserList;
    this.genericToolbar = genericToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssuranceChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssuranceChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand so the returned root is the LinearLayout itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assurance_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssuranceChooserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: if assurance_chooser_list is found but generic_toolbar is not, id is
    // R.id.generic_toolbar when the block is left, and the message names it.
    missingId: {
      id = R.id.assurance_chooser_list;
      RecyclerView assuranceChooserList = ViewBindings.findChildViewById(rootView, id);
      if (assuranceChooserList == null) {
        break missingId;
      }

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentAssuranceChooserBinding((LinearLayout) rootView, assuranceChooserList,
          binding_genericToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
