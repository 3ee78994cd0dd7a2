/*
 * Binds the views of the fragment_certificate_choose_vehicle layout to typed fields. The layout
 * holds a callback sub-layout, a continue button, a validation container, an empty-state label, a
 * list, a title and a toolbar. inflate builds the view tree and hands it to bind. bind looks up
 * each child by id in a fixed order and wraps the two included sub-layouts in nested bindings. It
 * returns an instance only when every lookup succeeds and otherwise throws, naming the first
 * missing id.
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

public final class FragmentCertificateChooseVehicleBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot. It is filled by casting the tree root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of an included layout, so its inner views are reached through its own fields,
   * not directly here.
   */
  @NonNull
  public final ItemContractActionButtonNoBindingBinding buttonCallback;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ConstraintLayout containerValidation;

  @NonNull
  public final AppCompatTextView notExistLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Also a nested binding, created by bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  private FragmentCertificateChooseVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemContractActionButtonNoBindingBinding buttonCallback,
      @NonNull AppCompatButton buttonContinue, @NonNull ConstraintLayout containerValidation,
      @NonNull AppCompatTextView notExistLabel, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView title, @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.buttonCallback = buttonCallback;
    this.buttonContinue = buttonContinue;
    this.containerValidation = containerValidation;
    this.notExistLabel = notExistLabel;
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
  public static FragmentCertificateChooseVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without container layout params; adding
    // getRoot() to a container is then up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateChooseVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent is used only for layout params. With
    // attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_certificate_choose_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateChooseVehicleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks stop at the first absent id in this order. For example, if recycler_view and toolbar
    // are both absent, id holds R.id.recycler_view at the break, so recycler_view is the one
    // reported.
    missingId: {
      id = R.id.button_callback;
      View buttonCallback = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallback == null) {
        break missingId;
      }
      // Hands the found view to the included layout's own bind, which resolves the views inside
      // it.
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

      id = R.id.not_exist_label;
      AppCompatTextView notExistLabel = ViewBindings.findChildViewById(rootView, id);
      if (notExistLabel == null) {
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
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a ConstraintLayout, even though each child
      // lookup succeeded.
      return new FragmentCertificateChooseVehicleBinding((ConstraintLayout) rootView,
          binding_buttonCallback, buttonContinue, containerValidation, notExistLabel, recyclerView,
          title, binding_toolbar);
    }
    // Builds a readable package:id/entry name from the id kept at the break, for example ending in
    // id/container_validation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
