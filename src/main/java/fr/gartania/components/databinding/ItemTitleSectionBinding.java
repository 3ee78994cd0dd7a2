/*
 * Declares the binding for the item_title_section layout, exposing its title text view and holding
 * the bindable TitleSectionViewModel set by the concrete subclass. Static inflate overloads build
 * a new binding from the layout and bind attaches one to an existing view. The variants without a
 * component forward DataBindingUtil's default component to the deprecated variants that do the
 * work.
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

import fr.gartania.adapter.brickadapter.viewmodel.common.TitleSectionViewModel;
import fr.gartania.components.R;

/**
 * Holds the title of item_title_section and its TitleSectionViewModel.
 */
public abstract class ItemTitleSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  /**
   * Null until setItemViewModel stores a model; getItemViewModel returns it as is.
   */
  @Bindable
  protected TitleSectionViewModel mItemViewModel;

  protected ItemTitleSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItemViewModel(@Nullable TitleSectionViewModel itemViewModel);

  @Nullable
  public TitleSectionViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTitleSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // builds the binding for the resulting view.
    return ViewDataBinding.<ItemTitleSectionBinding>inflateInternal(inflater, R.layout.item_title_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTitleSectionBinding>inflateInternal(inflater, R.layout.item_title_section, null, false, component);
  }

  @Deprecated
  public static ItemTitleSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must come from this layout.
    return (ItemTitleSectionBinding)bind(component, view, R.layout.item_title_section);
  }
}
