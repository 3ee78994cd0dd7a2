/*
 * Binds the PDF reader layout: an included toolbar wrapped in a LayoutToolbarGenericBinding and a
 * PDFView from the barteksc pdfviewer library, under a ConstraintLayout root. inflate builds the
 * layout and calls bind, which finds the toolbar, binds it, then finds the PDF view, throwing on
 * the first one that is absent.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import fr.gartania.digital.dorvavia.R;

public final class ActivityPdfReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar, giving typed access to its children.
   */
  @NonNull
  public final LayoutToolbarGenericBinding pdfReaderToolbar;

  @NonNull
  public final PDFView pdfView;

  private ActivityPdfReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarGenericBinding pdfReaderToolbar, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.pdfReaderToolbar = pdfReaderToolbar;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated view rather than the parent; attaching is manual and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pdf_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfReaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pdf_reader_toolbar;
      View pdfReaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pdfReaderToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before pdfView is searched, so whatever
      // LayoutToolbarGenericBinding.bind throws comes ahead of a missing pdfView report.
      LayoutToolbarGenericBinding binding_pdfReaderToolbar = LayoutToolbarGenericBinding.bind(pdfReaderToolbar);

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new ActivityPdfReaderBinding((ConstraintLayout) rootView, binding_pdfReaderToolbar,
          pdfView);
    }
    // The message names the toolbar or pdfView id, whichever was assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
