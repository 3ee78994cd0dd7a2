/*
 * Holds typed references to the children of the layout_accident_detail_foldable layout, whose root
 * is a LinearLayout. Both inflate methods end in bind, which looks up each of the six children by
 * id. Only bind calls the private constructor, so every instance holds all six views. The public
 * fields are final and set once, so a binding stays tied to the view tree it was built from.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutAccidentDetailFoldableBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to LinearLayout only after all
   * lookups succeed, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accessibilityClick;

  @NonNull
  public final Button foldableClosedArrow;

  @NonNull
  public final CustomTextView foldableClosedTitle;

  @NonNull
  public final LinearLayout foldableOpenedContainer;

  @NonNull
  public final RecyclerView foldableOpenedView;

  @NonNull
  public final ProgressBar progressBarDetailBlock;

  private LayoutAccidentDetailFoldableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accessibilityClick, @NonNull Button foldableClosedArrow,
      @NonNull CustomTextView foldableClosedTitle, @NonNull LinearLayout foldableOpenedContainer,
      @NonNull RecyclerView foldableOpenedView, @NonNull ProgressBar progressBarDetailBlock) {
    this.rootView = rootView;
    this.accessibilityClick = accessibilityClick;
    this.foldableClosedArrow = foldableClosedArrow;
    this.foldableClosedTitle = foldableClosedTitle;
    this.foldableOpenedContainer = foldableOpenedContainer;
    this.foldableOpenedView = foldableOpenedView;
    this.progressBarDetailBlock = progressBarDetailBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccidentDetailFoldableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccidentDetailFoldableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build layout params. Attaching is
    // done by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_accident_detail_foldable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccidentDetailFoldableBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    // Lookups run in a fixed order, so when several ids are missing only the first in this order
    // is reported. For example, if both foldable_closed_title and progress_bar_detail_block are
    // absent, the message names foldable_closed_title.
    missingId: {
      id = R.id.accessibility_click;
      LinearLayout accessibilityClick = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityClick == null) {
        break missingId;
      }

      id = R.id.foldable_closed_arrow;
      Button foldableClosedArrow = ViewBindings.findChildViewById(rootView, id);
      if (foldableClosedArrow == null) {
        break missingId;
      }

      id = R.id.foldable_closed_title;
      CustomTextView foldableClosedTitle = ViewBindings.findChildViewById(rootView, id);
      if (foldableClosedTitle == null) {
        break missingId;
      }

      id = R.id.foldable_opened_container;
      LinearLayout foldableOpenedContainer = ViewBindings.findChildViewById(rootView, id);
      if (foldableOpenedContainer == null) {
        break missingId;
      }

      id = R.id.foldable_opened_view;
      // findChildViewById is generic, so the declared type sets the cast. A view with this id but
      // of another class fails with ClassCastException instead of taking the missing-id path.
      RecyclerView foldableOpenedView = ViewBindings.findChildViewById(rootView, id);
      if (foldableOpenedView == null) {
        break missingId;
      }

      id = R.id.progress_bar_detail_block;
      ProgressBar progressBarDetailBlock = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDetailBlock == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new LayoutAccidentDetailFoldableBinding((LinearLayout) rootView, accessibilityClick,
          foldableClosedArrow, foldableClosedTitle, foldableOpenedContainer, foldableOpenedView,
          progressBarDetailBlock);
    }
    // getResourceName gives the full name in package:type/entry form, and the message carries it.
    // Failing here instead of returning null means callers never get a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
