/*
 * Binds the fragment_suivi_sinistre_empty_screen layout: a FrameLayout root with a CustomTextView,
 * an ImageView and an AppCompatTextView. inflate delegates to bind, which checks the three
 * children in order and throws naming the first missing id; the root itself is exposed twice,
 * through getRoot and the public root field.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentSuiviSinistreEmptyScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnAccidentsHistory;

  @NonNull
  public final ImageView documentImageview;

  @NonNull
  public final AppCompatTextView driveErrorDoc;

  /**
   * Same object as rootView, made public; it is not looked up by id, so it can never be reported
   * missing.
   */
  @NonNull
  public final FrameLayout root;

  private FragmentSuiviSinistreEmptyScreenBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView btnAccidentsHistory, @NonNull ImageView documentImageview,
      @NonNull AppCompatTextView driveErrorDoc, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.btnAccidentsHistory = btnAccidentsHistory;
    this.documentImageview = documentImageview;
    this.driveErrorDoc = driveErrorDoc;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuiviSinistreEmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from a container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuiviSinistreEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only supplies layout params; the view is added by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_suivi_sinistre_empty_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuiviSinistreEmptyScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_accidents_history;
      CustomTextView btnAccidentsHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnAccidentsHistory == null) {
        break missingId;
      }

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

      // The layout root doubles as the view named root, so it is cast rather than searched for; a
      // non-FrameLayout root throws ClassCastException here, before the constructor runs.
      FrameLayout root = (FrameLayout) rootView;

      return new FragmentSuiviSinistreEmptyScreenBinding((FrameLayout) rootView,
          btnAccidentsHistory, documentImageview, driveErrorDoc, root);
    }
    // id holds whichever of the three lookups broke out, for example R.id.document_imageview when
    // the image is absent, and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
