/*
 * Wraps the dialog_fingerprint layout: a CustomTextView title, a cancel button, an icon and a
 * message text under a LinearLayout root. inflate builds the views, attaches them only on request
 * and passes them to bind. bind resolves the four children in order and throws with the name of
 * the first one that is missing.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class DialogFingerprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomTextView; bind fails with ClassCastException if the view under this id is of
   * another class.
   */
  @NonNull
  public final CustomTextView brokenGlassEndScreenTitle;

  @NonNull
  public final Button btnFingerprintCancel;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView txtFingerprintMsg;

  private DialogFingerprintBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView brokenGlassEndScreenTitle, @NonNull Button btnFingerprintCancel,
      @NonNull ImageView fingerprintIcon, @NonNull TextView txtFingerprintMsg) {
    this.rootView = rootView;
    this.brokenGlassEndScreenTitle = brokenGlassEndScreenTitle;
    this.btnFingerprintCancel = btnFingerprintCancel;
    this.fingerprintIcon = fingerprintIcon;
    this.txtFingerprintMsg = txtFingerprintMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; attaching happens through addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is title, cancel button, icon, message. If the title and icon are both
    // missing, only broken_glass_end_screen_title is reported.
    missingId: {
      id = R.id.broken_glass_end_screen_title;
      CustomTextView brokenGlassEndScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassEndScreenTitle == null) {
        break missingId;
      }

      id = R.id.btn_fingerprint_cancel;
      Button btnFingerprintCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFingerprintCancel == null) {
        break missingId;
      }

      id = R.id.fingerprint_icon;
      ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.txt_fingerprint_msg;
      TextView txtFingerprintMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtFingerprintMsg == null) {
        break missingId;
      }

      // All four lookups passed; a root that is not a LinearLayout throws ClassCastException here.
      return new DialogFingerprintBinding((LinearLayout) rootView, brokenGlassEndScreenTitle,
          btnFingerprintCancel, fingerprintIcon, txtFingerprintMsg);
    }
    // getResourceName turns the last id tried into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
