/*
 * Declares the binding for the item_timeline_v1_title layout: its title text view and the bindable
 * TimelineTitleViewModel that a concrete subclass fills in. The static inflate and bind methods
 * build or attach a binding for that layout. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the work.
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

import fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineTitleViewModel;
import fr.gartania.components.R;

/**
 * Holds the title of item_timeline_v1_title and its TimelineTitleViewModel.
 */
public abstract class ItemTimelineV1TitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected TimelineTitleViewModel mItemViewModel;

  protected ItemTimelineV1TitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView title) {
    // _localFieldCount tells the base class how many observable fields the subclass will register,
    // which sizes its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind, so the
   * title changes on the next binding pass, not during this call.
   */
  public abstract void setItemViewModel(@Nullable TimelineTitleViewModel itemViewModel);

  @Nullable
  public TimelineTitleViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemTimelineV1TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimelineV1TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTimelineV1TitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimelineV1TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineV1TitleBinding>inflateInternal(inflater, R.layout.item_timeline_v1_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTimelineV1TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ItemTimelineV1TitleBinding>inflateInternal(inflater, R.layout.item_timeline_v1_title, null, false, component);
  }

  @Deprecated
  public static ItemTimelineV1TitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from this layout.
    return (ItemTimelineV1TitleBinding)bind(component, view, R.layout.item_timeline_v1_title);
  }
}
