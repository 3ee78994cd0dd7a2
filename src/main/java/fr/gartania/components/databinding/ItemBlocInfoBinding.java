/*
 * Binds the item_contract bloc layout R.layout.item_bloc_info to a WarningViewModel and exposes
 * that layout's one MaifBlocInfo view as title. A concrete subclass supplies setItemViewModel. The
 * static inflate and bind factories fix the layout id and hand off to ViewDataBinding, which
 * creates the concrete instance. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one.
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

import fr.gartania.adapter.brickadapter.viewmodel.contracts_list.WarningViewModel;
import fr.gartania.components.R;
import fr.gartania.components.bloc_info.MaifBlocInfo;

public abstract class ItemBlocInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaifBlocInfo title;

  /**
   * Holds the view model last given to setItemViewModel. It is null until a model is set, and
   * getItemViewModel returns it as is.
   */
  @Bindable
  protected WarningViewModel mItemViewModel;

  protected ItemBlocInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaifBlocInfo title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItemViewModel(@Nullable WarningViewModel itemViewModel);

  @Nullable
  public WarningViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemBlocInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that one place resolves the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlocInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlocInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bloc_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBlocInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bloc_info, null, false, component);
  }

  public static ItemBlocInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlocInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_bloc_info.
    return (ItemBlocInfoBinding)bind(component, view, R.layout.item_bloc_info);
  }
}
