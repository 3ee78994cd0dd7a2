/*
 * Typed references for a ConstraintLayout-rooted layout with an included toolbar section, two
 * buttons and a title text. The inflate overloads create the tree and pass its root to bind. bind
 * resolves the children by id in a fixed order, wraps the included section in its own binding, and
 * constructs the instance only when every child exists. A missing child raises a
 * NullPointerException carrying that id's resource name.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentCreateAccountAskContratBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the section under include_toolbar_generic, built with
   * LayoutToolbarCreateAccountBinding.bind. The field name follows the id, while the type follows
   * the included layout.
   */
  @NonNull
  public final LayoutToolbarCreateAccountBinding includeToolbarGeneric;

  @NonNull
  public final Button noButton;

  /**
   * Typed as AppCompatTextView. A view of another class under the title id makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Button yesButton;

  private FragmentCreateAccountAskContratBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarCreateAccountBinding includeToolbarGeneric, @NonNull Button noButton,
      @NonNull AppCompatTextView title, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.noButton = noButton;
    this.title = title;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountAskContratBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountAskContratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_create_account_ask_contrat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountAskContratBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is include_toolbar_generic, no_button, title, yes_button. If only yes_button is
      // missing, the nested binding, noButton and title are all obtained first, and then the
      // exception names yes_button.
      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      // Built before the other lookups. Any exception thrown by the nested bind leaves this method
      // directly, with no id-based message from this class.
      LayoutToolbarCreateAccountBinding binding_includeToolbarGeneric = LayoutToolbarCreateAccountBinding.bind(includeToolbarGeneric);

      id = R.id.no_button;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_button;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds. A wrong root class
      // throws ClassCastException here.
      return new FragmentCreateAccountAskContratBinding((ConstraintLayout) rootView,
          binding_includeToolbarGeneric, noButton, title, yesButton);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
