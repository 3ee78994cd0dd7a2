/*
 * Holds typed references to the views of the address-entry layout, so callers need no findViewById
 * calls of their own. The inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind looks up each required child by ID, wraps the included toolbar in its own
 * binding, and passes everything to the private constructor. An instance is produced only when
 * every looked-up view exists; otherwise bind throws, naming the first absent ID in lookup order.
 * getRoot returns the ConstraintLayout root for the host to display.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

/**
 * The constructor is private and only bind calls it, after a null check on each lookup, so every
 * public field of an instance refers to a real view.
 */
public final class FragmentAttestationCommandeAdapteeCoordonneesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attestationItemTitle;

  @NonNull
  public final EditText batiment;

  @NonNull
  public final TextView batimentLabel;

  @NonNull
  public final AppCompatAutoCompleteTextView codePostalCommune;

  @NonNull
  public final TextView codePostalCommuneLabel;

  @NonNull
  public final Button confirmButton;

  /**
   * This is the very same object as rootView, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout fragmentAttestationCotisation;

  /**
   * This field holds a nested binding, not a View; the toolbar view itself is reached through that
   * binding's getRoot.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final TextView intro;

  @NonNull
  public final EditText numeroRue;

  @NonNull
  public final TextView numeroRueLabel;

  @NonNull
  public final ScrollView scrollView2;

  private FragmentAttestationCommandeAdapteeCoordonneesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attestationItemTitle, @NonNull EditText batiment,
      @NonNull TextView batimentLabel, @NonNull AppCompatAutoCompleteTextView codePostalCommune,
      @NonNull TextView codePostalCommuneLabel, @NonNull Button confirmButton,
      @NonNull ConstraintLayout fragmentAttestationCotisation,
      @NonNull LayoutToolbarGenericBinding genericToolbar, @NonNull TextView intro,
      @NonNull EditText numeroRue, @NonNull TextView numeroRueLabel, @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.attestationItemTitle = attestationItemTitle;
    this.batiment = batiment;
    this.batimentLabel = batimentLabel;
    this.codePostalCommune = codePostalCommune;
    this.codePostalCommuneLabel = codePostalCommuneLabel;
    this.confirmButton = confirmButton;
    this.fragmentAttestationCotisation = fragmentAttestationCotisation;
    this.genericToolbar = genericToolbar;
    this.intro = intro;
    this.numeroRue = numeroRue;
    this.numeroRueLabel = numeroRueLabel;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttestationCommandeAdapteeCoordonneesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttestationCommandeAdapteeCoordonneesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Any attaching is done by the addView call below, which means bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_attestation_commande_adaptee_coordonnees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttestationCommandeAdapteeCoordonneesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so a break leaves id holding the ID that failed. The
    // code after this labeled block uses that value to build the error message.
    missingId: {
      id = R.id.attestation_item_title;
      TextView attestationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (attestationItemTitle == null) {
        break missingId;
      }

      id = R.id.batiment;
      EditText batiment = ViewBindings.findChildViewById(rootView, id);
      if (batiment == null) {
        break missingId;
      }

      id = R.id.batiment_label;
      TextView batimentLabel = ViewBindings.findChildViewById(rootView, id);
      if (batimentLabel == null) {
        break missingId;
      }

      id = R.id.code_postal_commune;
      AppCompatAutoCompleteTextView codePostalCommune = ViewBindings.findChildViewById(rootView, id);
      if (codePostalCommune == null) {
        break missingId;
      }

      id = R.id.code_postal_commune_label;
      TextView codePostalCommuneLabel = ViewBindings.findChildViewById(rootView, id);
      if (codePostalCommuneLabel == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and then wrapped by
      // LayoutToolbarGenericBinding.bind, which resolves the toolbar's own children.
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.numero_rue;
      EditText numeroRue = ViewBindings.findChildViewById(rootView, id);
      if (numeroRue == null) {
        break missingId;
      }

      id = R.id.numero_rue_label;
      TextView numeroRueLabel = ViewBindings.findChildViewById(rootView, id);
      if (numeroRueLabel == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups have returned non-null views.
      return new FragmentAttestationCommandeAdapteeCoordonneesBinding((ConstraintLayout) rootView,
          attestationItemTitle, batiment, batimentLabel, codePostalCommune,
          codePostalCommuneLabel, confirmButton, constraintLayout, binding_genericToolbar, intro,
          numeroRue, numeroRueLabel, scrollView2);
    }
    // getResourceName turns the int ID into text of the form package:id/name. For example, a
    // missing numero_rue gives a message ending in id/numero_rue. If batiment and intro are both
    // missing, only batiment is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
