/*
 * Gives typed access to the views of the layout_liste_documents_vide layout: an ImageView icon and
 * a CustomTextView text inside a ConstraintLayout root. Both inflate overloads inflate the layout
 * and call bind. bind finds the two children by id and builds the holder, casting the root to
 * ConstraintLayout. A missing child raises an exception naming its resource, so a layout change
 * that drops or renames either id fails at bind time.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutListeDocumentsVideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIconeDocumentsVide;

  @NonNull
  public final CustomTextView tvAbsenceDocuments;

  private LayoutListeDocumentsVideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIconeDocumentsVide, @NonNull CustomTextView tvAbsenceDocuments) {
    this.rootView = rootView;
    this.imgIconeDocumentsVide = imgIconeDocumentsVide;
    this.tvAbsenceDocuments = tvAbsenceDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListeDocumentsVideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListeDocumentsVideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind needs. When
    // attachToParent is true the view is added here, and parent must not be null.
    View root = inflater.inflate(R.layout.layout_liste_documents_vide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListeDocumentsVideBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding the id that was not found.
    int id;
    // The icon is checked before the text; if both ids are gone, the message names
    // img_icone_documents_vide.
    missingId: {
      id = R.id.img_icone_documents_vide;
      ImageView imgIconeDocumentsVide = ViewBindings.findChildViewById(rootView, id);
      if (imgIconeDocumentsVide == null) {
        break missingId;
      }

      id = R.id.tv_absence_documents;
      CustomTextView tvAbsenceDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsenceDocuments == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutListeDocumentsVideBinding((ConstraintLayout) rootView, imgIconeDocumentsVide,
          tvAbsenceDocuments);
    }
    // Reports the missing view by resource name rather than by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
