/*
 * Binds the views of the item_timeline_v1_carousel layout, a tab strip, two arrow images and a
 * ViewPager2, to typed fields, and holds one bindable TimelineCarouselViewModel. The inflate and
 * bind overloads work the same way as for the other timeline bindings: those without a component
 * use DataBindingUtil.getDefaultComponent(). The model is written only through the abstract
 * setItemViewModel, which the concrete subclass implements to store it and schedule a rebind.
 * getItemViewModel returns whatever was last set, or null before any call.
 */
package fr.gartania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCarouselViewModel;
import fr.gartania.components.R;

public abstract class ItemTimelineV1CarouselBinding extends ViewDataBinding {
  @Bindable
  protected TimelineCarouselViewModel itemViewModel;

  @NonNull
  public final TabLayout intoTabLayout;

  @NonNull
  public final AppCompatImageView leftArrow;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final ViewPager2 viewPager;

  protected ItemTimelineV1CarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout intoTabLayout, AppCompatImageView leftArrow,
      AppCompatImageView rightArrow, ViewPager2 viewPager) {
    // _localFieldCount is the number of observable fields the binding tracks, passed on unchanged
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.intoTabLayout = intoTabLayout;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemTimelineV1CarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimelineV1CarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be attached by the caller.
    return ViewDataBinding.<ItemTimelineV1CarouselBinding>inflateInternal(inflater, R.layout.item_timeline_v1_carousel, null, false, component);
  }

  @NonNull
  public static ItemTimelineV1CarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimelineV1CarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineV1CarouselBinding>inflateInternal(inflater, R.layout.item_timeline_v1_carousel, root, attachToRoot, component);
  }

  public static ItemTimelineV1CarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemTimelineV1CarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding class, so the view must come from
    // item_timeline_v1_carousel or the cast fails.
    return (ItemTimelineV1CarouselBinding)bind(component, view, R.layout.item_timeline_v1_carousel);
  }

  @Nullable
  public TimelineCarouselViewModel getItemViewModel() {
    return itemViewModel;
  }

  /**
   * Implementations must store the model and request a rebind; callers may pass null to clear it.
   */
  public abstract void setItemViewModel(@Nullable TimelineCarouselViewModel itemViewModel);
}
