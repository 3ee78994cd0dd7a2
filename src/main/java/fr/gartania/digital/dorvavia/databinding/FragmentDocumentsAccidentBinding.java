/*
 * Binds the fragment_documents_accident layout, a FrameLayout root holding a Button, a
 * RecyclerView, a FrameLayout and three included layouts. inflate builds the tree detached and
 * optionally adds it to a parent before calling bind. bind checks six child IDs in order and wraps
 * each found include in that layout's own binding class. At the first absent ID it throws a
 * NullPointerException carrying the resource name.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentDocumentsAccidentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnUploadDocuments;

  /**
   * Binding for the view with ID include, wrapped by LayoutSeparatorBinding; that layout's
   * children are reached through it.
   */
  @NonNull
  public final LayoutSeparatorBinding include;

  @NonNull
  public final LayoutListeDocumentsVideBinding layoutAbsenceDocuments;

  /**
   * A plain FrameLayout, separate from layoutIndispoDocuments, which is the wrapped include.
   */
  @NonNull
  public final FrameLayout layoutDocumentsIndisponibles;

  @NonNull
  public final LayoutDocumentsDisponibiliteBinding layoutIndispoDocuments;

  @NonNull
  public final RecyclerView rvContenueDocuments;

  /**
   * Private; bind is the only caller, and only after all six lookups have passed.
   */
  private FragmentDocumentsAccidentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnUploadDocuments, @NonNull LayoutSeparatorBinding include,
      @NonNull LayoutListeDocumentsVideBinding layoutAbsenceDocuments,
      @NonNull FrameLayout layoutDocumentsIndisponibles,
      @NonNull LayoutDocumentsDisponibiliteBinding layoutIndispoDocuments,
      @NonNull RecyclerView rvContenueDocuments) {
    this.rootView = rootView;
    this.btnUploadDocuments = btnUploadDocuments;
    this.include = include;
    this.layoutAbsenceDocuments = layoutAbsenceDocuments;
    this.layoutDocumentsIndisponibles = layoutDocumentsIndisponibles;
    this.layoutIndispoDocuments = layoutIndispoDocuments;
    this.rvContenueDocuments = rvContenueDocuments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsAccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_documents_accident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsAccidentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_upload_documents;
      Button btnUploadDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadDocuments == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Each include is wrapped right after its own null check, so a failed lookup is reported
      // with its own ID before any later nested binding is built.
      LayoutSeparatorBinding binding_include = LayoutSeparatorBinding.bind(include);

      id = R.id.layout_absence_documents;
      View layoutAbsenceDocuments = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbsenceDocuments == null) {
        break missingId;
      }
      LayoutListeDocumentsVideBinding binding_layoutAbsenceDocuments = LayoutListeDocumentsVideBinding.bind(layoutAbsenceDocuments);

      id = R.id.layout_documents_indisponibles;
      FrameLayout layoutDocumentsIndisponibles = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocumentsIndisponibles == null) {
        break missingId;
      }

      id = R.id.layout_indispo_documents;
      View layoutIndispoDocuments = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndispoDocuments == null) {
        break missingId;
      }
      // layout_indispo_documents is looked up separately from layout_documents_indisponibles, and
      // only this view is wrapped in a binding.
      LayoutDocumentsDisponibiliteBinding binding_layoutIndispoDocuments = LayoutDocumentsDisponibiliteBinding.bind(layoutIndispoDocuments);

      id = R.id.rv_contenue_documents;
      RecyclerView rvContenueDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvContenueDocuments == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new FragmentDocumentsAccidentBinding((FrameLayout) rootView, btnUploadDocuments,
          binding_include, binding_layoutAbsenceDocuments, layoutDocumentsIndisponibles,
          binding_layoutIndispoDocuments, rvContenueDocuments);
    }
    // Example: if rv_contenue_documents is absent, the five earlier lookups and three wrappings
    // have already run, and id names rv_contenue_documents in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
