/*
 * Gives typed access to an error screen layout with a LinearLayout root. It holds an inner
 * LinearLayout, a mail button and a pictogram. Both inflate overloads pass the inflated root to
 * bind. bind looks up the three children by id in that order and throws a NullPointerException
 * naming the first one it does not find. Here linearLayout8 is a child found by id, not the root.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class PfmErrorForUserFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final Button mailButton;

  @NonNull
  public final ImageView signalerProblemePicto;

  private PfmErrorForUserFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout8, @NonNull Button mailButton,
      @NonNull ImageView signalerProblemePicto) {
    this.rootView = rootView;
    this.linearLayout8 = linearLayout8;
    this.mailButton = mailButton;
    this.signalerProblemePicto = signalerProblemePicto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static PfmErrorForUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the view is then added to parent if attachToParent is
   * set, which requires parent to be non-null. The returned binding always wraps the inflated
   * root, not the parent.
   */
  @NonNull
  public static PfmErrorForUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pfm_error_for_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On a miss, id still holds the id that failed. For example, if linearLayout8 and mail_button
   * are found but signaler_probleme_picto is not, the exception names signaler_probleme_picto.
   */
  @NonNull
  public static PfmErrorForUserFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.mail_button;
      Button mailButton = ViewBindings.findChildViewById(rootView, id);
      if (mailButton == null) {
        break missingId;
      }

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
      // succeeded.
      return new PfmErrorForUserFragmentBinding((LinearLayout) rootView, linearLayout8, mailButton,
          signalerProblemePicto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
