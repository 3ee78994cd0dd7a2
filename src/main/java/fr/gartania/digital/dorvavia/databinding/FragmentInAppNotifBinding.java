/*
 * Holds typed references to the views of the fragment_in_app_notif layout: a RelativeLayout root
 * plus two ImageViews, a close ImageButton, a CustomTextView title and a LinearLayout. Either
 * inflate overload turns the layout resource into a view tree and passes it to bind. bind looks up
 * each child by id and calls the private constructor only after all five are found, so every
 * instance has all its public fields set. A tree that lacks any listed child makes bind throw
 * rather than return a partial object.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentInAppNotifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView maifLoveLogo;

  @NonNull
  public final ImageButton maifNotifBtnClose;

  @NonNull
  public final ImageView maifNotifImgLogo;

  @NonNull
  public final CustomTextView maifNotifTxtTitle;

  @NonNull
  public final LinearLayout wholeLayout;

  private FragmentInAppNotifBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView maifLoveLogo, @NonNull ImageButton maifNotifBtnClose,
      @NonNull ImageView maifNotifImgLogo, @NonNull CustomTextView maifNotifTxtTitle,
      @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.maifLoveLogo = maifLoveLogo;
    this.maifNotifBtnClose = maifNotifBtnClose;
    this.maifNotifImgLogo = maifNotifImgLogo;
    this.maifNotifTxtTitle = maifNotifTxtTitle;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When parent is given, it only supplies layout
    // parameters, and the addView call below does the attaching. With attachToParent true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_in_app_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppNotifBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.maif_love_logo;
      ImageView maifLoveLogo = ViewBindings.findChildViewById(rootView, id);
      if (maifLoveLogo == null) {
        break missingId;
      }

      id = R.id.maif_notif_btn_close;
      ImageButton maifNotifBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (maifNotifBtnClose == null) {
        break missingId;
      }

      id = R.id.maif_notif_img_logo;
      ImageView maifNotifImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (maifNotifImgLogo == null) {
        break missingId;
      }

      id = R.id.maif_notif_txt_title;
      CustomTextView maifNotifTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (maifNotifTxtTitle == null) {
        break missingId;
      }

      id = R.id.whole_layout;
      LinearLayout wholeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholeLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the given view is not a RelativeLayout.
      return new FragmentInAppNotifBinding((RelativeLayout) rootView, maifLoveLogo,
          maifNotifBtnClose, maifNotifImgLogo, maifNotifTxtTitle, wholeLayout);
    }
    // For example, if only maif_notif_txt_title is absent, the first three lookups succeed and id
    // still holds R.id.maif_notif_txt_title here. The message then ends with that id's resource
    // name in package:id/entry form, and whole_layout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
