/*
 * Gives typed access to the five children of the layout_attestation_item layout, whose root is a
 * RelativeLayout. inflate builds the view tree and hands its root to bind. bind looks up each
 * child by id and either returns a complete binding or throws, naming the first missing id. The
 * fields are final and set only through the private constructor, which bind alone calls.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutAttestationItemBinding implements ViewBinding {
  /**
   * Exposed by getRoot. bind casts the root to RelativeLayout, so a layout with another root class
   * fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class with this id matches.
   */
  @NonNull
  public final View attestationItemSeparator;

  /**
   * Declared as LinearLayout. The lookup result is cast to that type when it is assigned.
   */
  @NonNull
  public final LinearLayout cguRecyclerView;

  @NonNull
  public final ImageView menuArrow;

  @NonNull
  public final CustomTextView menuName;

  @NonNull
  public final ImageView menuPicto;

  private LayoutAttestationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View attestationItemSeparator, @NonNull LinearLayout cguRecyclerView,
      @NonNull ImageView menuArrow, @NonNull CustomTextView menuName,
      @NonNull ImageView menuPicto) {
    this.rootView = rootView;
    this.attestationItemSeparator = attestationItemSeparator;
    this.cguRecyclerView = cguRecyclerView;
    this.menuArrow = menuArrow;
    this.menuName = menuName;
    this.menuPicto = menuPicto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttestationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttestationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater compute layout params without attaching. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_attestation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttestationItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    // Ids are checked in this order and the first missing one ends the block. For example, if
    // menu_arrow and menu_picto are both absent, only menu_arrow is reported.
    missingId: {
      id = R.id.attestation_item_separator;
      // Because the type is View, only absence can fail this lookup, never a class mismatch.
      View attestationItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (attestationItemSeparator == null) {
        break missingId;
      }

      id = R.id.cgu_recycler_view;
      LinearLayout cguRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cguRecyclerView == null) {
        break missingId;
      }

      id = R.id.menu_arrow;
      ImageView menuArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuArrow == null) {
        break missingId;
      }

      id = R.id.menu_name;
      CustomTextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      id = R.id.menu_picto;
      ImageView menuPicto = ViewBindings.findChildViewById(rootView, id);
      if (menuPicto == null) {
        break missingId;
      }

      // Reached only once all five views are present. The cast to RelativeLayout happens here,
      // after the lookups.
      return new LayoutAttestationItemBinding((RelativeLayout) rootView, attestationItemSeparator,
          cguRecyclerView, menuArrow, menuName, menuPicto);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
