/*
 * Declares the typed binding for the item_contract_section_title layout. It exposes the title text
 * view and keeps a ContractDetailSectionTitleViewModel as a bindable variable. Every static
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or the inherited bind, always
 * with this layout id. The shorter overloads fill in DataBindingUtil's default component. The
 * setter is abstract, so a subclass decides how a new view model is observed and drawn.
 */
package fr.gartania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailSectionTitleViewModel;
import fr.gartania.components.R;

/**
 * Holds the title of item_contract_section_title and its ContractDetailSectionTitleViewModel.
 */
public abstract class ItemContractSectionTitleBinding extends ViewDataBinding {
  /**
   * Resolved once in the constructor and final, so callers can hold this reference for the
   * binding's whole life.
   */
  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected ContractDetailSectionTitleViewModel mItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the concrete
   * subclass passes 1, for the view model.
   */
  protected ItemContractSectionTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItemViewModel(@Nullable ContractDetailSectionTitleViewModel itemViewModel);

  @Nullable
  public ContractDetailSectionTitleViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemContractSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; with attachToRoot true
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContractSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the two-argument overload assumes the view was inflated from
   * item_contract_section_title.
   */
  public static ItemContractSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContractSectionTitleBinding>inflateInternal(inflater, R.layout.item_contract_section_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContractSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply and the caller must attach the
    // returned root itself.
    return ViewDataBinding.<ItemContractSectionTitleBinding>inflateInternal(inflater, R.layout.item_contract_section_title, null, false, component);
  }

  @Deprecated
  public static ItemContractSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContractSectionTitleBinding)bind(component, view, R.layout.item_contract_section_title);
  }
}
