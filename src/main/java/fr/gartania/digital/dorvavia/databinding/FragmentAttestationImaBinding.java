/*
 * Wraps the view tree of the fragment_attestation_ima layout in typed, non-null references: four
 * assistance views, the root and an included toolbar. inflate builds the tree and hands it to
 * bind, which finds each child by id and either builds the binding or throws naming the first id
 * it could not find.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentAttestationImaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button attestationAssistanceImaButton;

  @NonNull
  public final ImageView attestationAssistanceImaPicto;

  @NonNull
  public final AppCompatTextView attestationAssistanceImaSubtitle;

  @NonNull
  public final AppCompatTextView attestationAssistanceImaTitle;

  /**
   * Same object as the private rootView, since bind casts the root instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout fragmentAttestationsRootView;

  /**
   * Binding of the included toolbar layout, built from the child whose id is toolbar.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  private FragmentAttestationImaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button attestationAssistanceImaButton,
      @NonNull ImageView attestationAssistanceImaPicto,
      @NonNull AppCompatTextView attestationAssistanceImaSubtitle,
      @NonNull AppCompatTextView attestationAssistanceImaTitle,
      @NonNull CoordinatorLayout fragmentAttestationsRootView,
      @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.attestationAssistanceImaButton = attestationAssistanceImaButton;
    this.attestationAssistanceImaPicto = attestationAssistanceImaPicto;
    this.attestationAssistanceImaSubtitle = attestationAssistanceImaSubtitle;
    this.attestationAssistanceImaTitle = attestationAssistanceImaTitle;
    this.fragmentAttestationsRootView = fragmentAttestationsRootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttestationImaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttestationImaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root; when attachToParent is true the
    // view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_attestation_ima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from fragment_attestation_ima; the lookups run in a fixed order and
   * stop at the first one that returns null.
   */
  @NonNull
  public static FragmentAttestationImaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      id = R.id.attestation_assistance_ima_button;
      Button attestationAssistanceImaButton = ViewBindings.findChildViewById(rootView, id);
      if (attestationAssistanceImaButton == null) {
        break missingId;
      }

      id = R.id.attestation_assistance_ima_picto;
      ImageView attestationAssistanceImaPicto = ViewBindings.findChildViewById(rootView, id);
      if (attestationAssistanceImaPicto == null) {
        break missingId;
      }

      id = R.id.attestation_assistance_ima_subtitle;
      AppCompatTextView attestationAssistanceImaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (attestationAssistanceImaSubtitle == null) {
        break missingId;
      }

      id = R.id.attestation_assistance_ima_title;
      AppCompatTextView attestationAssistanceImaTitle = ViewBindings.findChildViewById(rootView, id);
      if (attestationAssistanceImaTitle == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException, before the
      // toolbar lookup runs.
      CoordinatorLayout fragmentAttestationsRootView = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      // Found as a plain View because it roots an included layout, then wrapped in that layout's
      // binding on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      return new FragmentAttestationImaBinding((CoordinatorLayout) rootView,
          attestationAssistanceImaButton, attestationAssistanceImaPicto,
          attestationAssistanceImaSubtitle, attestationAssistanceImaTitle,
          fragmentAttestationsRootView, binding_toolbar);
    }
    // Turns the id left by the failed lookup into its resource name, so a layout lacking the
    // toolbar yields a message ending in "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
