/*
 * Declares the binding type for the devis_options_item layout, which holds a single text view.
 * Each static factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.devis_options_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Every result is cast to this type, so the layout id must
 * map to a subclass of it.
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

public abstract class DevisOptionsItemBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the view the subclass found when it mapped the
   * inflated layout.
   */
  @NonNull
  public final AppCompatTextView textView;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks, and it goes straight to
   * ViewDataBinding.
   */
  protected DevisOptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static DevisOptionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DevisOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevisOptionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not of this type.
    return (DevisOptionsItemBinding)bind(component, view, R.layout.devis_options_item);
  }

  @Deprecated
  @NonNull
  public static DevisOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DevisOptionsItemBinding)inflateInternal(inflater, R.layout.devis_options_item, root, attachToRoot, component);
  }

  @NonNull
  public static DevisOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the view comes back detached and takes no
   * layout params from a parent.
   */
  @Deprecated
  @NonNull
  public static DevisOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DevisOptionsItemBinding)inflateInternal(inflater, R.layout.devis_options_item, null, false, component);
  }
}
