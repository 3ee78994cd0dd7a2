/*
 * Binds a terms-of-use entry: a title, a description, a discover button, a separator and a
 * container of CGU views, all under a LinearLayout root. inflate creates the tree from
 * layout_item_cgus and passes its root to bind. bind looks the five children up in declaration
 * order and throws at the first missing one. Any binding that is returned holds every view
 * non-null, and its fields are final.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutItemCgusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView cguDescription;

  @NonNull
  public final TextView cguTitle;

  /**
   * A LinearLayout inside the row, separate from rootView; bind only finds it and adds nothing to
   * it.
   */
  @NonNull
  public final LinearLayout cguViews;

  /**
   * Exposed so the caller can attach its own click handling; bind sets none.
   */
  @NonNull
  public final Button discoverCgu;

  /**
   * Typed as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewSeparation;

  private LayoutItemCgusBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView cguDescription, @NonNull TextView cguTitle,
      @NonNull LinearLayout cguViews, @NonNull Button discoverCgu, @NonNull View viewSeparation) {
    this.rootView = rootView;
    this.cguDescription = cguDescription;
    this.cguTitle = cguTitle;
    this.cguViews = cguViews;
    this.discoverCgu = discoverCgu;
    this.viewSeparation = viewSeparation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCgusBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCgusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot is false so that bind receives the
    // row root.
    View root = inflater.inflate(R.layout.layout_item_cgus, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCgusBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, which is what lets the failure path report which view
    // was missing.
    int id;
    missingId: {
      id = R.id.cgu_description;
      CustomTextView cguDescription = ViewBindings.findChildViewById(rootView, id);
      if (cguDescription == null) {
        break missingId;
      }

      id = R.id.cgu_title;
      TextView cguTitle = ViewBindings.findChildViewById(rootView, id);
      if (cguTitle == null) {
        break missingId;
      }

      // Example: with a title and description present but no cgu_views, id ends as R.id.cgu_views,
      // the button and separator are never searched, and the message names cgu_views.
      id = R.id.cgu_views;
      LinearLayout cguViews = ViewBindings.findChildViewById(rootView, id);
      if (cguViews == null) {
        break missingId;
      }

      id = R.id.discover_cgu;
      Button discoverCgu = ViewBindings.findChildViewById(rootView, id);
      if (discoverCgu == null) {
        break missingId;
      }

      id = R.id.view_separation;
      View viewSeparation = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparation == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a wrong root type shows up
      // as a ClassCastException.
      return new LayoutItemCgusBinding((LinearLayout) rootView, cguDescription, cguTitle, cguViews,
          discoverCgu, viewSeparation);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
