/*
 * Declares the base binding for a label and value row backed by a
 * ContractDetailInformationViewModel: final references to the two text views, the bindable model
 * field and static factories. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which inflate or bind
 * R.layout.item_contract_information_label_value. A concrete subclass supplies the views and
 * implements setItemViewModel.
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

import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailInformationViewModel;
import fr.gartania.components.R;

public abstract class ItemContractInformationLabelValueBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView value;

  @Bindable
  protected ContractDetailInformationViewModel mItemViewModel;

  /**
   * The subclass passes its observed field count and the two text views taken from its mapped
   * bindings.
   */
  protected ItemContractInformationLabelValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView label, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  /**
   * Implementations store the model and request a rebind so that the label and value refresh.
   */
  public abstract void setItemViewModel(@Nullable ContractDetailInformationViewModel itemViewModel);

  @Nullable
  public ContractDetailInformationViewModel getItemViewModel() {
    // Null until setItemViewModel stores a model.
    return mItemViewModel;
  }

  @NonNull
  public static ItemContractInformationLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any binding adapters set globally through
    // DataBindingUtil in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContractInformationLabelValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemContractInformationLabelValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractInformationLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContractInformationLabelValueBinding>inflateInternal(inflater, R.layout.item_contract_information_label_value, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContractInformationLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemContractInformationLabelValueBinding>inflateInternal(inflater, R.layout.item_contract_information_label_value, null, false, component);
  }

  @Deprecated
  public static ItemContractInformationLabelValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemContractInformationLabelValueBinding)bind(component, view, R.layout.item_contract_information_label_value);
  }
}
