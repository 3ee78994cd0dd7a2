/*
 * Binds the inflated activity_login_full_webview_layout, whose root is a ConstraintLayout, to
 * typed fields for its buttons, linear layouts, frame containers, text views and coordinators. The
 * inflate overloads inflate that layout and pass it to bind. bind looks up each required
 * descendant in a fixed order and builds the binding only when all are found; otherwise it throws
 * a NullPointerException naming the first missing id. The root is exposed both through getRoot and
 * as activityLoginMainConstraintLayout.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class ActivityLoginFullWebviewLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same ConstraintLayout as activityLoginMainConstraintLayout,
   * since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityLoginLogoImageviewWebviewEnv;

  @NonNull
  public final ConstraintLayout activityLoginMainConstraintLayout;

  @NonNull
  public final Button activityLoginTestBatchButton;

  @NonNull
  public final Button activityLoginTestNotifButton;

  @NonNull
  public final Button activityLoginValidateButtonWebview;

  @NonNull
  public final LinearLayout batchTestLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout cozyTestLayout;

  @NonNull
  public final CoordinatorLayout loginBottomSheets;

  @NonNull
  public final CoordinatorLayout loginBottomSheetsAccess;

  @NonNull
  public final TextView nouveauSurLappli;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  @NonNull
  public final FrameLayout switcherEnRootWebview;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * Only bind calls this constructor. Arguments are positional and several share a type (three
   * Buttons, two LinearLayouts, two FrameLayouts, three CoordinatorLayouts, three TextViews), so
   * reordering parameters must be mirrored in bind's final call or views would land in the wrong
   * fields.
   */
  private ActivityLoginFullWebviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityLoginLogoImageviewWebviewEnv,
      @NonNull ConstraintLayout activityLoginMainConstraintLayout,
      @NonNull Button activityLoginTestBatchButton, @NonNull Button activityLoginTestNotifButton,
      @NonNull Button activityLoginValidateButtonWebview, @NonNull LinearLayout batchTestLayout,
      @NonNull FrameLayout container, @NonNull LinearLayout cozyTestLayout,
      @NonNull CoordinatorLayout loginBottomSheets, @NonNull CoordinatorLayout loginBottomSheetsAccess,
      @NonNull TextView nouveauSurLappli, @NonNull CoordinatorLayout snackbarCoordinator,
      @NonNull FrameLayout switcherEnRootWebview, @NonNull TextView textView7,
      @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.activityLoginLogoImageviewWebviewEnv = activityLoginLogoImageviewWebviewEnv;
    this.activityLoginMainConstraintLayout = activityLoginMainConstraintLayout;
    this.activityLoginTestBatchButton = activityLoginTestBatchButton;
    this.activityLoginTestNotifButton = activityLoginTestNotifButton;
    this.activityLoginValidateButtonWebview = activityLoginValidateButtonWebview;
    this.batchTestLayout = batchTestLayout;
    this.container = container;
    this.cozyTestLayout = cozyTestLayout;
    this.loginBottomSheets = loginBottomSheets;
    this.loginBottomSheetsAccess = loginBottomSheetsAccess;
    this.nouveauSurLappli = nouveauSurLappli;
    this.snackbarCoordinator = snackbarCoordinator;
    this.switcherEnRootWebview = switcherEnRootWebview;
    this.textView7 = textView7;
    this.welcomeTitle = welcomeTitle;
  }

  /**
   * Narrows the View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFullWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent and no attachment, so the root carries no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFullWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added afterwards, so bind
    // receives the layout root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_login_full_webview_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFullWebviewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // Each step records its id before searching, so a break leaves id set to the first missing
    // view's id in this order.
    missingId: {
      id = R.id.activity_login_logo_imageview_webview_env;
      ImageView activityLoginLogoImageviewWebviewEnv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginLogoImageviewWebviewEnv == null) {
        break missingId;
      }

      // The root itself fills this field, cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only after the logo lookup succeeds,
      // so a missing logo is reported first.
      ConstraintLayout activityLoginMainConstraintLayout = (ConstraintLayout) rootView;

      // Each lookup's generic result is cast at its assignment, so a view of the wrong class under
      // a correct id throws ClassCastException rather than being reported as missing.
      id = R.id.activity_login_test_batch_button;
      Button activityLoginTestBatchButton = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginTestBatchButton == null) {
        break missingId;
      }

      id = R.id.activity_login_test_notif_button;
      Button activityLoginTestNotifButton = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginTestNotifButton == null) {
        break missingId;
      }

      id = R.id.activity_login_validate_button_webview;
      Button activityLoginValidateButtonWebview = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginValidateButtonWebview == null) {
        break missingId;
      }

      id = R.id.batch_test_layout;
      LinearLayout batchTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchTestLayout == null) {
        break missingId;
      }

      // Like every lookup, this returns the first matching descendant in child order; if another
      // view elsewhere in the tree shared this id, that view could be bound instead.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cozy_test_layout;
      LinearLayout cozyTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (cozyTestLayout == null) {
        break missingId;
      }

      id = R.id.login_bottom_sheets;
      CoordinatorLayout loginBottomSheets = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomSheets == null) {
        break missingId;
      }

      id = R.id.login_bottom_sheets_access;
      CoordinatorLayout loginBottomSheetsAccess = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomSheetsAccess == null) {
        break missingId;
      }

      id = R.id.nouveau_sur_lappli;
      TextView nouveauSurLappli = ViewBindings.findChildViewById(rootView, id);
      if (nouveauSurLappli == null) {
        break missingId;
      }

      id = R.id.snackbarCoordinator;
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      id = R.id.switcher_en_root_webview;
      FrameLayout switcherEnRootWebview = ViewBindings.findChildViewById(rootView, id);
      if (switcherEnRootWebview == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as
      // activityLoginMainConstraintLayout, and both are the same object.
      return new ActivityLoginFullWebviewLayoutBinding((ConstraintLayout) rootView,
          activityLoginLogoImageviewWebviewEnv, activityLoginMainConstraintLayout,
          activityLoginTestBatchButton, activityLoginTestNotifButton,
          activityLoginValidateButtonWebview, batchTestLayout, container, cozyTestLayout,
          loginBottomSheets, loginBottomSheetsAccess, nouveauSurLappli, snackbarCoordinator,
          switcherEnRootWebview, textView7, welcomeTitle);
    }
    // This is reached only through a break. getResourceName resolves the failed id to a full name
    // such as fr.gartania.digital.dorvavia:id/welcome_title for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
