/*
 * Binds one section of the IHM generator: a label text view above a RecyclerView of buttons, under
 * a LinearLayout root. inflate builds the tree from layout_ihm_generator_section_item and passes
 * its root to bind. bind resolves the RecyclerView first and then the label, and throws on the
 * first one it cannot find. A successfully built binding therefore always has both views, and its
 * fields never change afterwards.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutIhmGeneratorSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the list that shows this section's buttons; bind only finds it, and setting an adapter
   * or layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView generatorIhmButtonsRecyclerView;

  @NonNull
  public final AppCompatTextView generatorIhmLabelTextview;

  private LayoutIhmGeneratorSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView generatorIhmButtonsRecyclerView,
      @NonNull AppCompatTextView generatorIhmLabelTextview) {
    this.rootView = rootView;
    this.generatorIhmButtonsRecyclerView = generatorIhmButtonsRecyclerView;
    this.generatorIhmLabelTextview = generatorIhmLabelTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIhmGeneratorSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into params, so use the
    // three-argument form for rows placed in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIhmGeneratorSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attaching is done explicitly below, so bind gets
    // the inflated root in every case.
    View root = inflater.inflate(R.layout.layout_ihm_generator_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIhmGeneratorSectionItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up; on the failure path it decides which resource name
    // ends up in the exception.
    int id;
    missingId: {
      id = R.id.generator_ihm_buttons_recycler_view;
      RecyclerView generatorIhmButtonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (generatorIhmButtonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.generator_ihm_label_textview;
      // The label is resolved only after the RecyclerView is found, so when both are missing the
      // error names the RecyclerView.
      AppCompatTextView generatorIhmLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (generatorIhmLabelTextview == null) {
        break missingId;
      }

      // Casting the root here throws a ClassCastException if the layout root is not a
      // LinearLayout.
      return new LayoutIhmGeneratorSectionItemBinding((LinearLayout) rootView,
          generatorIhmButtonsRecyclerView, generatorIhmLabelTextview);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
