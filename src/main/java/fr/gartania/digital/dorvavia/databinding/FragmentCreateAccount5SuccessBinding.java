/*
 * Binds the success step layout fragment_create_account_5_success, giving direct access to its two
 * buttons, picto image, title and content text beside the root. inflate builds the tree and passes
 * its root to bind. bind resolves each child in a fixed order, stopping at the first one absent
 * and throwing NullPointerException with that view's resource name. Otherwise it builds the
 * holder, whose getRoot returns the root it was given.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentCreateAccount5SuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accederMessagerie;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView picto;

  @NonNull
  public final Button renvoyerEmail;

  @NonNull
  public final TextView title;

  private FragmentCreateAccount5SuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button accederMessagerie, @NonNull TextView content, @NonNull ImageView picto,
      @NonNull Button renvoyerEmail, @NonNull TextView title) {
    this.rootView = rootView;
    this.accederMessagerie = accederMessagerie;
    this.content = content;
    this.picto = picto;
    this.renvoyerEmail = renvoyerEmail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccount5SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccount5SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent in place of the new root. The manual
    // addView gives the same attachment when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_create_account_5_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccount5SuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so whichever check breaks out leaves the right ID for
    // the error message after the block. For example, if only picto is absent, id is R.id.picto
    // when the break happens.
    missingId: {
      id = R.id.acceder_messagerie;
      Button accederMessagerie = ViewBindings.findChildViewById(rootView, id);
      if (accederMessagerie == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.picto;
      ImageView picto = ViewBindings.findChildViewById(rootView, id);
      if (picto == null) {
        break missingId;
      }

      id = R.id.renvoyer_email;
      Button renvoyerEmail = ViewBindings.findChildViewById(rootView, id);
      if (renvoyerEmail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five children are non-null here, matching the @NonNull fields, and the root must be a
      // ConstraintLayout for this cast to succeed.
      return new FragmentCreateAccount5SuccessBinding((ConstraintLayout) rootView, accederMessagerie,
          content, picto, renvoyerEmail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
