/*
 * Binds the error step layout fragment_create_account_5_error to a holder exposing its next button
 * and text view beside the ConstraintLayout root. inflate creates the tree and delegates to bind.
 * bind resolves both children in turn and throws NullPointerException naming the first one absent.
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

import fr.gartania.digital.dorvavia.R;

public final class FragmentCreateAccount5ErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView textView;

  private FragmentCreateAccount5ErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccount5ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccount5ErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs. Attaching to
    // parent is done afterwards, only when asked.
    View root = inflater.inflate(R.layout.fragment_create_account_5_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccount5ErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // next_button is checked before textView, so when both are missing the exception message
      // names next_button.
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentCreateAccount5ErrorBinding((ConstraintLayout) rootView, nextButton,
          textView);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null. Its
    // full resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
