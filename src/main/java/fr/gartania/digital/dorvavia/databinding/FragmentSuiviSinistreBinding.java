/*
 * Binds the fragment_suivi_sinistre layout to typed fields: a FrameLayout root holding an error
 * container, a CustomTextView, a RecyclerView and a ProgressBar. Both inflate overloads end in
 * bind, which resolves each child by id in a fixed order and either returns a fully populated,
 * immutable binding or throws for the first id it cannot find.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentSuiviSinistreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout allAccidentsErrorContainer;

  @NonNull
  public final CustomTextView btnAccidentsHistory;

  @NonNull
  public final RecyclerView listAllSinistreRv;

  @NonNull
  public final ProgressBar progressBarAllAccidents;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the child
   * views is null.
   */
  private FragmentSuiviSinistreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout allAccidentsErrorContainer,
      @NonNull CustomTextView btnAccidentsHistory, @NonNull RecyclerView listAllSinistreRv,
      @NonNull ProgressBar progressBarAllAccidents) {
    this.rootView = rootView;
    this.allAccidentsErrorContainer = allAccidentsErrorContainer;
    this.btnAccidentsHistory = btnAccidentsHistory;
    this.listAllSinistreRv = listAllSinistreRv;
    this.progressBarAllAccidents = progressBarAllAccidents;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuiviSinistreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuiviSinistreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and attaching happens
    // separately below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_suivi_sinistre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuiviSinistreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed and can be turned into a readable name.
    int id;
    missingId: {
      id = R.id.all_accidents_error_container;
      FrameLayout allAccidentsErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (allAccidentsErrorContainer == null) {
        break missingId;
      }

      id = R.id.btn_accidents_history;
      CustomTextView btnAccidentsHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnAccidentsHistory == null) {
        break missingId;
      }

      id = R.id.list_all_sinistre_rv;
      RecyclerView listAllSinistreRv = ViewBindings.findChildViewById(rootView, id);
      if (listAllSinistreRv == null) {
        break missingId;
      }

      id = R.id.progress_bar_all_accidents;
      ProgressBar progressBarAllAccidents = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAllAccidents == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type passed to bind
      // throws ClassCastException here.
      return new FragmentSuiviSinistreBinding((FrameLayout) rootView, allAccidentsErrorContainer,
          btnAccidentsHistory, listAllSinistreRv, progressBarAllAccidents);
    }
    // Reached only through a break. For example, if btn_accidents_history is absent, id still
    // equals R.id.btn_accidents_history and the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
