/*
 * Wraps the view tree of the fragment_request_documents layout, giving typed access to its text
 * views, images, nested ConstraintLayouts, validate button, a plain View and an included generic
 * toolbar. inflate builds the tree from the layout and passes it to bind, which may also be called
 * on a tree that already exists. bind resolves the required views under the root one by one in a
 * fixed order and builds a nested binding for the toolbar include. It then returns an instance
 * with every field set, or throws naming the first view not found. The root is held twice, as the
 * private rootView and the public container.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class FragmentRequestDocumentsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adressText;

  @NonNull
  public final ConstraintLayout assistantCallbackLayoutItem;

  /**
   * A ConstraintLayout found below the root by id, so it is a different view from container and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The root itself, filled by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView documentInfoMessage;

  @NonNull
  public final AppCompatImageView documentPicto;

  @NonNull
  public final AppCompatTextView infoVehicule;

  @NonNull
  public final AppCompatTextView needAssistanceItemTitle;

  @NonNull
  public final AppCompatImageView needAssistanceMainIcon;

  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final AppCompatTextView textView16;

  @NonNull
  public final AppCompatButton validateButton;

  /**
   * Typed only as View, so callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View view2;

  /**
   * Nested binding for the toolbar include, which gives access to the toolbar's own children.
   */
  @NonNull
  public final LayoutToolbarGenericBinding vignetteAssuranceToolbar;

  private FragmentRequestDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adressText,
      @NonNull ConstraintLayout assistantCallbackLayoutItem,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView documentInfoMessage, @NonNull AppCompatImageView documentPicto,
      @NonNull AppCompatTextView infoVehicule, @NonNull AppCompatTextView needAssistanceItemTitle,
      @NonNull AppCompatImageView needAssistanceMainIcon, @NonNull AppCompatTextView textView12,
      @NonNull AppCompatTextView textView14, @NonNull AppCompatTextView textView16,
      @NonNull AppCompatButton validateButton, @NonNull View view2,
      @NonNull LayoutToolbarGenericBinding vignetteAssuranceToolbar) {
    this.rootView = rootView;
    this.adressText = adressText;
    this.assistantCallbackLayoutItem = assistantCallbackLayoutItem;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.documentInfoMessage = documentInfoMessage;
    this.documentPicto = documentPicto;
    this.infoVehicule = infoVehicule;
    this.needAssistanceItemTitle = needAssistanceItemTitle;
    this.needAssistanceMainIcon = needAssistanceMainIcon;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.validateButton = validateButton;
    this.view2 = view2;
    this.vignetteAssuranceToolbar = vignetteAssuranceToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentRequestDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, so bind
    // always receives the root; the addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_request_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestDocumentsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Fourteen lookups run in order from adress_text to vignette_assurance_toolbar, and the first
    // that returns null stops the rest.
    missingId: {
      id = R.id.adress_text;
      AppCompatTextView adressText = ViewBindings.findChildViewById(rootView, id);
      if (adressText == null) {
        break missingId;
      }

      id = R.id.assistant_callback_layout_item;
      ConstraintLayout assistantCallbackLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (assistantCallbackLayoutItem == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root is taken by
      // casting; a root of any other type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.document_info_message;
      AppCompatTextView documentInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (documentInfoMessage == null) {
        break missingId;
      }

      id = R.id.document_picto;
      AppCompatImageView documentPicto = ViewBindings.findChildViewById(rootView, id);
      if (documentPicto == null) {
        break missingId;
      }

      id = R.id.info_vehicule;
      AppCompatTextView infoVehicule = ViewBindings.findChildViewById(rootView, id);
      if (infoVehicule == null) {
        break missingId;
      }

      id = R.id.need_assistance_item_title;
      AppCompatTextView needAssistanceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceItemTitle == null) {
        break missingId;
      }

      id = R.id.need_assistance_main_icon;
      AppCompatImageView needAssistanceMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceMainIcon == null) {
        break missingId;
      }

      id = R.id.textView12;
      AppCompatTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      AppCompatTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      AppCompatTextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.validate_button;
      AppCompatButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.view2;
      // Looked up as a plain View, so no type mismatch can arise for this id.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.vignette_assurance_toolbar;
      View vignetteAssuranceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vignetteAssuranceToolbar == null) {
        break missingId;
      }
      // Reached only after the include was found, so the toolbar binding receives a non-null view.
      LayoutToolbarGenericBinding binding_vignetteAssuranceToolbar = LayoutToolbarGenericBinding.bind(vignetteAssuranceToolbar);

      // rootView is passed twice, once as the root and once as container, so both fields refer to
      // the same object.
      return new FragmentRequestDocumentsBinding((ConstraintLayout) rootView, adressText,
          assistantCallbackLayoutItem, constraintLayout, container, documentInfoMessage,
          documentPicto, infoVehicule, needAssistanceItemTitle, needAssistanceMainIcon, textView12,
          textView14, textView16, validateButton, view2, binding_vignetteAssuranceToolbar);
    }
    // id still holds the failed lookup; for example, if validate_button is absent the message ends
    // with id/validate_button, and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
