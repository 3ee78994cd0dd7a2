/*
 * Binds the views of the fragment_certificate_choose_recipient layout to typed fields that callers
 * use instead of id lookups. inflate builds the view tree from the layout and always finishes by
 * calling bind. bind can also be called on an existing tree. bind resolves each required child in
 * turn and wraps the callback button and toolbar sub-layouts in nested bindings. It either returns
 * an instance holding all of them or throws for the first id it cannot find.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.components.databinding.ItemContractActionButtonNoBindingBinding;
import fr.gartania.digital.dorvavia.R;

public final class FragmentCertificateChooseRecipientBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the tree root that bind receives, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of an included sub-layout, not a View; its own fields reach the inner views.
   */
  @NonNull
  public final ItemContractActionButtonNoBindingBinding buttonCallback;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ConstraintLayout containerValidation;

  /**
   * This layout names its empty-state label recipient_not_exist_label, so bind looks up that id,
   * not not_exist_label.
   */
  @NonNull
  public final AppCompatTextView recipientNotExistLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Nested binding built by bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  private FragmentCertificateChooseRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemContractActionButtonNoBindingBinding buttonCallback,
      @NonNull AppCompatButton buttonContinue, @NonNull ConstraintLayout containerValidation,
      @NonNull AppCompatTextView recipientNotExistLabel, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView title, @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.buttonCallback = buttonCallback;
    this.buttonContinue = buttonContinue;
    this.containerValidation = containerValidation;
    this.recipientNotExistLabel = recipientNotExistLabel;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateChooseRecipientBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateChooseRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only shapes the root's layout params here.
    // When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_certificate_choose_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateChooseRecipientBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of the lookups fixes which id is reported. If recipient_not_exist_label and title
    // are both absent, the break happens at recipient_not_exist_label first, so that name appears
    // in the message.
    missingId: {
      id = R.id.button_callback;
      View buttonCallback = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallback == null) {
        break missingId;
      }
      // Resolves the views inside the included callback layout through that layout's own bind.
      ItemContractActionButtonNoBindingBinding binding_buttonCallback = ItemContractActionButtonNoBindingBinding.bind(buttonCallback);

      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.container_validation;
      ConstraintLayout containerValidation = ViewBindings.findChildViewById(rootView, id);
      if (containerValidation == null) {
        break missingId;
      }

      id = R.id.recipient_not_exist_label;
      AppCompatTextView recipientNotExistLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipientNotExistLabel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is found first and only then wrapped, so a missing toolbar is reported by
      // the shared message below.
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      // Casting rootView requires the layout root to be a ConstraintLayout; any other root type
      // ends in ClassCastException here.
      return new FragmentCertificateChooseRecipientBinding((ConstraintLayout) rootView,
          binding_buttonCallback, buttonContinue, containerValidation, recipientNotExistLabel,
          recyclerView, title, binding_toolbar);
    }
    // The id left by the break is converted to its package:id/entry resource name for the message,
    // for example ending in id/button_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
