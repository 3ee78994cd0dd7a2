/*
 * Binds the birth-date step layout fragment_create_account_4_birth_date to one immutable holder of
 * its views. inflate builds the view tree and hands its root to bind. bind looks up the date
 * input, its TextInputLayout, the next button and the two text views, then stores them with the
 * root. Callers either inflate through this class or pass an already inflated root to bind, and
 * getRoot returns that same root.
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

public final class FragmentCreateAccount4BirthDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText dateDeNaissance;

  @NonNull
  public final TextInputLayout dateDeNaissanceLabel;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentCreateAccount4BirthDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText dateDeNaissance, @NonNull TextInputLayout dateDeNaissanceLabel,
      @NonNull Button nextButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.dateDeNaissance = dateDeNaissance;
    this.dateDeNaissanceLabel = dateDeNaissanceLabel;
    this.nextButton = nextButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccount4BirthDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccount4BirthDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent, and bind needs that root. The parent is still passed so the root gets layout
    // parameters from it. Attaching is then done by hand, and attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_create_account_4_birth_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccount4BirthDateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup. Breaking out of this block therefore lets the
    // code after it report the first view found missing, and lookups stop at that first miss.
    missingId: {
      id = R.id.date_de_naissance;
      TextInputEditText dateDeNaissance = ViewBindings.findChildViewById(rootView, id);
      if (dateDeNaissance == null) {
        break missingId;
      }

      id = R.id.date_de_naissance_label;
      TextInputLayout dateDeNaissanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateDeNaissanceLabel == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      // The cast runs only after every child is found. A layout missing a view reports that ID
      // first, while a root that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentCreateAccount4BirthDateBinding((ConstraintLayout) rootView, dateDeNaissance,
          dateDeNaissanceLabel, nextButton, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
