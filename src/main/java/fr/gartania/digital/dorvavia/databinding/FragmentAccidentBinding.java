/*
 * Binds the accident-list screen, whose root is a NestedScrollView. inflate builds the view tree,
 * and bind finds the error container, the history control, the list and the progress bar beneath
 * the root. scrollViewMain is not looked up by ID but set to the root itself, so it and getRoot()
 * return the same object.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentAccidentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The error container, list and progress bar are bound together, and the binding sets no
   * visibility on any of them, so switching between them is up to the caller.
   */
  @NonNull
  public final FrameLayout allAccidentsErrorContainer;

  @NonNull
  public final CustomTextView btnAccidentsHistory;

  @NonNull
  public final RecyclerView listAccidents;

  @NonNull
  public final ProgressBar progressBarAccidents;

  /**
   * Alias of rootView kept as its own field; since both are the same view, a change made through
   * one shows through the other.
   */
  @NonNull
  public final NestedScrollView scrollViewMain;

  private FragmentAccidentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout allAccidentsErrorContainer, @NonNull CustomTextView btnAccidentsHistory,
      @NonNull RecyclerView listAccidents, @NonNull ProgressBar progressBarAccidents,
      @NonNull NestedScrollView scrollViewMain) {
    this.rootView = rootView;
    this.allAccidentsErrorContainer = allAccidentsErrorContainer;
    this.btnAccidentsHistory = btnAccidentsHistory;
    this.listAccidents = listAccidents;
    this.progressBarAccidents = progressBarAccidents;
    this.scrollViewMain = scrollViewMain;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens by hand when attachToParent is
    // true, so a null parent is then not allowed.
    View root = inflater.inflate(R.layout.fragment_accident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccidentBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    // Four lookups run in the order container, history control, list, progress bar; the first
    // absent one is the one named in the exception.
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

      id = R.id.list_accidents;
      RecyclerView listAccidents = ViewBindings.findChildViewById(rootView, id);
      if (listAccidents == null) {
        break missingId;
      }

      id = R.id.progress_bar_accidents;
      ProgressBar progressBarAccidents = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAccidents == null) {
        break missingId;
      }

      // This cannot fail as a missing view, but it throws ClassCastException if the root is not a
      // NestedScrollView, before the constructor runs.
      NestedScrollView scrollViewMain = (NestedScrollView) rootView;

      return new FragmentAccidentBinding((NestedScrollView) rootView, allAccidentsErrorContainer,
          btnAccidentsHistory, listAccidents, progressBarAccidents, scrollViewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
