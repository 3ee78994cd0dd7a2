/*
 * Binds a TimelineCarouselCardViewModel to a pinned card with a title, content text, icon and link
 * row, and routes clicks on the card root back to the model. Setting a model, or a change to any
 * of the listed properties, sets the 0x1 bit and requests a rebind. executeBindings takes and
 * clears the flags under the lock, reads every field, and writes text, visibility and the icon in
 * one pass. The click listener mCallback1 is created in the constructor before invalidateAll. That
 * initial 0x2 pass is where it is attached to the root.
 */
package fr.gartania.components.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fr.gartania.adapter.brickadapter.bindingadapter.BrickItemBindingAdapterKt;
import fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCarouselCardViewModel;
import fr.gartania.components.BR;
import fr.gartania.components.R;
import fr.gartania.components.generated.callback.OnClickListener;

public class ItemTimelineV1CarouselCardBindingImpl extends ItemTimelineV1CarouselCardBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 hold the content, link row, link label, link icon, card icon and title; slot 0
    // is the card root.
    sViewsWithIds.put(R.id.timeline_pinning_card_content, 1);
    sViewsWithIds.put(R.id.timeline_pinning_card_link, 2);
    sViewsWithIds.put(R.id.timeline_pinning_card_link_label, 3);
    sViewsWithIds.put(R.id.timeline_pinning_card_link_picto, 4);
    sViewsWithIds.put(R.id.timeline_pinning_card_picto, 5);
    sViewsWithIds.put(R.id.timeline_pinning_card_title, 6);
  }

  /**
   * 0x1: the view model was set or one of its properties changed; 0x2: full invalidation.
   */
  private long mDirtyFlags = -1L;
  @Nullable
  private final View.OnClickListener mCallback1;

  public ItemTimelineV1CarouselCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers 7 views: the root plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemTimelineV1CarouselCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; bindings[0], the card root,
    // is passed sixth.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[6]
        );
    // Clears the layout's tag on the card root once mapBindings has used it.
    this.timelinePinningCardRoot.setTag(null);
    setRootTag(root);
    // Source id 1 is passed back to _internalCallbackOnClick; it must exist before invalidateAll,
    // whose pass installs it.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit that attaches the click listener, so it is set here and on the first
        // pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero, including the initial -1, means a pass is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.itemViewModel is handled; other ids return false.
    if (BR.itemViewModel == variableId) {
      setItemViewModel((TimelineCarouselCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemViewModel(@Nullable TimelineCarouselCardViewModel ItemViewModel) {
    // Moves the observer at local field 0 to the new model, so property changes from the previous
    // card stop triggering rebinds.
    updateRegistration(0, ItemViewModel);
    this.itemViewModel = ItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding, then schedules executeBindings.
    notifyPropertyChanged(BR.itemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItemViewModel((TimelineCarouselCardViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModel(TimelineCarouselCardViewModel ItemViewModel, int fieldId) {
    // A change to any one of these properties marks the whole card dirty; executeBindings then
    // rewrites every view, not just the one whose value changed.
    if (fieldId == BR._all || fieldId == BR.title || fieldId == BR.titleVisibility || fieldId == BR.description || fieldId == BR.descriptionVisibility || fieldId == BR.iconUrl || fieldId == BR.iconVisibility || fieldId == BR.labelAction || fieldId == BR.labelActionVisibility || fieldId == BR.link) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock so a change arriving mid-pass sets new bits for another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TimelineCarouselCardViewModel itemViewModel = this.itemViewModel;
    java.lang.String itemViewModelTitle = null;
    // Visibility locals default to 0, which is View.VISIBLE. With a null model the card shows
    // empty but visible title, text, icon and link row, rather than hiding them.
    int itemViewModelTitleVisibility = 0;
    java.lang.String itemViewModelDescription = null;
    int itemViewModelDescriptionVisibility = 0;
    java.lang.String itemViewModelIconUrl = null;
    int itemViewModelIconVisibility = 0;
    java.lang.String itemViewModelLabelAction = null;
    int itemViewModelLabelActionVisibility = 0;
    Drawable iconPlaceholderDrawable = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // The placeholder is fetched from the root's context on every pass that touches the card,
        // and is passed to loadImage along with the URL.
        iconPlaceholderDrawable = getRoot().getContext().getDrawable(R.drawable.no_icon_placeholder);
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // Every getter is read together, so one flag covers all of them; a null model leaves texts
        // null and visibilities 0.
        if (itemViewModel != null) {
            itemViewModelTitle = itemViewModel.getTitle();
            itemViewModelTitleVisibility = itemViewModel.getTitleVisibility();
            itemViewModelDescription = itemViewModel.getDescription();
            itemViewModelDescriptionVisibility = itemViewModel.getDescriptionVisibility();
            itemViewModelIconUrl = itemViewModel.getIconUrl();
            itemViewModelIconVisibility = itemViewModel.getIconVisibility();
            itemViewModelLabelAction = itemViewModel.getLabelAction();
            itemViewModelLabelActionVisibility = itemViewModel.getLabelActionVisibility();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.timelinePinningCardTitle, itemViewModelTitle);
      this.timelinePinningCardTitle.setVisibility(itemViewModelTitleVisibility);
      TextViewBindingAdapter.setText(this.timelinePinningCardContent, itemViewModelDescription);
      this.timelinePinningCardContent.setVisibility(itemViewModelDescriptionVisibility);
      // loadImage receives the icon URL and the placeholder, so a null URL from a missing model
      // still reaches it with the placeholder.
      BrickItemBindingAdapterKt.loadImage(this.timelinePinningCardPicto, itemViewModelIconUrl, iconPlaceholderDrawable);
      this.timelinePinningCardPicto.setVisibility(itemViewModelIconVisibility);
      TextViewBindingAdapter.setText(this.timelinePinningCardLinkLabel, itemViewModelLabelAction);
      // The label text goes on the inner label view, but its visibility is applied to the whole
      // link container, which also hides the link icon.
      this.timelinePinningCardLink.setVisibility(itemViewModelLabelActionVisibility);
    }
    // Only a full invalidation sets the listener; later 0x1 passes leave the one already attached.
    if ((dirtyFlags & 0x2L) != 0) {
      this.timelinePinningCardRoot.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the model at click time, so after a swap the newest model receives onCardClick. With
    // no model the click is ignored, and sourceId is not checked.
    TimelineCarouselCardViewModel itemViewModel = this.itemViewModel;
    if (itemViewModel != null) {
      itemViewModel.onCardClick();
    }
  }
}
