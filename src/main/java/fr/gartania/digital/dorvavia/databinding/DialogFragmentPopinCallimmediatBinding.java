/*
 * Wraps the dialog_fragment_popin_callimmediat layout: a RelativeLayout root holding cancel and
 * confirm buttons and a phone-number edit field. inflate builds the views, adds them to a parent
 * only on request and calls bind. bind requires all three children and throws with the resource
 * name of the first one that is absent.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class DialogFragmentPopinCallimmediatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button popinCancelBtn;

  @NonNull
  public final Button popinConfirmBtn;

  /**
   * Typed EditText; the layout must declare an EditText or a subclass of it under
   * popin_phone_edit.
   */
  @NonNull
  public final EditText popinPhoneEdit;

  private DialogFragmentPopinCallimmediatBinding(@NonNull RelativeLayout rootView,
      @NonNull Button popinCancelBtn, @NonNull Button popinConfirmBtn,
      @NonNull EditText popinPhoneEdit) {
    this.rootView = rootView;
    this.popinCancelBtn = popinCancelBtn;
    this.popinConfirmBtn = popinConfirmBtn;
    this.popinPhoneEdit = popinPhoneEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPopinCallimmediatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPopinCallimmediatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a null parent with attachToParent true makes the
    // addView below throw.
    View root = inflater.inflate(R.layout.dialog_fragment_popin_callimmediat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPopinCallimmediatBinding bind(@NonNull View rootView) {
    // id carries the id being resolved, so it names the missing view after a break.
    int id;
    missingId: {
      id = R.id.popin_cancel_btn;
      Button popinCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (popinCancelBtn == null) {
        break missingId;
      }

      // Checked only after the cancel button was found; a missing cancel button is reported even
      // if this one is missing too.
      id = R.id.popin_confirm_btn;
      Button popinConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (popinConfirmBtn == null) {
        break missingId;
      }

      id = R.id.popin_phone_edit;
      EditText popinPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (popinPhoneEdit == null) {
        break missingId;
      }

      // Reached when all three lookups returned views; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new DialogFragmentPopinCallimmediatBinding((RelativeLayout) rootView, popinCancelBtn,
          popinConfirmBtn, popinPhoneEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
