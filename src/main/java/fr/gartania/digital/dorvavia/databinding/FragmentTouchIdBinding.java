/*
 * Binds the fragment_touch_id layout to typed fields: inflate turns the layout into a view tree,
 * may add it to a parent, and hands the root to bind, which looks up each required child by id and
 * builds the binding. The lookups run in a fixed order inside a labeled block. The first one that
 * returns null exits the block with id still holding that child's id, and the method then throws a
 * NullPointerException naming it. The root view itself must be a CoordinatorLayout, since bind
 * casts it to that type twice: once as the private root and once as popinTouchid.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.common.squareradiobutton.SquareRadioButton;
import fr.gartania.digital.dorvavia.common.squareradiobutton.SquareRadioGroup;

public final class FragmentTouchIdBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as popinTouchid, because bind passes the one
   * root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootCoordinator;

  @NonNull
  public final SquareRadioButton btnFaceidActivate;

  @NonNull
  public final SquareRadioButton btnFingerprintActivate;

  @NonNull
  public final Button btnFingerprintCancel;

  @NonNull
  public final Button btnFingerprintConfirm;

  @NonNull
  public final CoordinatorLayout popinTouchid;

  @NonNull
  public final SquareRadioGroup receiveCodeRadiogroup;

  /**
   * Not the binding's root: a FrameLayout child found under the id root_view, stored apart from
   * rootCoordinator.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView signalerProblemePicto;

  @NonNull
  public final LinearLayout verifyCodeBlocEmailOuAdresse;

  private FragmentTouchIdBinding(@NonNull CoordinatorLayout rootCoordinator,
      @NonNull SquareRadioButton btnFaceidActivate,
      @NonNull SquareRadioButton btnFingerprintActivate, @NonNull Button btnFingerprintCancel,
      @NonNull Button btnFingerprintConfirm, @NonNull CoordinatorLayout popinTouchid,
      @NonNull SquareRadioGroup receiveCodeRadiogroup, @NonNull FrameLayout rootView,
      @NonNull ImageView signalerProblemePicto, @NonNull LinearLayout verifyCodeBlocEmailOuAdresse
  ) {
    this.rootCoordinator = rootCoordinator;
    this.btnFaceidActivate = btnFaceidActivate;
    this.btnFingerprintActivate = btnFingerprintActivate;
    this.btnFingerprintCancel = btnFingerprintCancel;
    this.btnFingerprintConfirm = btnFingerprintConfirm;
    this.popinTouchid = popinTouchid;
    this.receiveCodeRadiogroup = receiveCodeRadiogroup;
    this.rootView = rootView;
    this.signalerProblemePicto = signalerProblemePicto;
    this.verifyCodeBlocEmailOuAdresse = verifyCodeBlocEmailOuAdresse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootCoordinator;
  }

  @NonNull
  public static FragmentTouchIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouchIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view. The add, when wanted, is done by hand just below, so bind still
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_touch_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouchIdBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_faceid_activate;
      SquareRadioButton btnFaceidActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceidActivate == null) {
        break missingId;
      }

      id = R.id.btn_fingerprint_activate;
      SquareRadioButton btnFingerprintActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnFingerprintActivate == null) {
        break missingId;
      }

      id = R.id.btn_fingerprint_cancel;
      Button btnFingerprintCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFingerprintCancel == null) {
        break missingId;
      }

      id = R.id.btn_fingerprint_confirm;
      Button btnFingerprintConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnFingerprintConfirm == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as popinTouchid, and the cast fails with
      // ClassCastException if the layout's root is another type.
      CoordinatorLayout popinTouchid = (CoordinatorLayout) rootView;

      id = R.id.receive_code_radiogroup;
      SquareRadioGroup receiveCodeRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodeRadiogroup == null) {
        break missingId;
      }

      // rootView1 avoids clashing with the rootView parameter; it is the root_view child, later
      // stored in the rootView field.
      id = R.id.root_view;
      FrameLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.signaler_probleme_picto;
      ImageView signalerProblemePicto = ViewBindings.findChildViewById(rootView, id);
      if (signalerProblemePicto == null) {
        break missingId;
      }

      id = R.id.verify_code_bloc_email_ou_adresse;
      LinearLayout verifyCodeBlocEmailOuAdresse = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeBlocEmailOuAdresse == null) {
        break missingId;
      }

      return new FragmentTouchIdBinding((CoordinatorLayout) rootView, btnFaceidActivate,
          btnFingerprintActivate, btnFingerprintCancel, btnFingerprintConfirm,
          popinTouchid, receiveCodeRadiogroup, rootView1, signalerProblemePicto,
          verifyCodeBlocEmailOuAdresse);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, so a missing signaler_probleme_picto is reported by its name rather than
    // its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
