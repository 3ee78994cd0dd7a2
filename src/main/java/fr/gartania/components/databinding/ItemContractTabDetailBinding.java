/*
 * Declares the typed binding for the item_contract_tab_detail layout. It exposes a RecyclerView
 * and keeps a ContractDetailTabDetailViewModel as a bindable variable. Each inflate and bind
 * overload ends in inflateInternal or the inherited bind with this layout id. The shorter
 * overloads supply DataBindingUtil's default component. The abstract setter leaves observation and
 * the adapter update to the subclass.
 */
package fr.gartania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailTabDetailViewModel;
import fr.gartania.components.R;

/**
 * Holds the list of item_contract_tab_detail and its ContractDetailTabDetailViewModel.
 */
public abstract class ItemContractTabDetailBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the subclass sets its adapter from the view model.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable under BR.itemViewModel; null until a view model is set, and returned as is by
   * getItemViewModel.
   */
  @Bindable
  protected ContractDetailTabDetailViewModel mItemViewModel;

  /**
   * _localFieldCount tells the base how many observable slots to keep; the subclass passes 1.
   */
  protected ItemContractTabDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItemViewModel(@Nullable ContractDetailTabDetailViewModel itemViewModel);

  @Nullable
  public ContractDetailTabDetailViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemContractTabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContractTabDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the two-argument overload assumes the view was inflated from
   * item_contract_tab_detail.
   */
  public static ItemContractTabDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractTabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContractTabDetailBinding>inflateInternal(inflater, R.layout.item_contract_tab_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContractTabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned view.
    return ViewDataBinding.<ItemContractTabDetailBinding>inflateInternal(inflater, R.layout.item_contract_tab_detail, null, false, component);
  }

  @Deprecated
  public static ItemContractTabDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContractTabDetailBinding)bind(component, view, R.layout.item_contract_tab_detail);
  }
}
