/*
 * Declares the typed binding for the item_contract_tab layout. It exposes a TabLayout and a
 * ViewPager2 and keeps a ContractDetailTabViewModel as a bindable variable. Each inflate and bind
 * overload ends in inflateInternal or the inherited bind with this layout id. The shorter
 * overloads supply DataBindingUtil's default component. The abstract setter leaves observation and
 * view updates to the subclass.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailTabViewModel;
import fr.gartania.components.R;

/**
 * Holds the tabs and the pager of item_contract_tab and its ContractDetailTabViewModel.
 */
public abstract class ItemContractTabBinding extends ViewDataBinding {
  /**
   * Final and resolved once in the constructor, so callers can hold the tab strip for the
   * binding's life.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Final like tabLayout; the subclass pairs the two views whenever it binds a view model.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bindable under BR.itemViewModel; null until setItemViewModel is called, and returned by
   * getItemViewModel.
   */
  @Bindable
  protected ContractDetailTabViewModel mItemViewModel;

  /**
   * _localFieldCount is the number of observable slots; the concrete subclass passes 1 for the
   * view model.
   */
  protected ItemContractTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setItemViewModel(@Nullable ContractDetailTabViewModel itemViewModel);

  @Nullable
  public ContractDetailTabViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemContractTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload; attachToRoot true adds the
    // result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContractTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the two-argument overload assumes the view comes from item_contract_tab.
   */
  public static ItemContractTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContractTabBinding>inflateInternal(inflater, R.layout.item_contract_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContractTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemContractTabBinding>inflateInternal(inflater, R.layout.item_contract_tab, null, false, component);
  }

  @Deprecated
  public static ItemContractTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContractTabBinding)bind(component, view, R.layout.item_contract_tab);
  }
}
