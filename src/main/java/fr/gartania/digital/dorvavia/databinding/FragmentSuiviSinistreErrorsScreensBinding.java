/*
 * Binds a FrameLayout that nests the two layouts bound above, the empty screen and the error
 * screen, each wrapped in its own binding class. bind finds each nested root by id, then delegates
 * to that class's bind, so a missing view inside a nested layout surfaces as that class's
 * exception rather than this one's. The resulting object reaches both sets of views through the
 * two nested bindings.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentSuiviSinistreErrorsScreensBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentSuiviSinistreEmptyScreenBinding suiviSinistreEmptyLayout;

  @NonNull
  public final FragmentSuiviSinistreErrorScreenBinding suiviSinistreErrorLayout;

  private FragmentSuiviSinistreErrorsScreensBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentSuiviSinistreEmptyScreenBinding suiviSinistreEmptyLayout,
      @NonNull FragmentSuiviSinistreErrorScreenBinding suiviSinistreErrorLayout) {
    this.rootView = rootView;
    this.suiviSinistreEmptyLayout = suiviSinistreEmptyLayout;
    this.suiviSinistreErrorLayout = suiviSinistreErrorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuiviSinistreErrorsScreensBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuiviSinistreErrorsScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_suivi_sinistre_errors_screens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuiviSinistreErrorsScreensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.suivi_sinistre_empty_layout;
      View suiviSinistreEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (suiviSinistreEmptyLayout == null) {
        break missingId;
      }
      // Binding the empty screen happens before the error container is looked up; if the empty
      // screen lacks one of its own children, its bind throws here and the error container is
      // never checked.
      FragmentSuiviSinistreEmptyScreenBinding binding_suiviSinistreEmptyLayout = FragmentSuiviSinistreEmptyScreenBinding.bind(suiviSinistreEmptyLayout);

      id = R.id.suivi_sinistre_error_layout;
      View suiviSinistreErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (suiviSinistreErrorLayout == null) {
        break missingId;
      }
      FragmentSuiviSinistreErrorScreenBinding binding_suiviSinistreErrorLayout = FragmentSuiviSinistreErrorScreenBinding.bind(suiviSinistreErrorLayout);

      // The cast requires the layout root to be a FrameLayout; both nested bindings are complete
      // by this point.
      return new FragmentSuiviSinistreErrorsScreensBinding((FrameLayout) rootView,
          binding_suiviSinistreEmptyLayout, binding_suiviSinistreErrorLayout);
    }
    // Only the two nested-layout ids reach this point; ids inside the nested layouts are reported
    // by the nested bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
