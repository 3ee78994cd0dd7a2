/*
 * Binds the fragment_create_account_devis_yes layout to typed fields: a connect button, a nested
 * toolbar binding, two text views and an image. Both inflate overloads hand the inflated root to
 * bind. bind resolves the ids one after another and builds the object only when all five exist. A
 * missing id produces a NullPointerException naming it, so a returned binding never holds a null
 * view.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentCreateAccountDevisYesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guaranteed non-null by bind, so handlers can be set on it directly.
   */
  @NonNull
  public final Button buttonConnect;

  /**
   * Wraps the included toolbar layout in its own binding, giving typed access to the toolbar's
   * children.
   */
  @NonNull
  public final LayoutToolbarCreateAccountBinding includeToolbarGeneric;

  @NonNull
  public final AppCompatTextView libelle;

  @NonNull
  public final ImageView picto1;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind calls it only after all five views have been found.
   */
  private FragmentCreateAccountDevisYesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConnect,
      @NonNull LayoutToolbarCreateAccountBinding includeToolbarGeneric,
      @NonNull AppCompatTextView libelle, @NonNull ImageView picto1,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.libelle = libelle;
    this.picto1 = picto1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountDevisYesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so layout params are left for whoever adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountDevisYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it instead of the parent. It is then
    // attached with addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_account_devis_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountDevisYesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order and stop at the first null, so if both libelle and title
    // are absent, only libelle is reported.
    missingId: {
      id = R.id.button_connect;
      Button buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      // The toolbar's bind validates its own children at this point and throws first if any of
      // them is missing.
      LayoutToolbarCreateAccountBinding binding_includeToolbarGeneric = LayoutToolbarCreateAccountBinding.bind(includeToolbarGeneric);

      id = R.id.libelle;
      AppCompatTextView libelle = ViewBindings.findChildViewById(rootView, id);
      if (libelle == null) {
        break missingId;
      }

      id = R.id.picto1;
      ImageView picto1 = ViewBindings.findChildViewById(rootView, id);
      if (picto1 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, since the cast is made before construction.
      return new FragmentCreateAccountDevisYesBinding((ConstraintLayout) rootView, buttonConnect,
          binding_includeToolbarGeneric, libelle, picto1, title);
    }
    // Example: fr.gartania.digital.dorvavia:id/button_connect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
