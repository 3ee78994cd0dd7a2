/*
 * Gives typed access to an error layout with a LinearLayout root. It holds an inner LinearLayout,
 * a mail button, a retry button and a pictogram. Both inflate overloads hand the inflated root to
 * bind. bind resolves the four children by id in a fixed order, stops at the first one absent, and
 * throws a NullPointerException with that id's resource name. Otherwise it returns a holder of
 * final references to those views.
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

public final class PfmErrorFragmentWithoutnavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final Button mailButton;

  /**
   * Looked up by the reessayer_pfm_btn id; it is the only button here besides mailButton.
   */
  @NonNull
  public final Button reessayerPfmBtn;

  @NonNull
  public final ImageView signalerProblemePicto;

  private PfmErrorFragmentWithoutnavBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout8, @NonNull Button mailButton,
      @NonNull Button reessayerPfmBtn, @NonNull ImageView signalerProblemePicto) {
    this.rootView = rootView;
    this.linearLayout8 = linearLayout8;
    this.mailButton = mailButton;
    this.reessayerPfmBtn = reessayerPfmBtn;
    this.signalerProblemePicto = signalerProblemePicto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfmErrorFragmentWithoutnavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then calls addView only if attachToParent is true; a null
   * parent in that case fails on addView.
   */
  @NonNull
  public static PfmErrorFragmentWithoutnavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pfm_error_fragment_withoutnav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order linearLayout8, mail_button, reessayer_pfm_btn,
   * signaler_probleme_picto. If the first two exist but reessayer_pfm_btn does not, id is left at
   * R.id.reessayer_pfm_btn and the pictogram is never looked up.
   */
  @NonNull
  public static PfmErrorFragmentWithoutnavBinding bind(@NonNull View rootView) {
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

      id = R.id.reessayer_pfm_btn;
      Button reessayerPfmBtn = ViewBindings.findChildViewById(rootView, id);
      if (reessayerPfmBtn == null) {
        break missingId;
      }

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new PfmErrorFragmentWithoutnavBinding((LinearLayout) rootView, linearLayout8, mailButton,
          reessayerPfmBtn, signalerProblemePicto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
