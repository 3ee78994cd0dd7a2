/*
 * Collects the views of the fragment_create_account_1_identity layout into one object, so code for
 * this screen reads its input fields, their TextInputLayouts, the button and the two texts through
 * fields. The inflate overloads create the tree and pass its root to bind. bind checks each
 * required id in turn, and the first absent one stops binding with a NullPointerException that
 * names it. When binding succeeds, every reference is fixed at construction.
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

/**
 * Built only through bind; the constructor only stores the references it is given.
 */
public final class FragmentCreateAccount1IdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextInputEditText nom;

  @NonNull
  public final TextInputLayout nomLabel;

  @NonNull
  public final TextInputEditText prenom;

  @NonNull
  public final TextInputLayout prenomLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentCreateAccount1IdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextButton, @NonNull TextInputEditText nom, @NonNull TextInputLayout nomLabel,
      @NonNull TextInputEditText prenom, @NonNull TextInputLayout prenomLabel,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.nom = nom;
    this.nomLabel = nomLabel;
    this.prenom = prenom;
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
  public static FragmentCreateAccount1IdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccount1IdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to resolve layout params and adds the view below, so root is the layout's
    // own view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_account_1_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccount1IdentityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // If next_button is found but nom is not, id is R.id.nom at the break and the message names
    // it. title is checked last, so it is reported only when all six earlier views exist.
    missingId: {
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nom;
      TextInputEditText nom = ViewBindings.findChildViewById(rootView, id);
      if (nom == null) {
        break missingId;
      }

      id = R.id.nom_label;
      TextInputLayout nomLabel = ViewBindings.findChildViewById(rootView, id);
      if (nomLabel == null) {
        break missingId;
      }

      id = R.id.prenom;
      TextInputEditText prenom = ViewBindings.findChildViewById(rootView, id);
      if (prenom == null) {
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

      // Reached only when all seven children were found; casting the root throws
      // ClassCastException if it is not a ConstraintLayout.
      return new FragmentCreateAccount1IdentityBinding((ConstraintLayout) rootView, nextButton, nom,
          nomLabel, prenom, prenomLabel, subtitle, title);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
