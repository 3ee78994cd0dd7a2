/*
 * Wraps the fragment_create_account_2_email layout in a binding with one typed field per required
 * child. The inflate methods create the tree and call bind. bind searches the ids in a fixed order
 * and throws a NullPointerException naming the first one it cannot find; otherwise it builds a
 * binding whose fields never change.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.gartania.digital.dorvavia.R;

public final class FragmentCreateAccount2EmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final Button nextButton;

  /**
   * Bound from R.id.prenom_label, the same constant FragmentCreateAccount1IdentityBinding uses;
   * lookups start from each binding's own root, so each finds the view in its own layout.
   */
  @NonNull
  public final TextInputLayout prenomLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentCreateAccount2EmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText email, @NonNull Button nextButton,
      @NonNull TextInputLayout prenomLabel, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.email = email;
    this.nextButton = nextButton;
    this.prenomLabel = prenomLabel;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccount2EmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccount2EmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own view; addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_account_2_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccount2EmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // With email present and prenom_label absent, the break leaves id at R.id.prenom_label, which
    // is the name that gets reported.
    missingId: {
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prenom_label;
      TextInputLayout prenomLabel = ViewBindings.findChildViewById(rootView, id);
      if (prenomLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups succeeded here; the root cast throws ClassCastException for a root that
      // is not a ConstraintLayout.
      return new FragmentCreateAccount2EmailBinding((ConstraintLayout) rootView, email, nextButton,
          prenomLabel, subtitle, title);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
