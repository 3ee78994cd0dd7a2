/*
 * Binds the views of the item_timeline_v1_card_placeholder layout to typed fields. Each static
 * inflate overload inflates that layout through ViewDataBinding.inflateInternal, and each bind
 * overload attaches to a view already inflated from it; both return the matching concrete binding
 * chosen by the data binding runtime. The one- and three-argument overloads pass
 * DataBindingUtil.getDefaultComponent() on to the overload that takes an explicit component. The
 * four view fields are final and set once in the constructor, so they stay fixed for the life of
 * the binding.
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

public abstract class ItemTimelineV1CardPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final CardView layoutAllTimeline;

  @NonNull
  public final AppCompatImageView timelineCardContent;

  @NonNull
  public final AppCompatImageView timelineCardTitle;

  /**
   * The layout declares no bindable variable, so this type adds no state beyond the views;
   * _localFieldCount goes straight to ViewDataBinding, which keeps that many observable field
   * slots.
   */
  protected ItemTimelineV1CardPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout imageContainer, CardView layoutAllTimeline,
      AppCompatImageView timelineCardContent, AppCompatImageView timelineCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.layoutAllTimeline = layoutAllTimeline;
    this.timelineCardContent = timelineCardContent;
    this.timelineCardTitle = timelineCardTitle;
  }

  @NonNull
  public static ItemTimelineV1CardPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimelineV1CardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view has no parent, and the caller must add
    // it to a container.
    return ViewDataBinding.<ItemTimelineV1CardPlaceholderBinding>inflateInternal(inflater, R.layout.item_timeline_v1_card_placeholder, null, false, component);
  }

  @NonNull
  public static ItemTimelineV1CardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimelineV1CardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, since LayoutInflater adds the inflated
    // view to it.
    return ViewDataBinding.<ItemTimelineV1CardPlaceholderBinding>inflateInternal(inflater, R.layout.item_timeline_v1_card_placeholder, root, attachToRoot, component);
  }

  public static ItemTimelineV1CardPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemTimelineV1CardPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_timeline_v1_card_placeholder, because
    // the layout id passed here selects the binding class.
    return (ItemTimelineV1CardPlaceholderBinding)bind(component, view, R.layout.item_timeline_v1_card_placeholder);
  }
}
