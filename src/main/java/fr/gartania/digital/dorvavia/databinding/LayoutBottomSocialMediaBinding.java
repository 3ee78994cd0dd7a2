/*
 * Maps the layout_bottom_social_media layout onto an object whose three ImageButton fields are
 * named facebook, twitter and youtube. The inflate overloads create the view tree and call bind.
 * bind looks up each button by id in that order, then returns a binding that holds the
 * LinearLayout root and the buttons, or throws with the resource name of the first missing id.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutBottomSocialMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton facebook;

  @NonNull
  public final ImageButton twitter;

  @NonNull
  public final ImageButton youtube;

  /**
   * Private; bind is the only caller, and it passes all three buttons non-null.
   */
  private LayoutBottomSocialMediaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton facebook, @NonNull ImageButton twitter, @NonNull ImageButton youtube) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.twitter = twitter;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root matching layout params without attaching it, so the binding
    // always wraps the layout's own root; attaching, when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSocialMediaBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.facebook;
      // Gives null when no child with this id exists under rootView.
      ImageButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageButton twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the first two buttons are present.
      id = R.id.youtube;
      ImageButton youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, otherwise it throws
      // ClassCastException.
      return new LayoutBottomSocialMediaBinding((LinearLayout) rootView, facebook, twitter, youtube);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view by its resource name, built from the id kept at the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
