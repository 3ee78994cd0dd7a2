/*
 * Gives typed access to the day button of a calendar cell layout whose root is a ConstraintLayout.
 * inflate builds the view tree and passes its root to bind. bind finds btnJour below the root and
 * returns a holder that cannot change, or throws naming the missing id. Each inflate call creates
 * a new cell, so a grid of days needs one binding per day.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJour;

  private LayoutCalendarDayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnJour) {
    this.rootView = rootView;
    this.btnJour = btnJour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calendar_day, parent, false);
    // A non-null parent is required when attaching; the view is added after inflating, not by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_jour;
      // The search covers only this root's subtree, so a button with the same id in another cell
      // is never picked up.
      Button btnJour = ViewBindings.findChildViewById(rootView, id);
      if (btnJour == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new LayoutCalendarDayBinding((ConstraintLayout) rootView, btnJour);
    }
    // Only the button lookup can fail, so the message always names the button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
