/*
 * Binds the timeline_section layout, a ConstraintLayout with a single title text, into a holder
 * exposing that title. inflate creates the views and calls bind, which fails with a
 * NullPointerException naming timeline_section_title when the title is absent.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class TimelineSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView timelineSectionTitle;

  private TimelineSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView timelineSectionTitle) {
    this.rootView = rootView;
    this.timelineSectionTitle = timelineSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value the section root; a non-null parent is
    // required only when attachToParent is true, for the addView call.
    View root = inflater.inflate(R.layout.timeline_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timeline_section_title;
      AppCompatTextView timelineSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineSectionTitle == null) {
        break missingId;
      }

      // The root is cast, not found by id, so a different root type raises ClassCastException
      // here.
      return new TimelineSectionBinding((ConstraintLayout) rootView, timelineSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
