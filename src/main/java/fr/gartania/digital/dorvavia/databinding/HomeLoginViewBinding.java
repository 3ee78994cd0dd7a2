/*
 * Holds the three views of the home_login_view layout, an image and two text views, together with
 * a bindable HomeLoginCard, and offers static ways to create the binding. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.home_login_view. Each bind overload ends
 * in ViewDataBinding.bind with the same layout id, so the concrete subclass that fills the views
 * is chosen from the layout. The card is supplied afterwards through setItem, whose subclass
 * override stores it in mItem and schedules a rebind.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.login.home.HomeLoginCard;

public abstract class HomeLoginViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by setItem in the subclass and read back by getItem; null means no card is bound.
   */
  @Bindable
  protected HomeLoginCard mItem;

  protected HomeLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView subtitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * The subclass override stores the card and marks it changed. Passing null is allowed and clears
   * the shown text and image on the next rebind.
   */
  public abstract void setItem(@Nullable HomeLoginCard item);

  @Nullable
  public HomeLoginCard getItem() {
    return mItem;
  }

  @NonNull
  public static HomeLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLoginViewBinding>inflateInternal(inflater, R.layout.home_login_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<HomeLoginViewBinding>inflateInternal(inflater, R.layout.home_login_view, null, false, component);
  }

  public static HomeLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id passed here, so the view should come from
    // home_login_view.
    return (HomeLoginViewBinding)bind(component, view, R.layout.home_login_view);
  }
}
