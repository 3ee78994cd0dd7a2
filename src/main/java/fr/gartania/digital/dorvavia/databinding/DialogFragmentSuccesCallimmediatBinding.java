/*
 * Binds the success dialog layout to typed view references. inflate builds the view tree from the
 * layout resource and hands it to bind. bind finds the message text view and the OK button under
 * the root and stores them, with the RelativeLayout root, in final fields. Callers reach the views
 * through the public fields and display the tree returned by getRoot().
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class DialogFragmentSuccesCallimmediatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView popinMessageTv;

  @NonNull
  public final Button popinOkBtn;

  private DialogFragmentSuccesCallimmediatBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView popinMessageTv, @NonNull Button popinOkBtn) {
    this.rootView = rootView;
    this.popinMessageTv = popinMessageTv;
    this.popinOkBtn = popinOkBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSuccesCallimmediatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSuccesCallimmediatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from the parent without adding it; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_succes_callimmediat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSuccesCallimmediatBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.popin_message_tv;
      CustomTextView popinMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (popinMessageTv == null) {
        break missingId;
      }

      id = R.id.popin_ok_btn;
      Button popinOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (popinOkBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new DialogFragmentSuccesCallimmediatBinding((RelativeLayout) rootView, popinMessageTv,
          popinOkBtn);
    }
    // getResourceName turns the int ID into its package:type/entry name, so a missing OK button is
    // reported by the popin_ok_btn name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
