/*
 * Holds the views of a document list row and builds them from layout_document_item. inflate always
 * inflates detached, adds the row to the parent itself when asked, and then hands the row to bind.
 * bind looks up each required child in turn and either returns a complete binding or throws,
 * naming the first child it could not find. The root ConstraintLayout is also the
 * layoutVignettePdf field, so both point at the same view.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutDocumentItemBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPictoPdf;

  @NonNull
  public final LinearLayout layoutTextPdflines;

  @NonNull
  public final ConstraintLayout layoutVignettePdf;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvDateTransmission;

  @NonNull
  public final TextView tvNomDocument;

  @NonNull
  public final TextView tvTypageDocument;

  private LayoutDocumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPictoPdf, @NonNull LinearLayout layoutTextPdflines,
      @NonNull ConstraintLayout layoutVignettePdf, @NonNull View separator,
      @NonNull TextView tvDateTransmission, @NonNull TextView tvNomDocument,
      @NonNull TextView tvTypageDocument) {
    this.rootView = rootView;
    this.imgPictoPdf = imgPictoPdf;
    this.layoutTextPdflines = layoutTextPdflines;
    this.layoutVignettePdf = layoutVignettePdf;
    this.separator = separator;
    this.tvDateTransmission = tvDateTransmission;
    this.tvNomDocument = tvNomDocument;
    this.tvTypageDocument = tvTypageDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view below still lets the parent supply
    // layout parameters. parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it names the child that was missing.
    missingId: {
      id = R.id.img_picto_pdf;
      ImageView imgPictoPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgPictoPdf == null) {
        break missingId;
      }

      id = R.id.layout_text_pdflines;
      LinearLayout layoutTextPdflines = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextPdflines == null) {
        break missingId;
      }

      // This is the root itself, so it is cast instead of searched for; findChildViewById searches
      // only the root's children and their descendants.
      ConstraintLayout layoutVignettePdf = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_date_transmission;
      TextView tvDateTransmission = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTransmission == null) {
        break missingId;
      }

      id = R.id.tv_nom_document;
      TextView tvNomDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvNomDocument == null) {
        break missingId;
      }

      id = R.id.tv_typage_document;
      TextView tvTypageDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvTypageDocument == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeeded.
      return new LayoutDocumentItemBinding((ConstraintLayout) rootView, imgPictoPdf,
          layoutTextPdflines, layoutVignettePdf, separator, tvDateTransmission, tvNomDocument,
          tvTypageDocument);
    }
    // Example: if img_picto_pdf and layout_text_pdflines are found but separator is not, id still
    // holds R.id.separator, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
