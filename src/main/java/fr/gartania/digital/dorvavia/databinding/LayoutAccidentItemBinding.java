/*
 * Gives typed access to the two children of the layout_accident_item layout, an ImageView and a
 * CustomTextView under a LinearLayout root. Both inflate methods lead to bind, and bind is the
 * only caller of the private constructor. As a result, an instance exists only when both children
 * were found.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutAccidentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled through a cast in bind that runs after both lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contractDetailsAccidentArrow;

  @NonNull
  public final CustomTextView contractDetailsAccidentTitle;

  private LayoutAccidentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contractDetailsAccidentArrow,
      @NonNull CustomTextView contractDetailsAccidentTitle) {
    this.rootView = rootView;
    this.contractDetailsAccidentArrow = contractDetailsAccidentArrow;
    this.contractDetailsAccidentTitle = contractDetailsAccidentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccidentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccidentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching, when asked for, is the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_accident_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccidentItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    // The arrow is checked before the title. If both are missing, the exception names
    // contract_details_accident_arrow.
    missingId: {
      id = R.id.contract_details_accident_arrow;
      ImageView contractDetailsAccidentArrow = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsAccidentArrow == null) {
        break missingId;
      }

      id = R.id.contract_details_accident_title;
      CustomTextView contractDetailsAccidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsAccidentTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new LayoutAccidentItemBinding((LinearLayout) rootView, contractDetailsAccidentArrow,
          contractDetailsAccidentTitle);
    }
    // Signalled as a NullPointerException carrying the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
