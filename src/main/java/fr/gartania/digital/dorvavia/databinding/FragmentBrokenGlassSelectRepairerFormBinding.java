/*
 * Binds the fragment_broken_glass_select_repairer_form layout, whose root is a LinearLayout, to a
 * RecyclerView, a title, a button and the binding of an included toolbar. inflate builds the tree
 * and passes it to bind. bind checks the four ids in order and builds the object only if all are
 * present, and otherwise throws a NullPointerException naming the first one missing.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentBrokenGlassSelectRepairerFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brokenGlassFormRepairersRecyclerview;

  @NonNull
  public final CustomTextView brokenGlassFormTitle;

  @NonNull
  public final Button brokenGlassFormValidateButton;

  /**
   * Holds the binding of the included layout found under layout_toolbar_generic_id, not the raw
   * view; the toolbar's views are reached through it.
   */
  @NonNull
  public final LayoutToolbarGenericBinding layoutToolbarGenericId;

  /**
   * Private, so only bind creates instances, once every required view has been found.
   */
  private FragmentBrokenGlassSelectRepairerFormBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brokenGlassFormRepairersRecyclerview,
      @NonNull CustomTextView brokenGlassFormTitle, @NonNull Button brokenGlassFormValidateButton,
      @NonNull LayoutToolbarGenericBinding layoutToolbarGenericId) {
    this.rootView = rootView;
    this.brokenGlassFormRepairersRecyclerview = brokenGlassFormRepairersRecyclerview;
    this.brokenGlassFormTitle = brokenGlassFormTitle;
    this.brokenGlassFormValidateButton = brokenGlassFormValidateButton;
    this.layoutToolbarGenericId = layoutToolbarGenericId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrokenGlassSelectRepairerFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokenGlassSelectRepairerFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back, while a non-null parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_broken_glass_select_repairer_form, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly; the
    // root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokenGlassSelectRepairerFormBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The RecyclerView is checked first, so it is the id reported when it and any later view are
      // both absent.
      id = R.id.broken_glass_form_repairers_recyclerview;
      RecyclerView brokenGlassFormRepairersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormRepairersRecyclerview == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_title;
      CustomTextView brokenGlassFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormTitle == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_validate_button;
      Button brokenGlassFormValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormValidateButton == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_generic_id;
      // Fetched as a plain View because it is the root of an included layout; its typed binding is
      // built from it next.
      View layoutToolbarGenericId = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarGenericId == null) {
        break missingId;
      }
      // Built only after the lookup above has succeeded, so the nested binding is never made from
      // null.
      LayoutToolbarGenericBinding binding_layoutToolbarGenericId = LayoutToolbarGenericBinding.bind(layoutToolbarGenericId);

      // Casting to LinearLayout throws ClassCastException for any other root type, after all four
      // lookups have passed.
      return new FragmentBrokenGlassSelectRepairerFormBinding((LinearLayout) rootView,
          brokenGlassFormRepairersRecyclerview, brokenGlassFormTitle, brokenGlassFormValidateButton,
          binding_layoutToolbarGenericId);
    }
    // On this path id names the failed lookup, for example the resource ending in
    // id/broken_glass_form_validate_button when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
