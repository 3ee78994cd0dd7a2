/*
 * Declares the base class for the contract header layout binding: final references to the layout's
 * views, the bindable header view model field, and static factories that inflate
 * item_contract_header or bind an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call the ViewDataBinding
 * helpers with the layout id. The concrete subclass supplies the views and implements
 * setItemViewModel.
 */
package fr.gartania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailHeaderViewModel;
import fr.gartania.components.R;

public abstract class ItemContractHeaderBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView card;

  @NonNull
  public final View contractCardHeader;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView footerAction;

  @NonNull
  public final AppCompatTextView footerlabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView sublabel;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected ContractDetailHeaderViewModel mItemViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the view arguments arrive
   * already cast from its mapped bindings array.
   */
  protected ItemContractHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CardView card, View contractCardHeader, AppCompatTextView description,
      AppCompatTextView footerAction, AppCompatTextView footerlabel, ImageView icon,
      AppCompatTextView label, AppCompatTextView sublabel, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.card = card;
    this.contractCardHeader = contractCardHeader;
    this.description = description;
    this.footerAction = footerAction;
    this.footerlabel = footerlabel;
    this.icon = icon;
    this.label = label;
    this.sublabel = sublabel;
    this.title = title;
  }

  /**
   * Implementations must store the model, observe it and request a rebind so that the views follow
   * its changes.
   */
  public abstract void setItemViewModel(@Nullable ContractDetailHeaderViewModel itemViewModel);

  @Nullable
  public ContractDetailHeaderViewModel getItemViewModel() {
    // Returns the model last stored, or null before any is set.
    return mItemViewModel;
  }

  @NonNull
  public static ItemContractHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any binding adapters set globally through
    // DataBindingUtil in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContractHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemContractHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContractHeaderBinding>inflateInternal(inflater, R.layout.item_contract_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContractHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemContractHeaderBinding>inflateInternal(inflater, R.layout.item_contract_header, null, false, component);
  }

  @Deprecated
  public static ItemContractHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContractHeaderBinding)bind(component, view, R.layout.item_contract_header);
  }
}
