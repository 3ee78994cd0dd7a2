/*
 * View binding for the accident card layout. It holds the LinearLayout root and five child views
 * found by id, with no observation or rebinding. inflate always inflates detached, adds the root
 * to the parent itself when asked, and then hands the view to bind. bind looks up the children in
 * a fixed order and, at the first one that is absent, throws with that view's resource name.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutAccidentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView imgSinistre;

  @NonNull
  public final CustomTextView txtAccidentDescription;

  @NonNull
  public final CustomTextView txtAccidentRefNumber;

  @NonNull
  public final AppCompatTextView txtAccidentTitle;

  private LayoutAccidentCardBinding(@NonNull LinearLayout rootView, @NonNull View header,
      @NonNull ImageView imgSinistre, @NonNull CustomTextView txtAccidentDescription,
      @NonNull CustomTextView txtAccidentRefNumber, @NonNull AppCompatTextView txtAccidentTitle) {
    this.rootView = rootView;
    this.header = header;
    this.imgSinistre = imgSinistre;
    this.txtAccidentDescription = txtAccidentDescription;
    this.txtAccidentRefNumber = txtAccidentRefNumber;
    this.txtAccidentTitle = txtAccidentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccidentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccidentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the card's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.layout_accident_card, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccidentCardBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message
    int id;
    missingId: {
      // id is set before each lookup so the error path below names the first view not found. When
      // several views are absent, the lookup order decides which one is reported.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_sinistre;
      ImageView imgSinistre = ViewBindings.findChildViewById(rootView, id);
      if (imgSinistre == null) {
        break missingId;
      }

      id = R.id.txt_accident_description;
      CustomTextView txtAccidentDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAccidentDescription == null) {
        break missingId;
      }

      id = R.id.txt_accident_ref_number;
      CustomTextView txtAccidentRefNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccidentRefNumber == null) {
        break missingId;
      }

      id = R.id.txt_accident_title;
      AppCompatTextView txtAccidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAccidentTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutAccidentCardBinding((LinearLayout) rootView, header, imgSinistre,
          txtAccidentDescription, txtAccidentRefNumber, txtAccidentTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
