/*
 * Binds the views of the fragment_contact_nous_ecrire layout, whose root is a LinearLayout, to
 * typed public fields. The inflate overloads inflate that layout and pass the root to bind. bind
 * checks nine ids in a fixed order, turns the generic_toolbar include into its own binding, and
 * only then calls the private constructor. If any id is absent, it throws NullPointerException
 * naming the first one, so no binding object is ever built partly filled.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentContactNousEcrireBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView callUsTextChange;

  @NonNull
  public final LinearLayout faireReclamationView;

  /**
   * A binding for the included toolbar layout rather than a bare View; the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarGenericBinding genericToolbar;

  @NonNull
  public final LinearLayout questionPatrimonialeView;

  @NonNull
  public final ScrollView scrollViewContact;

  @NonNull
  public final LinearLayout sendDocumentView;

  /**
   * The three separators are plain View, so any view class under separator_1, separator_2 and
   * separator_3 is accepted. Each is still required: a missing one fails bind like any other.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  /**
   * Private, so instances exist only after bind has found all nine views.
   */
  private FragmentContactNousEcrireBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView callUsTextChange, @NonNull LinearLayout faireReclamationView,
      @NonNull LayoutToolbarGenericBinding genericToolbar,
      @NonNull LinearLayout questionPatrimonialeView, @NonNull ScrollView scrollViewContact,
      @NonNull LinearLayout sendDocumentView, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3) {
    this.rootView = rootView;
    this.callUsTextChange = callUsTextChange;
    this.faireReclamationView = faireReclamationView;
    this.genericToolbar = genericToolbar;
    this.questionPatrimonialeView = questionPatrimonialeView;
    this.scrollViewContact = scrollViewContact;
    this.sendDocumentView = sendDocumentView;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactNousEcrireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactNousEcrireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. parent then only supplies layout
    // params, and the root is added below.
    View root = inflater.inflate(R.layout.fragment_contact_nous_ecrire, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactNousEcrireBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    // Lookups search only the subtrees under rootView. The order decides which id the error
    // reports when several are absent.
    missingId: {
      id = R.id.call_us_text_change;
      CustomTextView callUsTextChange = ViewBindings.findChildViewById(rootView, id);
      if (callUsTextChange == null) {
        break missingId;
      }

      id = R.id.faire_reclamation_view;
      LinearLayout faireReclamationView = ViewBindings.findChildViewById(rootView, id);
      if (faireReclamationView == null) {
        break missingId;
      }

      // The include tag's id is found, then its own bind runs at once, before
      // question_patrimoniale_view is looked up.
      id = R.id.generic_toolbar;
      View genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_genericToolbar = LayoutToolbarGenericBinding.bind(genericToolbar);

      id = R.id.question_patrimoniale_view;
      LinearLayout questionPatrimonialeView = ViewBindings.findChildViewById(rootView, id);
      if (questionPatrimonialeView == null) {
        break missingId;
      }

      id = R.id.scroll_view_contact;
      ScrollView scrollViewContact = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContact == null) {
        break missingId;
      }

      id = R.id.send_document_view;
      LinearLayout sendDocumentView = ViewBindings.findChildViewById(rootView, id);
      if (sendDocumentView == null) {
        break missingId;
      }

      // The separators are checked last, so a layout missing both send_document_view and
      // separator_2 reports send_document_view.
      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator_3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new FragmentContactNousEcrireBinding((LinearLayout) rootView, callUsTextChange,
          faireReclamationView, binding_genericToolbar, questionPatrimonialeView, scrollViewContact,
          sendDocumentView, separator1, separator2, separator3);
    }
    // Builds the message from the first failed id's resource name, e.g. one ending in
    // id/separator_3. An id unknown to the resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
