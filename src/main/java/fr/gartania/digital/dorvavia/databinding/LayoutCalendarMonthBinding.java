/*
 * Gives typed access to the GridLayout of a calendar month layout whose root is a
 * ConstraintLayout. inflate builds the view tree, optionally adds it to a parent, and passes the
 * root to bind. bind finds the grid by id and returns a holder that cannot change, or throws
 * naming the missing id. The grid is exposed so callers can fill it with day cells after binding.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout gridLayoutMonth;

  private LayoutCalendarMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout gridLayoutMonth) {
    this.rootView = rootView;
    this.gridLayoutMonth = gridLayoutMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root lacks parent layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the return value is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_calendar_month, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.grid_layout_month;
      GridLayout gridLayoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (gridLayoutMonth == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new LayoutCalendarMonthBinding((ConstraintLayout) rootView, gridLayoutMonth);
    }
    // The grid is the only lookup, so its id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
