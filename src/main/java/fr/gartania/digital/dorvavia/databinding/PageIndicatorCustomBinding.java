/*
 * Wraps the page_indicator_custom layout, whose root LinearLayout is the only view it exposes;
 * inflate builds the tree and bind wraps it without any child lookup.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.gartania.digital.dorvavia.R;

public final class PageIndicatorCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because the layout's root is this indicator container.
   */
  @NonNull
  public final LinearLayout timelineEpingleeRecyclerviewIndicator;

  private PageIndicatorCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout timelineEpingleeRecyclerviewIndicator) {
    this.rootView = rootView;
    this.timelineEpingleeRecyclerviewIndicator = timelineEpingleeRecyclerviewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageIndicatorCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageIndicatorCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.page_indicator_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageIndicatorCustomBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    LinearLayout timelineEpingleeRecyclerviewIndicator = (LinearLayout) rootView;

    return new PageIndicatorCustomBinding((LinearLayout) rootView,
        timelineEpingleeRecyclerviewIndicator);
  }
}
