/*
 * Binds fragment_nestor_user_connect_pfm, a sign-in form inside a ScrollView. It holds email and
 * password fields, each paired with a TextInputLayout, plus a lost-password text, a validate
 * button, a picto and a title. inflate builds the tree and hands it to bind, which takes the root
 * itself as the cgu_fragment_pfm view and then resolves every other child in a fixed order. The
 * first absent child aborts binding with a NullPointerException naming its ID. Otherwise all views
 * go into one holder, whose getRoot and cguFragmentPfm return the same object.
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

public final class FragmentNestorUserConnectPfmBinding implements ViewBinding {
  /**
   * Same instance as cguFragmentPfm, since both come from the single cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root itself rather than found by ID lookup, so it is never the cause of a
   * missing-view error.
   */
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

  @NonNull
  public final LinearLayout scrollViewContent;

  @NonNull
  public final ScrollView scrollViewMigrationNestorPfm;

  private FragmentNestorUserConnectPfmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cguFragmentPfm, @NonNull ImageView conseilEpargnePicto,
      @NonNull TextView fragmentTitle,
      @NonNull AppCompatEditText nestorUserConnectEmailEdittext,
      @NonNull TextInputLayout nestorUserConnectEmailInput,
      @NonNull TextView nestorUserConnectLostPassword,
      @NonNull AppCompatEditText nestorUserConnectPasswordEdittext,
      @NonNull TextInputLayout nestorUserConnectPasswordInput,
      @NonNull Button nestorUserConnectValidateBtn, @NonNull LinearLayout scrollViewContent,
      @NonNull ScrollView scrollViewMigrationNestorPfm) {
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
    this.scrollViewContent = scrollViewContent;
    this.scrollViewMigrationNestorPfm = scrollViewMigrationNestorPfm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNestorUserConnectPfmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNestorUserConnectPfmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning the parent, so bind receives the layout root it casts to
    // ConstraintLayout. The parent still supplies layout parameters. addView below attaches only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_nestor_user_connect_pfm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNestorUserConnectPfmBinding bind(@NonNull View rootView) {
    // The root layout itself is the cgu_fragment_pfm view.
    ConstraintLayout cguFragmentPfm = (ConstraintLayout) rootView;
    // The cast above happens before any lookup. A root of the wrong type therefore fails with
    // ClassCastException even when children are missing, the reverse of the bindings that cast at
    // the end.
    int id;
    // id is overwritten before every lookup, so after a break it names the view whose lookup came
    // back null. The order below decides which ID is reported when several are absent, e.g.
    // conseil_epargne_picto before fragment_title.
    missingId: {
      id = R.id.conseil_epargne_picto;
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

      // Lookups run against the whole tree under the root, so views nested inside the scroll view,
      // such as this content layout, are found from the root.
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

      // cguFragmentPfm is passed twice, as rootView and as the public cguFragmentPfm field, which
      // makes getRoot() and that field the same object.
      return new FragmentNestorUserConnectPfmBinding(cguFragmentPfm,
          cguFragmentPfm, conseilEpargnePicto, fragmentTitle, nestorUserConnectEmailEdittext,
          nestorUserConnectEmailInput, nestorUserConnectLostPassword,
          nestorUserConnectPasswordEdittext, nestorUserConnectPasswordInput,
          nestorUserConnectValidateBtn, scrollViewContent, scrollViewMigrationNestorPfm);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
