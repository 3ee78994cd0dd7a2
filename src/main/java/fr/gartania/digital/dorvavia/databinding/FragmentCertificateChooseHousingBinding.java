/*
 * Binds the views of the fragment_certificate_choose_housing layout to typed fields, so callers
 * reach each view without their own id lookups. A caller either calls inflate, which builds the
 * tree from the layout and passes it to bind, or calls bind on a tree it already has. bind looks
 * up every required child by id and wraps the two included sub-layouts in their own bindings. It
 * then either returns an instance in which every lookup succeeded or throws, naming the first id
 * it could not find.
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

public final class FragmentCertificateChooseHousingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind fills it by casting the tree root, so the
   * layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for an included sub-layout rather than a View; the inner views are reached
   * through its own fields.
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
   * Also a nested binding; bind builds it from the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  private FragmentCertificateChooseHousingBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCertificateChooseHousingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateChooseHousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root and attaching happens separately below. parent must be non-null whenever attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_certificate_choose_housing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateChooseHousingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first absent id. For example, if both title and
    // toolbar are missing, id still holds R.id.title at the break, so only title is reported.
    missingId: {
      id = R.id.button_callback;
      View buttonCallback = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallback == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, which resolves the views inside
      // the included layout.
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

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new FragmentCertificateChooseHousingBinding((ConstraintLayout) rootView,
          binding_buttonCallback, buttonContinue, containerValidation, notExistLabel, recyclerView,
          title, binding_toolbar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/recycler_view when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
