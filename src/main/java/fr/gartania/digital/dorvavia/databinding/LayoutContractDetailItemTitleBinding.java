/*
 * Wraps the contract detail title layout, a LinearLayout holding three CustomTextView children, so
 * callers reach those views through fields instead of repeated lookups. A caller either lets an
 * inflate overload create the layout, which then passes the new root to bind, or passes an already
 * inflated root straight to bind. bind checks each required child and either returns a binding
 * with every field set or throws.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutContractDetailItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout tvAllLayout;

  @NonNull
  public final CustomTextView tvLeftTitle;

  @NonNull
  public final CustomTextView tvRightTitle;

  @NonNull
  public final CustomTextView tvUnderTitle;

  private LayoutContractDetailItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvAllLayout, @NonNull CustomTextView tvLeftTitle,
      @NonNull CustomTextView tvRightTitle, @NonNull CustomTextView tvUnderTitle) {
    this.rootView = rootView;
    this.tvAllLayout = tvAllLayout;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
    this.tvUnderTitle = tvUnderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params that fit the
    // parent's type without adding the view. Attachment happens below only on request, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_contract_detail_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractDetailItemTitleBinding bind(@NonNull View rootView) {
    // Runs before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // first.
    LinearLayout tvAllLayout = (LinearLayout) rootView;
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view; lookups run left, right, under.
    missingId: {
      id = R.id.tv_left_title;
      CustomTextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      CustomTextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_under_title;
      CustomTextView tvUnderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderTitle == null) {
        break missingId;
      }

      return new LayoutContractDetailItemTitleBinding((LinearLayout) rootView, tvAllLayout,
          tvLeftTitle, tvRightTitle, tvUnderTitle);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
