/*
 * Declares the typed binding for the item_timeline_v1_load_more layout. It exposes a ProgressBar
 * and keeps a TimelineCardLoadMoreViewModel as a bindable variable. Each inflate and bind overload
 * ends in inflateInternal or the inherited bind with this layout id. The shorter overloads supply
 * DataBindingUtil's default component. The abstract setter leaves observing the model and updating
 * the views to a subclass.
 */
package fr.gartania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCardLoadMoreViewModel;
import fr.gartania.components.R;

/**
 * Holds the progress bar of item_timeline_v1_load_more and its TimelineCardLoadMoreViewModel.
 */
public abstract class ItemTimelineV1LoadMoreBinding extends ViewDataBinding {
  /**
   * Final and resolved once at construction, so callers can keep a reference to the spinner.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bindable under BR.itemViewModel; null until a subclass setter stores a model, and returned
   * unchanged by getItemViewModel.
   */
  @Bindable
  protected TimelineCardLoadMoreViewModel mItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for this binding.
   */
  protected ItemTimelineV1LoadMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setItemViewModel(@Nullable TimelineCardLoadMoreViewModel itemViewModel);

  @Nullable
  public TimelineCardLoadMoreViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemTimelineV1LoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimelineV1LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the two-argument overload assumes the view comes from item_timeline_v1_load_more.
   */
  public static ItemTimelineV1LoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimelineV1LoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineV1LoadMoreBinding>inflateInternal(inflater, R.layout.item_timeline_v1_load_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTimelineV1LoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the view and no parent layout params
    // apply.
    return ViewDataBinding.<ItemTimelineV1LoadMoreBinding>inflateInternal(inflater, R.layout.item_timeline_v1_load_more, null, false, component);
  }

  @Deprecated
  public static ItemTimelineV1LoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimelineV1LoadMoreBinding)bind(component, view, R.layout.item_timeline_v1_load_more);
  }
}
