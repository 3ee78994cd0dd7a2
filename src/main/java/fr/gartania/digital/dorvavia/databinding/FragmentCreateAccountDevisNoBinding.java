/*
 * Binds the fragment_create_account_devis_no layout to typed fields: a create button, a nested
 * toolbar binding, two text views and an image. inflate produces the view tree and always
 * delegates to bind. bind checks five ids in sequence and builds the object only if none is
 * missing, otherwise it throws a NullPointerException that names the first absent id. Because bind
 * is the only path to the constructor, a held instance always has all five views set.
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

public final class FragmentCreateAccountDevisNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only after its lookup succeeds, so callers can attach a click listener without a null
   * check.
   */
  @NonNull
  public final Button buttonCreate;

  /**
   * Nested binding, not a raw View, built from the included toolbar's root.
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
   * Reachable only from bind, which passes nothing until every lookup is non-null.
   */
  private FragmentCreateAccountDevisNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCreate,
      @NonNull LayoutToolbarCreateAccountBinding includeToolbarGeneric,
      @NonNull AppCompatTextView libelle, @NonNull ImageView picto1,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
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
  public static FragmentCreateAccountDevisNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountDevisNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than passed to the inflater, keeping the inflated
    // root as the value that bind sees. With attachToParent true and a null parent, the addView
    // call fails.
    View root = inflater.inflate(R.layout.fragment_create_account_devis_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountDevisNoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor, so no
    // binding is ever returned with a null field.
    missingId: {
      id = R.id.button_create;
      Button buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      // Delegating to the toolbar binding's bind means its required children are validated here
      // too, and its exception propagates unchanged.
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

      // The root cast means a layout whose top element is not a ConstraintLayout throws a
      // ClassCastException here instead of the missing-view error.
      return new FragmentCreateAccountDevisNoBinding((ConstraintLayout) rootView, buttonCreate,
          binding_includeToolbarGeneric, libelle, picto1, title);
    }
    // Example message: Missing required view with ID: fr.gartania.digital.dorvavia:id/picto1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
