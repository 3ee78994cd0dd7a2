/*
 * Binds the fragment_gdrpr_conditions layout, a FrameLayout root with an ImageButton and a
 * CustomTextView from the app's view package. Both inflate methods create the tree and pass it to
 * bind, which requires both ids before building the instance.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentGdrprConditionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnMenuClose;

  @NonNull
  public final CustomTextView filiaMaif;

  private FragmentGdrprConditionsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnMenuClose, @NonNull CustomTextView filiaMaif) {
    this.rootView = rootView;
    this.btnMenuClose = btnMenuClose;
    this.filiaMaif = filiaMaif;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdrprConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGdrprConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false; attaching is done by hand below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gdrpr_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdrprConditionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_menu_close;
      ImageButton btnMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuClose == null) {
        break missingId;
      }

      id = R.id.filiaMaif;
      // The lookup is cast to CustomTextView, so the view under this id must be that type or a
      // subclass.
      CustomTextView filiaMaif = ViewBindings.findChildViewById(rootView, id);
      if (filiaMaif == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a FrameLayout for the cast.
      return new FragmentGdrprConditionsBinding((FrameLayout) rootView, btnMenuClose, filiaMaif);
    }
    // id names whichever of the two lookups failed first, turned by getResourceName into its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
