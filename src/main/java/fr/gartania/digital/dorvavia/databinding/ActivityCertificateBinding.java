/*
 * Binds a certificate screen built on a ConstraintLayout root. It holds two selectable format
 * items, a continue button, labels, a loader, a list, a scroll view, and two included layouts: an
 * error panel and a toolbar. inflate builds the layout and passes its root to bind. bind resolves
 * the eleven children in a fixed order and wraps the two included layouts in their own binding
 * objects. It returns one instance holding all of them, or throws naming the first id that could
 * not be found.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.components.SelectedItem;
import fr.gartania.digital.dorvavia.R;

public final class ActivityCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectedItem btFormatDocumentOff;

  @NonNull
  public final SelectedItem btFormatDocumentOn;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ConstraintLayout containerFormatDocument;

  /**
   * Holds a nested binding for the included error panel; its getRoot gives the panel's top-level
   * view, so showing or hiding the panel goes through that root.
   */
  @NonNull
  public final FragmentIhmGeneratorErrorBinding errorLayout;

  @NonNull
  public final AppCompatTextView formatDocumentLabel;

  @NonNull
  public final AppCompatTextView formatDocumentTitle;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Also a nested binding rather than a view, built from the view found under the toolbar id.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  /**
   * Arguments arrive in the same order as bind resolves them. Adding a child means updating the
   * field list, this signature and the call at the end of bind together.
   */
  private ActivityCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectedItem btFormatDocumentOff, @NonNull SelectedItem btFormatDocumentOn,
      @NonNull AppCompatButton buttonContinue, @NonNull ConstraintLayout containerFormatDocument,
      @NonNull FragmentIhmGeneratorErrorBinding errorLayout,
      @NonNull AppCompatTextView formatDocumentLabel,
      @NonNull AppCompatTextView formatDocumentTitle, @NonNull ProgressBar loader,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollview,
      @NonNull AppCompatTextView title, @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.btFormatDocumentOff = btFormatDocumentOff;
    this.btFormatDocumentOn = btFormatDocumentOn;
    this.buttonContinue = buttonContinue;
    this.containerFormatDocument = containerFormatDocument;
    this.errorLayout = errorLayout;
    this.formatDocumentLabel = formatDocumentLabel;
    this.formatDocumentTitle = formatDocumentTitle;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters at this step. The later addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, from bt_format_document_off through toolbar. The first null
    // breaks out with id unchanged, so only that first missing id is reported. If loader and title
    // are both absent, the message names loader.
    missingId: {
      id = R.id.bt_format_document_off;
      SelectedItem btFormatDocumentOff = ViewBindings.findChildViewById(rootView, id);
      if (btFormatDocumentOff == null) {
        break missingId;
      }

      id = R.id.bt_format_document_on;
      SelectedItem btFormatDocumentOn = ViewBindings.findChildViewById(rootView, id);
      if (btFormatDocumentOn == null) {
        break missingId;
      }

      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.container_format_document;
      ConstraintLayout containerFormatDocument = ViewBindings.findChildViewById(rootView, id);
      if (containerFormatDocument == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // The error panel is looked up as a plain View so its absence is caught by the same null
      // check. Only then is it handed to its own bind, whose exceptions propagate unchanged from
      // this method.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      FragmentIhmGeneratorErrorBinding binding_errorLayout = FragmentIhmGeneratorErrorBinding.bind(errorLayout);

      id = R.id.format_document_label;
      AppCompatTextView formatDocumentLabel = ViewBindings.findChildViewById(rootView, id);
      if (formatDocumentLabel == null) {
        break missingId;
      }

      id = R.id.format_document_title;
      AppCompatTextView formatDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (formatDocumentTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The same two-step handling as the error panel applies to the included toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new ActivityCertificateBinding((ConstraintLayout) rootView, btFormatDocumentOff,
          btFormatDocumentOn, buttonContinue, containerFormatDocument, binding_errorLayout,
          formatDocumentLabel, formatDocumentTitle, loader, recyclerView, scrollview, title,
          binding_toolbar);
    }
    // The message carries the full package:type/entry resource name of the id held when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
