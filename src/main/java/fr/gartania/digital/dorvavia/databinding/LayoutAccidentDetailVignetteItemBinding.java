/*
 * Holds typed references to the seven children of the layout_accident_detail_vignette_item layout,
 * whose root is a LinearLayout. The two inflate methods inflate that layout and pass the root to
 * bind. bind finds each child by id and builds the binding only when all of them are present. The
 * public fields are final and are filled once by the private constructor, which only bind calls.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutAccidentDetailVignetteItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayout because bind casts the inflated root to that
   * class once every child is found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView accidentVignetteDate;

  @NonNull
  public final CustomTextView accidentVignettePlace;

  @NonNull
  public final ImageView imgMasquerSinistre;

  @NonNull
  public final LinearLayout layoutDateSinistre;

  @NonNull
  public final LinearLayout layoutLocationSinistre;

  @NonNull
  public final ConstraintLayout layoutMasquerSinistre;

  @NonNull
  public final TextView tvMasquerSinistre;

  /**
   * Receives views that bind has already checked for null, stores them and checks nothing further.
   */
  private LayoutAccidentDetailVignetteItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView accidentVignetteDate, @NonNull CustomTextView accidentVignettePlace,
      @NonNull ImageView imgMasquerSinistre, @NonNull LinearLayout layoutDateSinistre,
      @NonNull LinearLayout layoutLocationSinistre,
      @NonNull ConstraintLayout layoutMasquerSinistre, @NonNull TextView tvMasquerSinistre) {
    this.rootView = rootView;
    this.accidentVignetteDate = accidentVignetteDate;
    this.accidentVignettePlace = accidentVignettePlace;
    this.imgMasquerSinistre = imgMasquerSinistre;
    this.layoutDateSinistre = layoutDateSinistre;
    this.layoutLocationSinistre = layoutLocationSinistre;
    this.layoutMasquerSinistre = layoutMasquerSinistre;
    this.tvMasquerSinistre = tvMasquerSinistre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccidentDetailVignetteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccidentDetailVignetteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately keeps the inflated root, not
    // the parent, as the view handed to bind. That is why attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_accident_detail_vignette_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccidentDetailVignetteItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    // The checks stop at the first missing id. For example, if img_masquer_sinistre is absent, the
    // date and place lookups have already succeeded, the message names img_masquer_sinistre, and
    // the four later ids are never looked up.
    missingId: {
      id = R.id.accident_vignette_date;
      CustomTextView accidentVignetteDate = ViewBindings.findChildViewById(rootView, id);
      if (accidentVignetteDate == null) {
        break missingId;
      }

      id = R.id.accident_vignette_place;
      CustomTextView accidentVignettePlace = ViewBindings.findChildViewById(rootView, id);
      if (accidentVignettePlace == null) {
        break missingId;
      }

      id = R.id.img_masquer_sinistre;
      ImageView imgMasquerSinistre = ViewBindings.findChildViewById(rootView, id);
      if (imgMasquerSinistre == null) {
        break missingId;
      }

      id = R.id.layout_date_sinistre;
      LinearLayout layoutDateSinistre = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSinistre == null) {
        break missingId;
      }

      id = R.id.layout_location_sinistre;
      LinearLayout layoutLocationSinistre = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationSinistre == null) {
        break missingId;
      }

      id = R.id.layout_masquer_sinistre;
      // The declared ConstraintLayout type sets the cast applied to the lookup result. A view with
      // this id but of another class raises ClassCastException, not the missing-view error.
      ConstraintLayout layoutMasquerSinistre = ViewBindings.findChildViewById(rootView, id);
      if (layoutMasquerSinistre == null) {
        break missingId;
      }

      id = R.id.tv_masquer_sinistre;
      TextView tvMasquerSinistre = ViewBindings.findChildViewById(rootView, id);
      if (tvMasquerSinistre == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. A root that is not a LinearLayout
      // fails at this cast.
      return new LayoutAccidentDetailVignetteItemBinding((LinearLayout) rootView,
          accidentVignetteDate, accidentVignettePlace, imgMasquerSinistre, layoutDateSinistre,
          layoutLocationSinistre, layoutMasquerSinistre, tvMasquerSinistre);
    }
    // The id still holds the value set just before the failing lookup. The resource name turns it
    // into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
