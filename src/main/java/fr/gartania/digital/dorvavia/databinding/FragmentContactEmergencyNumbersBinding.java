/*
 * Binds the fragment_contact_emergency_numbers layout, whose root is a FrameLayout, to the
 * included generic toolbar and five LinearLayout entries. inflate builds the tree and passes its
 * root to bind. bind resolves the toolbar include first and wraps it in its own binding, then
 * finds the five entries in order, and returns only when all six were found. Otherwise it throws a
 * NullPointerException naming the first missing id, and no binding is produced.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentContactEmergencyNumbersBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, unlike the LinearLayout roots of the other contact layouts
   * here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutToolbarGenericBinding includeToolbarGeneric;

  @NonNull
  public final LinearLayout policeView;

  @NonNull
  public final LinearLayout pompiersView;

  @NonNull
  public final LinearLayout samuView;

  @NonNull
  public final LinearLayout sosMedecinsView;

  @NonNull
  public final LinearLayout urgencesView;

  private FragmentContactEmergencyNumbersBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutToolbarGenericBinding includeToolbarGeneric,
      @NonNull LinearLayout policeView, @NonNull LinearLayout pompiersView,
      @NonNull LinearLayout samuView, @NonNull LinearLayout sosMedecinsView,
      @NonNull LinearLayout urgencesView) {
    this.rootView = rootView;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.policeView = policeView;
    this.pompiersView = pompiersView;
    this.samuView = samuView;
    this.sosMedecinsView = sosMedecinsView;
    this.urgencesView = urgencesView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactEmergencyNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactEmergencyNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root instead of
    // parent. When attachToParent is true, the root is added afterwards, before bind runs.
    View root = inflater.inflate(R.layout.fragment_contact_emergency_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactEmergencyNumbersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because the toolbar is looked up first, a layout lacking both the toolbar and police_view
    // reports include_toolbar_generic. The break leaves id at the failed lookup and jumps to the
    // throw.
    missingId: {
      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_includeToolbarGeneric = LayoutToolbarGenericBinding.bind(includeToolbarGeneric);

      id = R.id.police_view;
      LinearLayout policeView = ViewBindings.findChildViewById(rootView, id);
      if (policeView == null) {
        break missingId;
      }

      id = R.id.pompiers_view;
      LinearLayout pompiersView = ViewBindings.findChildViewById(rootView, id);
      if (pompiersView == null) {
        break missingId;
      }

      id = R.id.samu_view;
      LinearLayout samuView = ViewBindings.findChildViewById(rootView, id);
      if (samuView == null) {
        break missingId;
      }

      id = R.id.sos_medecins_view;
      LinearLayout sosMedecinsView = ViewBindings.findChildViewById(rootView, id);
      if (sosMedecinsView == null) {
        break missingId;
      }

      id = R.id.urgences_view;
      LinearLayout urgencesView = ViewBindings.findChildViewById(rootView, id);
      if (urgencesView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and binding a view of another type throws
      // ClassCastException.
      return new FragmentContactEmergencyNumbersBinding((FrameLayout) rootView,
          binding_includeToolbarGeneric, policeView, pompiersView, samuView, sosMedecinsView,
          urgencesView);
    }
    // Builds the message from the resource name of the failed id rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
