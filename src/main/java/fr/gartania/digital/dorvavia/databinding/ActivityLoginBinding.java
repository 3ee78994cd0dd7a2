/*
 * Binds the login layout, whose root is a RelativeLayout, to typed fields for its buttons, text
 * inputs, text views and containers, plus a nested loader binding. Either inflate overload
 * inflates the layout and passes the tree to bind. bind resolves each required id in a fixed
 * order, wraps the loader subtree in a LayoutLoaderBinding, and calls the constructor only when
 * every lookup succeeds. A failed lookup ends in a NullPointerException that names the missing id.
 * The root is kept twice, privately for getRoot and publicly as rootView, and both refer to the
 * same object.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.gartania.digital.dorvavia.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same RelativeLayout as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button activityLoginContactButton;

  @NonNull
  public final Button activityLoginCreateAccount;

  @NonNull
  public final AppCompatEditText activityLoginIdEdittext;

  @NonNull
  public final TextInputLayout activityLoginIdTextInputLayout;

  /**
   * Unlike the other fields this holds a binding, not a view: bind passes the view found under
   * activity_login_loader_view to LayoutLoaderBinding.bind and stores the result here.
   */
  @NonNull
  public final LayoutLoaderBinding activityLoginLoaderView;

  @NonNull
  public final ImageView activityLoginLogoImageviewEnv;

  @NonNull
  public final TextView activityLoginLostPasswordTextView;

  @NonNull
  public final AppCompatEditText activityLoginPasswordEdittext;

  @NonNull
  public final TextInputLayout activityLoginPasswordTextInputLayout;

  @NonNull
  public final Button activityLoginValidateButton;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final FrameLayout loaderCodePinNav;

  @NonNull
  public final CoordinatorLayout loginBottomSheets;

  @NonNull
  public final CoordinatorLayout loginBottomSheetsAccess;

  @NonNull
  public final View loginUnderline;

  @NonNull
  public final TextView nouveauSurLappli;

  @NonNull
  public final TextView ouTrouverNumero;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout snackbarCoordinator;

  @NonNull
  public final FrameLayout switcherEnRoot;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  /**
   * The constructor is called only from bind, after every view has been checked. Several
   * parameters share a type (three Buttons, two AppCompatEditTexts, two TextInputLayouts, three
   * CoordinatorLayouts, five TextViews), so a swapped argument would still compile; any reordering
   * here must be mirrored in bind's final call.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView_,
      @NonNull Button activityLoginContactButton, @NonNull Button activityLoginCreateAccount,
      @NonNull AppCompatEditText activityLoginIdEdittext,
      @NonNull TextInputLayout activityLoginIdTextInputLayout,
      @NonNull LayoutLoaderBinding activityLoginLoaderView, @NonNull ImageView activityLoginLogoImageviewEnv,
      @NonNull TextView activityLoginLostPasswordTextView,
      @NonNull AppCompatEditText activityLoginPasswordEdittext,
      @NonNull TextInputLayout activityLoginPasswordTextInputLayout,
      @NonNull Button activityLoginValidateButton, @NonNull ConstraintLayout linearLayout6,
      @NonNull FrameLayout loaderCodePinNav, @NonNull CoordinatorLayout loginBottomSheets,
      @NonNull CoordinatorLayout loginBottomSheetsAccess, @NonNull View loginUnderline,
      @NonNull TextView nouveauSurLappli, @NonNull TextView ouTrouverNumero,
      @NonNull RelativeLayout rootView, @NonNull CoordinatorLayout snackbarCoordinator,
      @NonNull FrameLayout switcherEnRoot, @NonNull TextView textView5, @NonNull TextView textView7) {
    this.rootView_ = rootView_;
    this.activityLoginContactButton = activityLoginContactButton;
    this.activityLoginCreateAccount = activityLoginCreateAccount;
    this.activityLoginIdEdittext = activityLoginIdEdittext;
    this.activityLoginIdTextInputLayout = activityLoginIdTextInputLayout;
    this.activityLoginLoaderView = activityLoginLoaderView;
    this.activityLoginLogoImageviewEnv = activityLoginLogoImageviewEnv;
    this.activityLoginLostPasswordTextView = activityLoginLostPasswordTextView;
    this.activityLoginPasswordEdittext = activityLoginPasswordEdittext;
    this.activityLoginPasswordTextInputLayout = activityLoginPasswordTextInputLayout;
    this.activityLoginValidateButton = activityLoginValidateButton;
    this.linearLayout6 = linearLayout6;
    this.loaderCodePinNav = loaderCodePinNav;
    this.loginBottomSheets = loginBottomSheets;
    this.loginBottomSheetsAccess = loginBottomSheetsAccess;
    this.loginUnderline = loginUnderline;
    this.nouveauSurLappli = nouveauSurLappli;
    this.ouTrouverNumero = ouTrouverNumero;
    this.rootView = rootView;
    this.snackbarCoordinator = snackbarCoordinator;
    this.switcherEnRoot = switcherEnRoot;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and gets no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. With attaching on, inflate would return the
    // parent rather than the layout root, and bind would then search the wrong tree; adding the
    // view afterwards avoids that.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Null parent is valid only for the detached case; with attachToParent true and a null parent,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // id is set before each lookup, so when a step breaks, id holds exactly the id that failed.
    // When several views are absent, the step order decides which one is reported.
    missingId: {
      id = R.id.activity_login_contact_button;
      // findChildViewById is generic, so the cast to Button happens at this assignment; a view of
      // another class under this id would throw ClassCastException here instead of breaking out.
      Button activityLoginContactButton = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginContactButton == null) {
        break missingId;
      }

      id = R.id.activity_login_create_account;
      Button activityLoginCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginCreateAccount == null) {
        break missingId;
      }

      id = R.id.activity_login_id_edittext;
      AppCompatEditText activityLoginIdEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginIdEdittext == null) {
        break missingId;
      }

      id = R.id.activity_login_id_text_input_layout;
      TextInputLayout activityLoginIdTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginIdTextInputLayout == null) {
        break missingId;
      }

      id = R.id.activity_login_loader_view;
      // The view is looked up as a plain View because only its subtree is needed, and the null
      // check runs before any nested binding is built.
      View activityLoginLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginLoaderView == null) {
        break missingId;
      }
      // The returned LayoutLoaderBinding, not the raw view, becomes the activityLoginLoaderView
      // field.
      LayoutLoaderBinding binding_activityLoginLoaderView = LayoutLoaderBinding.bind(activityLoginLoaderView);

      id = R.id.activity_login_logo_imageview_env;
      ImageView activityLoginLogoImageviewEnv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginLogoImageviewEnv == null) {
        break missingId;
      }

      id = R.id.activity_login_lost_password_text_view;
      TextView activityLoginLostPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginLostPasswordTextView == null) {
        break missingId;
      }

      id = R.id.activity_login_password_edittext;
      AppCompatEditText activityLoginPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.activity_login_password_text_input_layout;
      TextInputLayout activityLoginPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.activity_login_validate_button;
      Button activityLoginValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginValidateButton == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      ConstraintLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.loader_code_pin_nav;
      FrameLayout loaderCodePinNav = ViewBindings.findChildViewById(rootView, id);
      if (loaderCodePinNav == null) {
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

      // The view is kept as a plain View, so any view class carrying this id is accepted without a
      // cast failure.
      id = R.id.login_underline;
      View loginUnderline = ViewBindings.findChildViewById(rootView, id);
      if (loginUnderline == null) {
        break missingId;
      }

      id = R.id.nouveau_sur_lappli;
      TextView nouveauSurLappli = ViewBindings.findChildViewById(rootView, id);
      if (nouveauSurLappli == null) {
        break missingId;
      }

      id = R.id.ou_trouver_numero;
      TextView ouTrouverNumero = ViewBindings.findChildViewById(rootView, id);
      if (ouTrouverNumero == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after all earlier children were found.
      RelativeLayout root = (RelativeLayout) rootView;

      // findChildViewById searches among the root's descendants, so this coordinator must sit
      // inside the layout rather than be the root.
      id = R.id.snackbarCoordinator;
      CoordinatorLayout snackbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCoordinator == null) {
        break missingId;
      }

      id = R.id.switcher_en_root;
      FrameLayout switcherEnRoot = ViewBindings.findChildViewById(rootView, id);
      if (switcherEnRoot == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView_ and as the already-cast root, so getRoot() and the
      // rootView field return the same object.
      return new ActivityLoginBinding((RelativeLayout) rootView, activityLoginContactButton,
          activityLoginCreateAccount, activityLoginIdEdittext, activityLoginIdTextInputLayout,
          binding_activityLoginLoaderView, activityLoginLogoImageviewEnv, activityLoginLostPasswordTextView,
          activityLoginPasswordEdittext, activityLoginPasswordTextInputLayout,
          activityLoginValidateButton, linearLayout6, loaderCodePinNav, loginBottomSheets,
          loginBottomSheetsAccess, loginUnderline, nouveauSurLappli, ouTrouverNumero, root,
          snackbarCoordinator, switcherEnRoot, textView5, textView7);
    }
    // This is reached only through a break. getResourceName turns the failed id into its full
    // name, for example fr.gartania.digital.dorvavia:id/textView7, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
