/*
 * Binds the fragment_create_account_contrat_yes layout to eight typed views: a connect button, a
 * container with an arrow image, a nested toolbar binding, two text views, a custom text view and
 * an image. inflate builds the view tree and hands it to bind. bind resolves each id in turn and
 * constructs the binding only once all eight are present. If any id is missing, bind throws
 * instead of returning a partly filled object, so holders can use every field without null checks.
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
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentCreateAccountContratYesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConnect;

  /**
   * A layout container exposed as a field, so a caller can set listeners or change children on it
   * directly.
   */
  @NonNull
  public final ConstraintLayout buttonIdentifiant;

  @NonNull
  public final ImageView buttonIdentifiantArrow;

  @NonNull
  public final LayoutToolbarCreateAccountBinding includeToolbarGeneric;

  @NonNull
  public final AppCompatTextView libelle;

  /**
   * Typed as the app's own CustomTextView, so the layout must declare that class or a subclass for
   * menu_subtitle.
   */
  @NonNull
  public final CustomTextView menuSubtitle;

  @NonNull
  public final ImageView picto1;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; the only caller is bind, after all lookups have succeeded.
   */
  private FragmentCreateAccountContratYesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConnect, @NonNull ConstraintLayout buttonIdentifiant,
      @NonNull ImageView buttonIdentifiantArrow,
      @NonNull LayoutToolbarCreateAccountBinding includeToolbarGeneric,
      @NonNull AppCompatTextView libelle, @NonNull CustomTextView menuSubtitle,
      @NonNull ImageView picto1, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonIdentifiant = buttonIdentifiant;
    this.buttonIdentifiantArrow = buttonIdentifiantArrow;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.libelle = libelle;
    this.menuSubtitle = menuSubtitle;
    this.picto1 = picto1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountContratYesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountContratYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root.
    // Attaching happens only through addView, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_account_contrat_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountContratYesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The block is left at the first missing id. Only that id is reported, even if later ones are
    // missing too, so the order of lookups decides which error is seen.
    missingId: {
      id = R.id.button_connect;
      Button buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.button_identifiant;
      // The lookup's result is cast to the declared type at this assignment. If the view with this
      // id is not a ConstraintLayout, the failure is a ClassCastException rather than the
      // missing-view exception.
      ConstraintLayout buttonIdentifiant = ViewBindings.findChildViewById(rootView, id);
      if (buttonIdentifiant == null) {
        break missingId;
      }

      id = R.id.button_identifiant_arrow;
      ImageView buttonIdentifiantArrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonIdentifiantArrow == null) {
        break missingId;
      }

      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      // The toolbar's own bind runs here, so a view missing inside the included toolbar fails
      // before libelle and the views after it are checked.
      LayoutToolbarCreateAccountBinding binding_includeToolbarGeneric = LayoutToolbarCreateAccountBinding.bind(includeToolbarGeneric);

      id = R.id.libelle;
      AppCompatTextView libelle = ViewBindings.findChildViewById(rootView, id);
      if (libelle == null) {
        break missingId;
      }

      id = R.id.menu_subtitle;
      CustomTextView menuSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (menuSubtitle == null) {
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

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new FragmentCreateAccountContratYesBinding((ConstraintLayout) rootView, buttonConnect,
          buttonIdentifiant, buttonIdentifiantArrow, binding_includeToolbarGeneric, libelle,
          menuSubtitle, picto1, title);
    }
    // Reached only through a break, and id still holds the lookup that failed. For example, a
    // missing picto1 leaves id at R.id.picto1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
