/*
 * Binds the zoom-image dialog layout to typed view references. inflate creates the view tree, and
 * bind looks up the button row, the close button and the image view under the root. The result
 * keeps them next to the LinearLayoutCompat root. It holds no state beyond these final references,
 * so each binding matches exactly one inflated tree.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class DialogFragmentZoomImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ImageView imageZoomed;

  private DialogFragmentZoomImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout buttonsLayout, @NonNull ImageButton closeBtn,
      @NonNull ImageView imageZoomed) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.closeBtn = closeBtn;
    this.imageZoomed = imageZoomed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is never attached here; with attachToParent true
    // the next line adds it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentZoomImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    // Lookups run in field order, so when several views are missing the exception names the first
    // one reached, e.g. buttons_layout before close_btn.
    missingId: {
      id = R.id.buttons_layout;
      RelativeLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.image_zoomed;
      ImageView imageZoomed = ViewBindings.findChildViewById(rootView, id);
      if (imageZoomed == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat or this cast throws ClassCastException, even when
      // all three children were found.
      return new DialogFragmentZoomImageBinding((LinearLayoutCompat) rootView, buttonsLayout,
          closeBtn, imageZoomed);
    }
    // The message carries the resource name of whichever ID was held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
