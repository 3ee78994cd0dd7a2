/*
 * Declares the typed binding for the item_list_placeholder layout. It takes no model variable and
 * only exposes the layout's views: the root CardView, an image container and two image views. Its
 * inflate and bind factories resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id and cast the result, so callers get the concrete subclass with the view
 * fields already filled.
 */
package fr.gartania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.components.R;

public abstract class ItemListPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final CardView layoutAllTimeline;

  @NonNull
  public final AppCompatImageView timelineCardContent;

  @NonNull
  public final AppCompatImageView timelineCardTitle;

  /**
   * Receives the views found while mapping the layout. The fields are final, so a binding's views
   * never change after construction.
   */
  protected ItemListPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageContainer,
      CardView layoutAllTimeline, AppCompatImageView timelineCardContent,
      AppCompatImageView timelineCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.layoutAllTimeline = layoutAllTimeline;
    this.timelineCardContent = timelineCardContent;
    this.timelineCardTitle = timelineCardTitle;
  }

  /**
   * Uses the default DataBindingComponent. root gives the layout params, and attachToRoot controls
   * whether the view is added to it.
   */
  @NonNull
  public static ItemListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListPlaceholderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_list_placeholder, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view comes back detached and without layout params from a
   * container.
   */
  @NonNull
  public static ItemListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemListPlaceholderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_list_placeholder, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_list_placeholder instead of inflating a new one.
   */
  public static ItemListPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListPlaceholderBinding) ViewDataBinding.bind(component, view, R.layout.item_list_placeholder);
  }
}
