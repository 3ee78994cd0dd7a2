/*
 * Binds the fragment_create_account_3_address layout, a ConstraintLayout root with an
 * auto-complete text field, a button and two texts. Views come from either inflate overload or
 * from a root given to bind. bind finds each child by id, reports the first absent id in a
 * NullPointerException, and otherwise returns a binding whose fields never change.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentCreateAccount3AddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById returns whatever type is assigned, so a view of another class under this id
   * fails here with ClassCastException.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView codePostalCommune;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentCreateAccount3AddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView codePostalCommune, @NonNull Button nextButton,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.codePostalCommune = codePostalCommune;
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
  public static FragmentCreateAccount3AddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccount3AddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so root is the inflated layout itself; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_create_account_3_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccount3AddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The first id searched; if code_postal_commune is absent, id still holds it at the break and
    // no later view is looked up.
    missingId: {
      id = R.id.code_postal_commune;
      AppCompatAutoCompleteTextView codePostalCommune = ViewBindings.findChildViewById(rootView, id);
      if (codePostalCommune == null) {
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

      // Reached once all four children exist; a root of any class other than ConstraintLayout
      // throws ClassCastException in the cast.
      return new FragmentCreateAccount3AddressBinding((ConstraintLayout) rootView, codePostalCommune,
          nextButton, subtitle, title);
    }
    // Builds the readable resource name of the id that was being searched when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
