/*
 * Binds the views of the item_timeline_v1_carousel_card layout, a root, a title and content text,
 * a picto and a link area with its own label and picto, to seven final fields. It also holds one
 * bindable TimelineCarouselCardViewModel. Inflating or binding works as for the other timeline
 * bindings: overloads without a component use DataBindingUtil.getDefaultComponent() and then call
 * the overload that takes a component. The model changes only through the abstract
 * setItemViewModel, which the concrete subclass implements. getItemViewModel returns the last
 * value set, or null before the first call.
 */
package fr.gartania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCarouselCardViewModel;
import fr.gartania.components.R;

public abstract class ItemTimelineV1CarouselCardBinding extends ViewDataBinding {
  @Bindable
  protected TimelineCarouselCardViewModel itemViewModel;

  @NonNull
  public final AppCompatTextView timelinePinningCardContent;

  @NonNull
  public final ConstraintLayout timelinePinningCardLink;

  @NonNull
  public final TextView timelinePinningCardLinkLabel;

  @NonNull
  public final ImageView timelinePinningCardLinkPicto;

  @NonNull
  public final ImageView timelinePinningCardPicto;

  @NonNull
  public final ConstraintLayout timelinePinningCardRoot;

  @NonNull
  public final AppCompatTextView timelinePinningCardTitle;

  /**
   * Each view is assigned once here, so the fields stay fixed for the life of the binding.
   */
  protected ItemTimelineV1CarouselCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView timelinePinningCardContent,
      ConstraintLayout timelinePinningCardLink, TextView timelinePinningCardLinkLabel,
      ImageView timelinePinningCardLinkPicto, ImageView timelinePinningCardPicto,
      ConstraintLayout timelinePinningCardRoot, AppCompatTextView timelinePinningCardTitle) {
    // _localFieldCount is passed on unchanged; it sets how many observable fields ViewDataBinding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.timelinePinningCardContent = timelinePinningCardContent;
    this.timelinePinningCardLink = timelinePinningCardLink;
    this.timelinePinningCardLinkLabel = timelinePinningCardLinkLabel;
    this.timelinePinningCardLinkPicto = timelinePinningCardLinkPicto;
    this.timelinePinningCardPicto = timelinePinningCardPicto;
    this.timelinePinningCardRoot = timelinePinningCardRoot;
    this.timelinePinningCardTitle = timelinePinningCardTitle;
  }

  @NonNull
  public static ItemTimelineV1CarouselCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimelineV1CarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the card without a parent, so the caller must add
    // it to a container.
    return ViewDataBinding.<ItemTimelineV1CarouselCardBinding>inflateInternal(inflater, R.layout.item_timeline_v1_carousel_card, null, false, component);
  }

  @NonNull
  public static ItemTimelineV1CarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimelineV1CarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null, because LayoutInflater adds the card to it.
    return ViewDataBinding.<ItemTimelineV1CarouselCardBinding>inflateInternal(inflater, R.layout.item_timeline_v1_carousel_card, root, attachToRoot, component);
  }

  public static ItemTimelineV1CarouselCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemTimelineV1CarouselCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id here selects the binding class, so the cast succeeds only for views inflated
    // from item_timeline_v1_carousel_card.
    return (ItemTimelineV1CarouselCardBinding)bind(component, view, R.layout.item_timeline_v1_carousel_card);
  }

  @Nullable
  public TimelineCarouselCardViewModel getItemViewModel() {
    return itemViewModel;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed and clears it.
   */
  public abstract void setItemViewModel(@Nullable TimelineCarouselCardViewModel itemViewModel);
}
