/*
 * Declares the holder for the item_string_bold layout: a single text view with no bindable
 * variable. Its static inflate and bind methods pass the layout id to the ViewDataBinding base
 * class.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.digital.dorvavia.R;

public abstract class ItemStringBoldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing here is observed.
   */
  protected ItemStringBoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemStringBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStringBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStringBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller places the view.
    return ViewDataBinding.<ItemStringBoldBinding>inflateInternal(inflater, R.layout.item_string_bold, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemStringBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStringBoldBinding>inflateInternal(inflater, R.layout.item_string_bold, root, attachToRoot, component);
  }

  public static ItemStringBoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStringBoldBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root view of this layout instead of inflating one.
    return (ItemStringBoldBinding)bind(component, view, R.layout.item_string_bold);
  }
}
