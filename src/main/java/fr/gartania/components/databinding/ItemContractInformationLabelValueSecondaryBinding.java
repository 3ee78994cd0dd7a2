/*
 * Inflates item_contract_information_label_value_secondary into a binding, or binds a view already
 * inflated from it, and keeps the bound secondary-information view model. Each overload without a
 * component argument forwards to its twin, passing DataBindingUtil's default component. The twins
 * reach ViewDataBinding with this layout's id, so the object returned is the subclass that fills
 * the views in executeBindings.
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

import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailInformationSecondaryViewModel;
import fr.gartania.components.R;

/**
 * Holds the label and value text views of item_contract_information_label_value_secondary and its ContractDetailInformationSecondaryViewModel.
 */
public abstract class ItemContractInformationLabelValueSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView value;

  @Bindable
  protected ContractDetailInformationSecondaryViewModel mItemViewModel;

  protected ItemContractInformationLabelValueSecondaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView label, AppCompatTextView value) {
    // _localFieldCount is how many observed objects the binding tracks; the subclass passes 1, for
    // its view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  /**
   * The subclass stores the view model, registers for its changes and schedules a rebind; the
   * views update on that rebind, not during this call.
   */
  public abstract void setItemViewModel(@Nullable ContractDetailInformationSecondaryViewModel itemViewModel);

  @Nullable
  public ContractDetailInformationSecondaryViewModel getItemViewModel() {
    // The last view model set, or null if none has been set yet.
    return mItemViewModel;
  }

  @NonNull
  public static ItemContractInformationLabelValueSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When true, the row is added to root; when false, root
    // only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContractInformationLabelValueSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemContractInformationLabelValueSecondaryBinding bind(@NonNull View view) {
    // view is expected to be the root of a view tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractInformationLabelValueSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContractInformationLabelValueSecondaryBinding>inflateInternal(inflater, R.layout.item_contract_information_label_value_secondary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContractInformationLabelValueSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContractInformationLabelValueSecondaryBinding>inflateInternal(inflater, R.layout.item_contract_information_label_value_secondary, null, false, component);
  }

  @Deprecated
  public static ItemContractInformationLabelValueSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id given to the lookup.
    return (ItemContractInformationLabelValueSecondaryBinding)bind(component, view, R.layout.item_contract_information_label_value_secondary);
  }
}
