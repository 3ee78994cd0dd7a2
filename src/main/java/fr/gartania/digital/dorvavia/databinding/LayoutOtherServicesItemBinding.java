/*
 * Gives typed access to the views of the layout_other_services_item layout, whose root is a
 * CardView. Inflation goes through bind, which looks up three children by id in order, reuses the
 * root itself as serviceBackgroundView, then looks up the CustomTextView. Any missing id ends in a
 * NullPointerException that names it.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutOtherServicesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout enableLayout;

  @NonNull
  public final ImageView imgServiceIcon;

  @NonNull
  public final ConstraintLayout otherServicesLayout;

  @NonNull
  public final CardView serviceBackgroundView;

  @NonNull
  public final CustomTextView txtServiceLibelle;

  private LayoutOtherServicesItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout enableLayout, @NonNull ImageView imgServiceIcon,
      @NonNull ConstraintLayout otherServicesLayout, @NonNull CardView serviceBackgroundView,
      @NonNull CustomTextView txtServiceLibelle) {
    this.rootView = rootView;
    this.enableLayout = enableLayout;
    this.imgServiceIcon = imgServiceIcon;
    this.otherServicesLayout = otherServicesLayout;
    this.serviceBackgroundView = serviceBackgroundView;
    this.txtServiceLibelle = txtServiceLibelle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here. Attaching happens
    // in addView below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_other_services_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherServicesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.enable_layout;
      LinearLayout enableLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableLayout == null) {
        break missingId;
      }

      id = R.id.img_service_icon;
      ImageView imgServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceIcon == null) {
        break missingId;
      }

      id = R.id.other_services_layout;
      ConstraintLayout otherServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherServicesLayout == null) {
        break missingId;
      }

      // No lookup is made for serviceBackgroundView: it is the root cast to CardView, so it and
      // getRoot return the same object, and id is left unchanged at this step.
      CardView serviceBackgroundView = (CardView) rootView;

      id = R.id.txt_service_libelle;
      CustomTextView txtServiceLibelle = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceLibelle == null) {
        break missingId;
      }

      // A root that is not a CardView has already failed with ClassCastException at the
      // serviceBackgroundView step, before this second cast is reached.
      return new LayoutOtherServicesItemBinding((CardView) rootView, enableLayout, imgServiceIcon,
          otherServicesLayout, serviceBackgroundView, txtServiceLibelle);
    }
    // Example: if the first three lookups succeed but txt_service_libelle is absent, id is
    // R.id.txt_service_libelle. The message then ends with its resource name, of the form
    // package:id/txt_service_libelle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
