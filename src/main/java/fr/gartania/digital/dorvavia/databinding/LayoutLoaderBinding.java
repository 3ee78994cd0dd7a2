/*
 * Declares the typed holder for the layout_loader layout under the data binding library: a
 * FrameLayout root and a ProgressBar. It is abstract, and its static factories leave the choice of
 * concrete binding to ViewDataBinding and DataBindingUtil. The undeprecated factories fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which accept a component
 * explicitly. Both view fields are final and set once by the constructor from the views that the
 * subclass maps.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.digital.dorvavia.R;

public abstract class LayoutLoaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loaderRootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the binding
   * tracks.
   */
  protected LayoutLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loaderRootView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderRootView = loaderRootView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, then inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Defers inflation to ViewDataBinding.inflateInternal with this layout id, so the data binding
    // library produces the binding instance that is returned.
    return ViewDataBinding.<LayoutLoaderBinding>inflateInternal(inflater, R.layout.layout_loader, parent, attachToParent, component);
  }

  public static LayoutLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id. The cast assumes the view
    // was inflated from layout_loader.
    return (LayoutLoaderBinding)bind(component, view, R.layout.layout_loader);
  }
}
