/*
 * Inflates item_contract_navigation_button into a binding, or binds a view inflated from it, and
 * keeps the ContractDetailButtonNavigationViewModel of that row. Overloads without a component
 * argument pass DataBindingUtil's default component to their twins. The twins hand this layout's
 * id to ViewDataBinding, which builds the subclass that fills the views.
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

import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailButtonNavigationViewModel;
import fr.gartania.components.R;

/**
 * Holds the card, icon and title of item_contract_navigation_button and its ContractDetailButtonNavigationViewModel.
 */
public abstract class ItemContractNavigationButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CardView layoutAllTimeline;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected ContractDetailButtonNavigationViewModel mItemViewModel;

  protected ItemContractNavigationButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, CardView layoutAllTimeline, AppCompatTextView title) {
    // The count passed up is the number of observed objects; the subclass observes only its view
    // model.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    // The subclass receives the root view as this card, so a tap anywhere on the row hits it.
    this.layoutAllTimeline = layoutAllTimeline;
    this.title = title;
  }

  /**
   * Besides storing the view model, the subclass listens to its changes and schedules a rebind
   * rather than writing the views at once.
   */
  public abstract void setItemViewModel(@Nullable ContractDetailButtonNavigationViewModel itemViewModel);

  @Nullable
  public ContractDetailButtonNavigationViewModel getItemViewModel() {
    // Null until a view model is set.
    return mItemViewModel;
  }

  @NonNull
  public static ItemContractNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only uses root for the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContractNavigationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the row has no container layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemContractNavigationButtonBinding bind(@NonNull View view) {
    // view is expected to be the root of item_contract_navigation_button.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContractNavigationButtonBinding>inflateInternal(inflater, R.layout.item_contract_navigation_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContractNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContractNavigationButtonBinding>inflateInternal(inflater, R.layout.item_contract_navigation_button, null, false, component);
  }

  @Deprecated
  public static ItemContractNavigationButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id used for the lookup.
    return (ItemContractNavigationButtonBinding)bind(component, view, R.layout.item_contract_navigation_button);
  }
}
