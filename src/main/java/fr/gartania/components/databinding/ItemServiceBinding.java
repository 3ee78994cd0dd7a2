/*
 * Declares the typed binding for the item_service layout. It has public fields for the title and
 * description text views, the icon and the root CardView, plus the ServiceItemViewModel the row
 * displays. The static inflate and bind factories all resolve to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id and cast the result to this type. The instance
 * returned is therefore a concrete subclass that implements setItemViewModel.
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

import fr.gartania.adapter.brickadapter.viewmodel.services.ServiceItemViewModel;
import fr.gartania.components.R;

public abstract class ItemServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CardView layoutAllTimeline;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected ServiceItemViewModel itemViewModel;

  /**
   * The subclass hands over the views it found while mapping the layout, in the order description,
   * icon, card, title; the fields are final afterwards.
   */
  protected ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatImageView icon, CardView layoutAllTimeline,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.layoutAllTimeline = layoutAllTimeline;
    this.title = title;
  }

  /**
   * Configure the data model that should be displayed by this service element.
   */
  public abstract void setItemViewModel(@Nullable ServiceItemViewModel itemViewModel);

  /**
   * Returns the data model of the service element.
   */
  @Nullable
  public ServiceItemViewModel getItemViewModel() {
    return itemViewModel;
  }

  /**
   * Uses the default DataBindingComponent. root supplies the layout params, and attachToRoot
   * decides whether the inflated view is added to it.
   */
  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object goes to the framework unchanged; the overload above passes the default
   * one here.
   */
  @Deprecated
  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service, root,
        attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is returned detached and without layout params from a
   * container.
   */
  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service, null,
        false, component);
  }

  /**
   * Binds a view already inflated from item_service rather than inflating a new one.
   */
  public static ItemServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemServiceBinding) ViewDataBinding.bind(component, view, R.layout.item_service);
  }
}
