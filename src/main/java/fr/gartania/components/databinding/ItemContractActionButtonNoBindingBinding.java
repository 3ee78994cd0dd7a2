/*
 * Gives direct typed access to the three views of the item_contract_action_button_no_binding
 * layout: cardView, icon and title. Code fills these views directly, because this layout declares
 * no variables, so there is no setter or getter for a view model. The static inflate and bind
 * overloads fix the layout id and hand off to ViewDataBinding, which builds the concrete instance.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package fr.gartania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.components.R;

public abstract class ItemContractActionButtonNoBindingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The views come from the concrete subclass, which locates them before calling this constructor.
   */
  protected ItemContractActionButtonNoBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView icon, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ItemContractActionButtonNoBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContractActionButtonNoBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractActionButtonNoBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_contract_action_button_no_binding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContractActionButtonNoBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_contract_action_button_no_binding, null, false, component);
  }

  public static ItemContractActionButtonNoBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractActionButtonNoBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from item_contract_action_button_no_binding.
    return (ItemContractActionButtonNoBindingBinding)bind(component, view, R.layout.item_contract_action_button_no_binding);
  }
}
