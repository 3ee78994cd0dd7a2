/*
 * Binds the item_contract_action_button layout to a ContractDetailButtonActionViewModel. It
 * exposes three views: the icon image, the clickable CardView layoutAllTimeline and the title text
 * view. A concrete subclass implements setItemViewModel and keeps the views in step with the
 * model. The static inflate and bind overloads fix the layout id and delegate to ViewDataBinding,
 * which builds the concrete instance. The overloads without a component use DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailButtonActionViewModel;
import fr.gartania.components.R;

public abstract class ItemContractActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CardView layoutAllTimeline;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The model currently bound. It is null until setItemViewModel runs, and getItemViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ContractDetailButtonActionViewModel mItemViewModel;

  protected ItemContractActionButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, CardView layoutAllTimeline,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layoutAllTimeline = layoutAllTimeline;
    this.title = title;
  }

  /**
   * Setting a model schedules a rebind rather than updating the views at once.
   */
  public abstract void setItemViewModel(@Nullable ContractDetailButtonActionViewModel itemViewModel);

  @Nullable
  public ContractDetailButtonActionViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemContractActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so the layout id is
    // resolved in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContractActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_contract_action_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContractActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller is responsible for placing the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_contract_action_button, null, false, component);
  }

  public static ItemContractActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractActionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_contract_action_button.
    return (ItemContractActionButtonBinding)bind(component, view, R.layout.item_contract_action_button);
  }
}
