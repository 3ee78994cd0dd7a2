/*
 * Holds the warning icon and text of the documents-availability banner and builds them from
 * layout_documents_disponibilite. inflate inflates detached, adds the banner to the parent when
 * asked, and then calls bind. bind finds both children or throws, naming the first one that is
 * missing.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutDocumentsDisponibiliteBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAttention;

  @NonNull
  public final TextView tvDocumentsDisponibilite;

  private LayoutDocumentsDisponibiliteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAttention, @NonNull TextView tvDocumentsDisponibilite) {
    this.rootView = rootView;
    this.imgAttention = imgAttention;
    this.tvDocumentsDisponibilite = tvDocumentsDisponibilite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentsDisponibiliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentsDisponibiliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after it is inflated detached; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_documents_disponibilite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentsDisponibiliteBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so the code after the block can name the missing child.
    missingId: {
      id = R.id.img_attention;
      ImageView imgAttention = ViewBindings.findChildViewById(rootView, id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.tv_documents_disponibilite;
      TextView tvDocumentsDisponibilite = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentsDisponibilite == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type fails this cast with
      // ClassCastException.
      return new LayoutDocumentsDisponibiliteBinding((ConstraintLayout) rootView, imgAttention,
          tvDocumentsDisponibilite);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a missing img_attention is reported before tv_documents_disponibilite is even
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
