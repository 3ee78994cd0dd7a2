/*
 * Binds the fragment_suivi_sinistre_error_screen layout: a FrameLayout root with an ImageView, an
 * AppCompatTextView and a Button. bind resolves the children in order, treating the layout root as
 * the view called root, and throws a NullPointerException naming the first absent id; both inflate
 * overloads end in bind.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentSuiviSinistreErrorScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView documentImageview;

  @NonNull
  public final AppCompatTextView driveErrorDoc;

  /**
   * Refers to the same FrameLayout as rootView rather than to a child found by id.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button suiviSinistreErrorRessayerButton;

  private FragmentSuiviSinistreErrorScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView documentImageview, @NonNull AppCompatTextView driveErrorDoc,
      @NonNull FrameLayout root, @NonNull Button suiviSinistreErrorRessayerButton) {
    this.rootView = rootView;
    this.documentImageview = documentImageview;
    this.driveErrorDoc = driveErrorDoc;
    this.root = root;
    this.suiviSinistreErrorRessayerButton = suiviSinistreErrorRessayerButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuiviSinistreErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuiviSinistreErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the view is
    // added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_suivi_sinistre_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuiviSinistreErrorScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.document_imageview;
      ImageView documentImageview = ViewBindings.findChildViewById(rootView, id);
      if (documentImageview == null) {
        break missingId;
      }

      id = R.id.drive_error_doc;
      AppCompatTextView driveErrorDoc = ViewBindings.findChildViewById(rootView, id);
      if (driveErrorDoc == null) {
        break missingId;
      }

      // The cast sits between lookups, so with a root of another type a ClassCastException is
      // raised even when the button is also missing; a missing button is reported only for a
      // FrameLayout root.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.suivi_sinistre_error_ressayer_button;
      Button suiviSinistreErrorRessayerButton = ViewBindings.findChildViewById(rootView, id);
      if (suiviSinistreErrorRessayerButton == null) {
        break missingId;
      }

      return new FragmentSuiviSinistreErrorScreenBinding((FrameLayout) rootView,
          documentImageview, driveErrorDoc, root, suiviSinistreErrorRessayerButton);
    }
    // Only the first failure is reported: if both the text view and the button are absent, the
    // message names drive_error_doc because that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
