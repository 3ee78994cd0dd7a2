/*
 * Binds the item_contract layout to a ContractItemViewModel. It exposes five views: the
 * description and title text views, the icon, the timeline arrow image and the CardView
 * layoutAllTimeline. A concrete subclass implements setItemViewModel and updates these views from
 * the model. The static inflate and bind overloads fix the layout id and delegate to
 * ViewDataBinding, which builds the concrete instance. The overloads without a component fall back
 * to DataBindingUtil's default component.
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

import fr.gartania.adapter.brickadapter.viewmodel.contracts_list.ContractItemViewModel;
import fr.gartania.components.R;

public abstract class ItemContractBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CardView layoutAllTimeline;

  @NonNull
  public final AppCompatImageView timelineCardArrow;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The bound model, or null before setItemViewModel is called; getItemViewModel returns it as
   * stored.
   */
  @Bindable
  protected ContractItemViewModel mItemViewModel;

  /**
   * The five views arrive already located by the concrete subclass, in the order of the
   * parameters.
   */
  protected ItemContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatImageView icon, CardView layoutAllTimeline,
      AppCompatImageView timelineCardArrow, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.layoutAllTimeline = layoutAllTimeline;
    this.timelineCardArrow = timelineCardArrow;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setItemViewModel(@Nullable ContractItemViewModel itemViewModel);

  @Nullable
  public ContractItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so the layout id is
    // resolved in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_contract, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to add the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_contract, null, false, component);
  }

  public static ItemContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_contract.
    return (ItemContractBinding)bind(component, view, R.layout.item_contract);
  }
}
