/*
 * Holds typed references into the fragment_get_documents layout: a ConstraintLayout root with a
 * list area, a loader, a text, a warning group of five views and two included layouts wrapped in
 * their own bindings. inflate creates the tree and passes it to bind, and bind checks eleven ids
 * in a fixed order. It builds the instance only when every id is present and both nested bindings
 * are made. Fields are final and set once in the private constructor, so each one keeps referring
 * to the view found when bind ran.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentGetDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: bind wraps the view found under bt_more_documents in the item
   * binding type, so its children are reached through this field.
   */
  @NonNull
  public final MaifAssistanceContentItemBinding btMoreDocuments;

  @NonNull
  public final ConstraintLayout containerRvDocuments;

  /**
   * The included toolbar, wrapped the same way, under the id include_toolbar_generic.
   */
  @NonNull
  public final LayoutToolbarGenericBinding includeToolbarGeneric;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final CustomTextView textMoreDocuments;

  @NonNull
  public final ConstraintLayout warning;

  @NonNull
  public final ConstraintLayout warningContainer;

  @NonNull
  public final AppCompatImageView warningIcon;

  /**
   * Typed as plain View, so bind accepts any view class under warning_line.
   */
  @NonNull
  public final View warningLine;

  @NonNull
  public final AppCompatTextView warningText;

  /**
   * Private; bind is its only caller, passing the two nested bindings in place of the raw included
   * views.
   */
  private FragmentGetDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaifAssistanceContentItemBinding btMoreDocuments,
      @NonNull ConstraintLayout containerRvDocuments,
      @NonNull LayoutToolbarGenericBinding includeToolbarGeneric, @NonNull ProgressBar loader,
      @NonNull RecyclerView rvDocuments, @NonNull CustomTextView textMoreDocuments,
      @NonNull ConstraintLayout warning, @NonNull ConstraintLayout warningContainer,
      @NonNull AppCompatImageView warningIcon, @NonNull View warningLine,
      @NonNull AppCompatTextView warningText) {
    this.rootView = rootView;
    this.btMoreDocuments = btMoreDocuments;
    this.containerRvDocuments = containerRvDocuments;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.loader = loader;
    this.rvDocuments = rvDocuments;
    this.textMoreDocuments = textMoreDocuments;
    this.warning = warning;
    this.warningContainer = warningContainer;
    this.warningIcon = warningIcon;
    this.warningLine = warningLine;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false even when attaching; a true attachToParent with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.fragment_get_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetDocumentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.bt_more_documents;
      View btMoreDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btMoreDocuments == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the nested bind runs before any later id is
      // searched.
      MaifAssistanceContentItemBinding binding_btMoreDocuments = MaifAssistanceContentItemBinding.bind(btMoreDocuments);

      id = R.id.container_rv_documents;
      ConstraintLayout containerRvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (containerRvDocuments == null) {
        break missingId;
      }

      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      // The toolbar is wrapped at the same point in the sequence, after the list container check
      // and before the loader lookup.
      LayoutToolbarGenericBinding binding_includeToolbarGeneric = LayoutToolbarGenericBinding.bind(includeToolbarGeneric);

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv_documents;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.text_more_documents;
      CustomTextView textMoreDocuments = ViewBindings.findChildViewById(rootView, id);
      if (textMoreDocuments == null) {
        break missingId;
      }

      id = R.id.warning;
      ConstraintLayout warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning_container;
      ConstraintLayout warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      AppCompatImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warning_line;
      View warningLine = ViewBindings.findChildViewById(rootView, id);
      if (warningLine == null) {
        break missingId;
      }

      id = R.id.warning_text;
      AppCompatTextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Reached after all eleven lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentGetDocumentsBinding((ConstraintLayout) rootView, binding_btMoreDocuments,
          containerRvDocuments, binding_includeToolbarGeneric, loader, rvDocuments,
          textMoreDocuments, warning, warningContainer, warningIcon, warningLine, warningText);
    }
    // Example: if the first six views exist but warning is absent, id holds R.id.warning and the
    // exception names it; views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
