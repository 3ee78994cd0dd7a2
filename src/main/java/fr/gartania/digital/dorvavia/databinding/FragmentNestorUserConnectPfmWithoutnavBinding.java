/*
 * Holds typed references to the views of the fragment_nestor_user_connect_pfm_withoutnav layout so
 * callers reach them without repeated id lookups. The layout has two edit texts with their
 * TextInputLayouts, three text views, an image, a button, a linear layout, a scroll view and an
 * included toolbar, all under a ConstraintLayout root. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each required child by id and creates the holder through
 * the private constructor. If any view is missing, bind throws NullPointerException naming it, so
 * every field of a returned instance is non-null.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.gartania.digital.dorvavia.R;

public final class FragmentNestorUserConnectPfmWithoutnavBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; cguFragmentPfm refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cguFragmentPfm;

  @NonNull
  public final ImageView conseilEpargnePicto;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final AppCompatEditText nestorUserConnectEmailEdittext;

  @NonNull
  public final TextInputLayout nestorUserConnectEmailInput;

  @NonNull
  public final TextView nestorUserConnectLostPassword;

  @NonNull
  public final AppCompatEditText nestorUserConnectPasswordEdittext;

  @NonNull
  public final TextInputLayout nestorUserConnectPasswordInput;

  @NonNull
  public final Button nestorUserConnectValidateBtn;

  /**
   * Stored as the included layout's own binding rather than a plain View, so that layout's
   * children are reached through this field.
   */
  @NonNull
  public final LayoutPfmWithoutnavToolbarProgressBarBinding pfmWithoutnavProgressBarToolbar;

  @NonNull
  public final LinearLayout scrollViewContent;

  @NonNull
  public final ScrollView scrollViewMigrationNestorPfm;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentNestorUserConnectPfmWithoutnavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cguFragmentPfm, @NonNull ImageView conseilEpargnePicto,
      @NonNull TextView fragmentTitle, @NonNull AppCompatEditText nestorUserConnectEmailEdittext,
      @NonNull TextInputLayout nestorUserConnectEmailInput,
      @NonNull TextView nestorUserConnectLostPassword,
      @NonNull AppCompatEditText nestorUserConnectPasswordEdittext,
      @NonNull TextInputLayout nestorUserConnectPasswordInput,
      @NonNull Button nestorUserConnectValidateBtn,
      @NonNull LayoutPfmWithoutnavToolbarProgressBarBinding pfmWithoutnavProgressBarToolbar,
      @NonNull LinearLayout scrollViewContent, @NonNull ScrollView scrollViewMigrationNestorPfm) {
    this.rootView = rootView;
    this.cguFragmentPfm = cguFragmentPfm;
    this.conseilEpargnePicto = conseilEpargnePicto;
    this.fragmentTitle = fragmentTitle;
    this.nestorUserConnectEmailEdittext = nestorUserConnectEmailEdittext;
    this.nestorUserConnectEmailInput = nestorUserConnectEmailInput;
    this.nestorUserConnectLostPassword = nestorUserConnectLostPassword;
    this.nestorUserConnectPasswordEdittext = nestorUserConnectPasswordEdittext;
    this.nestorUserConnectPasswordInput = nestorUserConnectPasswordInput;
    this.nestorUserConnectValidateBtn = nestorUserConnectValidateBtn;
    this.pfmWithoutnavProgressBarToolbar = pfmWithoutnavProgressBarToolbar;
    this.scrollViewContent = scrollViewContent;
    this.scrollViewMigrationNestorPfm = scrollViewMigrationNestorPfm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentNestorUserConnectPfmWithoutnavBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand.
   */
  @NonNull
  public static FragmentNestorUserConnectPfmWithoutnavBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater.inflate would otherwise
    // return the parent instead of the layout root and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_nestor_user_connect_pfm_withoutnav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and stops at the first one missing. rootView must
   * be a ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentNestorUserConnectPfmWithoutnavBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the id that was not found.
    int id;
    // Any break missingId skips the return and falls through to the exception after the block.
    missingId: {
      // The root itself fills this field, so no lookup is done and this view cannot be missing.
      ConstraintLayout cguFragmentPfm = (ConstraintLayout) rootView;

      id = R.id.conseil_epargne_picto;
      // findChildViewById searches below rootView and yields null when no view carries the id,
      // which the check below turns into a break.
      ImageView conseilEpargnePicto = ViewBindings.findChildViewById(rootView, id);
      if (conseilEpargnePicto == null) {
        break missingId;
      }

      id = R.id.fragment_title;
      TextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.nestor_user_connect_email_edittext;
      AppCompatEditText nestorUserConnectEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (nestorUserConnectEmailEdittext == null) {
        break missingId;
      }

      id = R.id.nestor_user_connect_email_input;
      TextInputLayout nestorUserConnectEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (nestorUserConnectEmailInput == null) {
        break missingId;
      }

      id = R.id.nestor_user_connect_lost_password;
      TextView nestorUserConnectLostPassword = ViewBindings.findChildViewById(rootView, id);
      if (nestorUserConnectLostPassword == null) {
        break missingId;
      }

      id = R.id.nestor_user_connect_password_edittext;
      AppCompatEditText nestorUserConnectPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (nestorUserConnectPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.nestor_user_connect_password_input;
      TextInputLayout nestorUserConnectPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (nestorUserConnectPasswordInput == null) {
        break missingId;
      }

      id = R.id.nestor_user_connect_validate_btn;
      Button nestorUserConnectValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (nestorUserConnectValidateBtn == null) {
        break missingId;
      }

      id = R.id.pfm_withoutnav_progress_bar_toolbar;
      // Fetched as a plain View because it is then wrapped in a binding for the included toolbar
      // layout.
      View pfmWithoutnavProgressBarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pfmWithoutnavProgressBarToolbar == null) {
        break missingId;
      }
      LayoutPfmWithoutnavToolbarProgressBarBinding binding_pfmWithoutnavProgressBarToolbar = LayoutPfmWithoutnavToolbarProgressBarBinding.bind(pfmWithoutnavProgressBarToolbar);

      id = R.id.scroll_view_content;
      LinearLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.scroll_view_migration_nestor_pfm;
      ScrollView scrollViewMigrationNestorPfm = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMigrationNestorPfm == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is passed twice, as rootView and
      // as cguFragmentPfm.
      return new FragmentNestorUserConnectPfmWithoutnavBinding((ConstraintLayout) rootView,
          cguFragmentPfm, conseilEpargnePicto, fragmentTitle, nestorUserConnectEmailEdittext,
          nestorUserConnectEmailInput, nestorUserConnectLostPassword,
          nestorUserConnectPasswordEdittext, nestorUserConnectPasswordInput,
          nestorUserConnectValidateBtn, binding_pfmWithoutnavProgressBarToolbar, scrollViewContent,
          scrollViewMigrationNestorPfm);
    }
    // getResourceName gives the package:type/name form, so a missing fragment_title yields a
    // message ending in ":id/fragment_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
