/*
 * Holds direct references to the children of the layout_onglet_queditmoncontrat_foldable layout,
 * whose root must be a LinearLayout: a RecyclerView, two separators and four TextViews. The
 * inflate overloads create the tree and delegate to bind. bind resolves each id in declaration
 * order and constructs the object only once all seven are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutOngletQueditmoncontratFoldableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvListPdf;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorLists;

  @NonNull
  public final TextView tvContratsConcerned;

  @NonNull
  public final TextView tvListConcernedContracts;

  @NonNull
  public final TextView tvListConcernedOptions;

  @NonNull
  public final TextView tvOptionsServices;

  private LayoutOngletQueditmoncontratFoldableBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvListPdf, @NonNull View separator, @NonNull View separatorLists,
      @NonNull TextView tvContratsConcerned, @NonNull TextView tvListConcernedContracts,
      @NonNull TextView tvListConcernedOptions, @NonNull TextView tvOptionsServices) {
    this.rootView = rootView;
    this.rvListPdf = rvListPdf;
    this.separator = separator;
    this.separatorLists = separatorLists;
    this.tvContratsConcerned = tvContratsConcerned;
    this.tvListConcernedContracts = tvListConcernedContracts;
    this.tvListConcernedOptions = tvListConcernedOptions;
    this.tvOptionsServices = tvOptionsServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOngletQueditmoncontratFoldableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the layout_ attributes of the root, so the caller that
    // attaches the returned root must supply its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOngletQueditmoncontratFoldableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout parameters apply to the root without adding the
    // root to it. The explicit addView below does the attaching, which is why a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_onglet_queditmoncontrat_foldable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOngletQueditmoncontratFoldableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_list_pdf;
      // findChildViewById returns whatever view has this id. If that view is not a RecyclerView,
      // the assignment throws ClassCastException instead of taking the missing-view path.
      RecyclerView rvListPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvListPdf == null) {
        break missingId;
      }

      id = R.id.separator;
      // Both separators are declared as plain View, so any kind of view carrying these ids
      // satisfies the lookup; only absence fails it.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_lists;
      View separatorLists = ViewBindings.findChildViewById(rootView, id);
      if (separatorLists == null) {
        break missingId;
      }

      id = R.id.tv_contrats_concerned;
      TextView tvContratsConcerned = ViewBindings.findChildViewById(rootView, id);
      if (tvContratsConcerned == null) {
        break missingId;
      }

      id = R.id.tv_list_concerned_contracts;
      TextView tvListConcernedContracts = ViewBindings.findChildViewById(rootView, id);
      if (tvListConcernedContracts == null) {
        break missingId;
      }

      id = R.id.tv_list_concerned_options;
      TextView tvListConcernedOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvListConcernedOptions == null) {
        break missingId;
      }

      id = R.id.tv_options_services;
      TextView tvOptionsServices = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsServices == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here even when every child was found.
      return new LayoutOngletQueditmoncontratFoldableBinding((LinearLayout) rootView, rvListPdf,
          separator, separatorLists, tvContratsConcerned, tvListConcernedContracts,
          tvListConcernedOptions, tvOptionsServices);
    }
    // Example: if rv_list_pdf and separator are found but separator_lists is not, id still equals
    // R.id.separator_lists. The exception text then ends with its resource name, of the form
    // package:id/separator_lists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
