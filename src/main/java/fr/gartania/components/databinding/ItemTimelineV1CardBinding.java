/*
 * Declares the abstract binding for the timeline card layout. It holds the card's seven views as
 * final fields and stores the bound TimelineCardViewModel. Its static inflate and bind entry
 * points all end in ViewDataBinding.inflateInternal or bind with the item_timeline_v1_card layout,
 * while a concrete subclass supplies setItemViewModel and the binding logic.
 */
package fr.gartania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCardViewModel;

/**
 * DataBinding de la card de la timeline
 */
public abstract class ItemTimelineV1CardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final CardView layoutAllTimeline;

  @NonNull
  public final AppCompatImageView timelineCardArrow;

  @NonNull
  public final AppCompatTextView timelineCardContent;

  @NonNull
  public final AppCompatImageView timelineCardImage;

  @NonNull
  public final AppCompatImageView timelineCardPicto;

  @NonNull
  public final AppCompatTextView timelineCardTitle;

  @Bindable
  protected TimelineCardViewModel itemViewModel;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount tells the base class
   * how many observable slots to allocate.
   */
  protected ItemTimelineV1CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageContainer, CardView layoutAllTimeline,
      AppCompatImageView timelineCardArrow, AppCompatTextView timelineCardContent,
      AppCompatImageView timelineCardImage, AppCompatImageView timelineCardPicto,
      AppCompatTextView timelineCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.layoutAllTimeline = layoutAllTimeline;
    this.timelineCardArrow = timelineCardArrow;
    this.timelineCardContent = timelineCardContent;
    this.timelineCardImage = timelineCardImage;
    this.timelineCardPicto = timelineCardPicto;
    this.timelineCardTitle = timelineCardTitle;
  }

  public abstract void setItemViewModel(@Nullable TimelineCardViewModel itemViewModel);

  @Nullable
  public TimelineCardViewModel getItemViewModel() {
    // Returns null until a model has been set.
    return itemViewModel;
  }

  @NonNull
  public static ItemTimelineV1CardBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimelineV1CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineV1CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return (ItemTimelineV1CardBinding)ViewDataBinding.<ItemTimelineV1CardBinding>inflateInternal(inflater, fr.gartania.components.R.layout.item_timeline_v1_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTimelineV1CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return (ItemTimelineV1CardBinding)ViewDataBinding.<ItemTimelineV1CardBinding>inflateInternal(inflater, fr.gartania.components.R.layout.item_timeline_v1_card, root, attachToRoot, component);
  }

  public static ItemTimelineV1CardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineV1CardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id is passed so that the binding matching
    // that layout is created.
    return (ItemTimelineV1CardBinding)bind(component, view, fr.gartania.components.R.layout.item_timeline_v1_card);
  }
}
