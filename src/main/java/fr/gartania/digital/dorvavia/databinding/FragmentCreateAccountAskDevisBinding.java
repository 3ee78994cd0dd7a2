/*
 * Binds the fragment_create_account_ask_devis layout to typed fields: a nested toolbar binding, a
 * title text view and two buttons. Both inflate overloads end in bind, and callers can also call
 * bind on a view they inflated themselves. bind looks up every required view in a fixed order and
 * creates an instance only when all of them are found. As a result, each public field is assigned
 * once and is never null afterwards.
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

public final class FragmentCreateAccountAskDevisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included toolbar layout rather than its raw root view, so the
   * toolbar's own children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarCreateAccountBinding includeToolbarGeneric;

  @NonNull
  public final Button noButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Button yesButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentCreateAccountAskDevisBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCreateAccountAskDevisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountAskDevisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then attaches by hand. When attachToParent is true, parent must
    // be non-null because addView is called on it. A non-null parent still lets the root's layout
    // params be built for that container.
    View root = inflater.inflate(R.layout.fragment_create_account_ask_devis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountAskDevisBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      // Calling bind on the included root checks the toolbar's own views first. It may throw its
      // own missing-view exception before no_button, title or yes_button are looked up.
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

      // The cast requires the given root to be a ConstraintLayout, so any other root type fails
      // here with a ClassCastException even when every id was found.
      return new FragmentCreateAccountAskDevisBinding((ConstraintLayout) rootView,
          binding_includeToolbarGeneric, noButton, title, yesButton);
    }
    // Gives package:type/entry, e.g. fr.gartania.digital.dorvavia:id/no_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
