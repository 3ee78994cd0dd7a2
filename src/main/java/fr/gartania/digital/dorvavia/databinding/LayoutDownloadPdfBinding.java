/*
 * Holds the views of the downloadable-PDF row and builds them from layout_download_pdf. inflate
 * inflates detached, adds the row to the parent when asked, and passes it to bind. bind checks
 * five children in a fixed order and throws with the name of the first missing id. The root
 * ConstraintLayout is also exposed as elementListePdf, so getRoot and that field return the same
 * view.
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

public final class LayoutDownloadPdfBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView; bind fills it from the cast root.
   */
  @NonNull
  public final ConstraintLayout elementListePdf;

  @NonNull
  public final ImageView imgFlecheDroite;

  @NonNull
  public final ImageView imgPictoPdf;

  @NonNull
  public final LinearLayout layoutTextPdflines;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvLigne2;

  private LayoutDownloadPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout elementListePdf, @NonNull ImageView imgFlecheDroite,
      @NonNull ImageView imgPictoPdf, @NonNull LinearLayout layoutTextPdflines,
      @NonNull View separator, @NonNull TextView tvLigne2) {
    this.rootView = rootView;
    this.elementListePdf = elementListePdf;
    this.imgFlecheDroite = imgFlecheDroite;
    this.imgPictoPdf = imgPictoPdf;
    this.layoutTextPdflines = layoutTextPdflines;
    this.separator = separator;
    this.tvLigne2 = tvLigne2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_download_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadPdfBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast directly because findChildViewById searches only below it and cannot
      // return the root itself.
      ConstraintLayout elementListePdf = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several children are missing only the first one is
      // reported.
      id = R.id.img_fleche_droite;
      ImageView imgFlecheDroite = ViewBindings.findChildViewById(rootView, id);
      if (imgFlecheDroite == null) {
        break missingId;
      }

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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_ligne2;
      TextView tvLigne2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLigne2 == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView and once as elementListePdf.
      return new LayoutDownloadPdfBinding((ConstraintLayout) rootView, elementListePdf,
          imgFlecheDroite, imgPictoPdf, layoutTextPdflines, separator, tvLigne2);
    }
    // Example: if img_fleche_droite and img_picto_pdf are found but tv_ligne2 is not, the
    // NullPointerException message ends with tv_ligne2's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
