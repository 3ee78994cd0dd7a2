/*
 * Binds a TimelineCardViewModel to the timeline card: its title, description, image, pictogram,
 * link arrow, card colour and elevation. The card is made clickable only when the model has a
 * link. The model is observed as local field 0, and its twelve properties each map to one bit of
 * mDirtyFlags, with 0x1 for a new model and 0x2000 for a full refresh. executeBindings copies and
 * clears these bits and reads only the properties whose mask is hit. In its local copy it then
 * adds bits above 0x3fff to record whether clicked is true or false before choosing the elevation.
 * Clicks go through mCallback1 to onCardClick on the current model.
 */
package fr.gartania.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.gartania.components.BR;
import fr.gartania.components.R;

/**
 * DataBinding de la card de la timeline
 */
public class ItemTimelineV1CardBindingImpl extends ItemTimelineV1CardBinding implements fr.gartania.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image_container has no binding expression, so it is found by id instead of by tag and
        // takes slot 7. This is why eight slots are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemTimelineV1CardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: 0 to 6 come from tags and 7 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTimelineV1CardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: imageContainer 7, card 0, arrow 6, content
        // 5, image 2, picto 3, title 4. Slot 1 is the inner layout kept in this class.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Only views found by tag are cleared. imageContainer was found by id and has no binding
        // tag to remove.
        this.layoutAllTimeline.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.timelineCardArrow.setTag(null);
        this.timelineCardContent.setTag(null);
        this.timelineCardImage.setTag(null);
        this.timelineCardPicto.setTag(null);
        this.timelineCardTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new fr.gartania.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 13 alone is enough, because every mask in executeBindings includes 0x2000.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCardViewModel ItemViewModel) {
        // Points the listener at local field 0 to the new model. A null model stops observation.
        updateRegistration(0, ItemViewModel);
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCardViewModel ItemViewModel, int fieldId) {
        // Each property id sets one bit, following the flag mapping at the end of the class. An
        // unknown id returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.link) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.colorCard) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.clicked) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.imageVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.iconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.iconUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.titleVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.descriptionVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.linkArrowVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. Bits set during this
            // pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: null strings, visibility 0, colour 0, and
        // link and clicked both false.
        java.lang.String itemViewModelIconUrl = null;
        android.graphics.drawable.Drawable itemViewModelIconUrlAndroidDrawableNoIconPlaceholderItemViewModelGetRootGetContextGetDrawableR_drawable_no_icon_placeholder = null;
        int itemViewModelIconVisibility = 0;
        int itemViewModelColorCard = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxItemViewModelLink = false;
        boolean itemViewModelLink = false;
        float android0Float = 0f;
        fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCardViewModel itemViewModel = this.itemViewModel;
        java.lang.String itemViewModelDescription = null;
        int itemViewModelDescriptionVisibility = 0;
        int itemViewModelLinkArrowVisibility = 0;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxItemViewModelTitle = null;
        java.lang.String itemViewModelImageUrl = null;
        boolean androidDatabindingViewDataBindingSafeUnboxItemViewModelClicked = false;
        int itemViewModelTitleVisibility = 0;
        int androidDatabindingViewDataBindingSafeUnboxItemViewModelImageVisibility = 0;
        android.graphics.drawable.Drawable itemViewModelIconUrlAndroidDrawableNoImagePlaceholderItemViewModelGetRootGetContextGetDrawableR_drawable_no_image_placeholder = null;
        float mipmapLayoutAllTimelineGetResourcesGetDimensionR_dimen_timeline_card_elevationLayoutAllTimelineAndroidResourcesGetDimensionR_dimen_timeline_card_clicked_elevationItemViewModelLink = 0f;

        // The placeholders are loaded before the model reads so each is ready whenever its view is
        // rebound. no_icon_placeholder follows iconUrl (0x80) and no_image_placeholder follows
        // imageUrl (0x20).
        if ((dirtyFlags & 0x2081L) != 0) {
            // read getRoot().getContext().getDrawable(R.drawable.no_icon_placeholder)
            itemViewModelIconUrlAndroidDrawableNoIconPlaceholderItemViewModelGetRootGetContextGetDrawableR_drawable_no_icon_placeholder = getRoot().getContext().getDrawable(R.drawable.no_icon_placeholder);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            // read getRoot().getContext().getDrawable(R.drawable.no_image_placeholder)
            itemViewModelIconUrlAndroidDrawableNoImagePlaceholderItemViewModelGetRootGetContextGetDrawableR_drawable_no_image_placeholder = getRoot().getContext().getDrawable(R.drawable.no_image_placeholder);
        }

        // 0x3fff covers bits 0 to 13, which are all the bits that can arrive from outside this
        // method.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if (((dirtyFlags & 0x2081L) != 0)) {
                    if (itemViewModel != null) {
                        // read itemViewModel.iconUrl
                        itemViewModelIconUrl = itemViewModel.getIconUrl();
                    }
            }

            if (((dirtyFlags & 0x2401L) != 0)) {
                    if (itemViewModel != null) {
                        // read itemViewModel.description
                        itemViewModelDescription = itemViewModel.getDescription();
                    }
            }

            if ((dirtyFlags & 0x2041L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.iconVisibility
                        itemViewModelIconVisibility = itemViewModel.getIconVisibility();
                    }
            }

            if ((dirtyFlags & 0x2011L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.imageVisibility
                        androidDatabindingViewDataBindingSafeUnboxItemViewModelImageVisibility = itemViewModel.getImageVisibility();
                    }
            }

            // 0x200b combines clicked 0x8, link 0x2, model 0x1 and full 0x2000. The elevation
            // depends on both clicked and link, so a change to either reruns this block.
            if ((dirtyFlags & 0x200bL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.clicked
                        androidDatabindingViewDataBindingSafeUnboxItemViewModelClicked = itemViewModel.isClicked();
                    }

                    // Bit 0x8000 (clicked) or 0x4000 (not clicked) is set only in the local copy,
                    // never in the field, and steers the elevation choice further down.
                    if (((dirtyFlags & 0x200bL) != 0)) {
                        if (androidDatabindingViewDataBindingSafeUnboxItemViewModelClicked) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }

            // The colour is read under mask 0x2005 and later applied to both the card and the
            // inner layout.
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.colorCard
                        itemViewModelColorCard = itemViewModel.getColorCard();
                    }
            }

            if ((dirtyFlags & 0x2801L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.descriptionVisibility
                        itemViewModelDescriptionVisibility = itemViewModel.getDescriptionVisibility();
                    }
            }

            if ((dirtyFlags & 0x3001L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.linkArrowVisibility
                        itemViewModelLinkArrowVisibility = itemViewModel.getLinkArrowVisibility();
                    }
            }

            // link is read on a link, model or full change. It decides clickability and, through
            // the block below, the elevation.
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.link
                        itemViewModelLink = itemViewModel.getLink();
                    }

                    // This depends on the clicked block having run first, because 0x4000 is
                    // decided there.
                    if(((dirtyFlags & 0x4000L) != 0)) {
                        if(itemViewModelLink) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if(((dirtyFlags & 0x2003L) != 0)) {
                        if(itemViewModelLink) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // Copied out for setOnClick, which is applied under the same mask 0x2003.
                    androidDatabindingViewDataBindingSafeUnboxItemViewModelLink = itemViewModelLink;
            }

            if ((dirtyFlags & 0x2021L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.imageUrl
                        itemViewModelImageUrl = itemViewModel.getImageUrl();
                    }
            }

            if ((dirtyFlags & 0x2201L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.titleVisibility
                        itemViewModelTitleVisibility = itemViewModel.getTitleVisibility();
                    }
            }

            if ((dirtyFlags & 0x2101L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.title
                        androidDatabindingViewDataBindingSafeUnboxItemViewModelTitle = itemViewModel.getTitle();
                    }
            }
        }

        // elevation of a card that is not clicked depends on its link
        if ((dirtyFlags & 0x4000L) != 0) {
            // The link block above is skipped when only clicked changed, because 0x8 is not in
            // 0x2003, so link is read again here. For example, flags 0x8 with clicked now false
            // set 0x4000, skip the link block, and take link from this read. With a null model,
            // link keeps its default of false.
            if (itemViewModel != null) {
                // read itemViewModel.link
                itemViewModelLink = itemViewModel.getLink();
            }


            if(((dirtyFlags & 0x4000L) != 0)) {
                if(itemViewModelLink) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if(((dirtyFlags & 0x2003L) != 0)) {
                if(itemViewModelLink) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // When the card is not clicked, link true gives timeline_card_elevation and link
                // false gives timeline_card_clicked_elevation.
                android0Float = layoutAllTimeline.getResources().getDimension(itemViewModelLink ? R.dimen.timeline_card_elevation : R.dimen.timeline_card_clicked_elevation);
        }
        if ((dirtyFlags & 0x200bL) != 0) {
            // A clicked card always gets timeline_card_clicked_elevation, whatever link is;
            // otherwise the value chosen just above is used. With a null model, clicked and link
            // are both false, which also gives the clicked elevation.
            if (androidDatabindingViewDataBindingSafeUnboxItemViewModelClicked) {
                mipmapLayoutAllTimelineGetResourcesGetDimensionR_dimen_timeline_card_elevationLayoutAllTimelineAndroidResourcesGetDimensionR_dimen_timeline_card_clicked_elevationItemViewModelLink = layoutAllTimeline.getResources().getDimension(R.dimen.timeline_card_clicked_elevation);
            } else {
                            mipmapLayoutAllTimelineGetResourcesGetDimensionR_dimen_timeline_card_elevationLayoutAllTimelineAndroidResourcesGetDimensionR_dimen_timeline_card_clicked_elevationItemViewModelLink = android0Float;
            }
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            this.layoutAllTimeline.setCardBackgroundColor(itemViewModelColorCard);
            // The colour int becomes a ColorDrawable for the inner layout, matching the card
            // background set on the line before.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(itemViewModelColorCard));
        }
        if ((dirtyFlags & 0x200bL) != 0) {

            this.layoutAllTimeline.setCardElevation(mipmapLayoutAllTimelineGetResourcesGetDimensionR_dimen_timeline_card_elevationLayoutAllTimelineAndroidResourcesGetDimensionR_dimen_timeline_card_clicked_elevationItemViewModelLink);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // Clickability follows link, so with link false the card is set not clickable while
            // mCallback1 stays attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.layoutAllTimeline, mCallback1, androidDatabindingViewDataBindingSafeUnboxItemViewModelLink);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The arrow's visibility has its own bit 0x1000 and does not depend on link.
            this.timelineCardArrow.setVisibility(itemViewModelLinkArrowVisibility);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timelineCardContent, itemViewModelDescription);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            this.timelineCardContent.setVisibility(itemViewModelDescriptionVisibility);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            this.timelineCardImage.setVisibility(androidDatabindingViewDataBindingSafeUnboxItemViewModelImageVisibility);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            // The image falls back to no_image_placeholder, while the pictogram below uses
            // no_icon_placeholder.
            fr.gartania.adapter.brickadapter.bindingadapter.BrickItemBindingAdapterKt.loadImage(this.timelineCardImage, itemViewModelImageUrl, itemViewModelIconUrlAndroidDrawableNoImagePlaceholderItemViewModelGetRootGetContextGetDrawableR_drawable_no_image_placeholder);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            this.timelineCardPicto.setVisibility(itemViewModelIconVisibility);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            fr.gartania.adapter.brickadapter.bindingadapter.BrickItemBindingAdapterKt.loadImage(this.timelineCardPicto, itemViewModelIconUrl, itemViewModelIconUrlAndroidDrawableNoIconPlaceholderItemViewModelGetRootGetContextGetDrawableR_drawable_no_icon_placeholder);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            // The title's text and its visibility use separate bits, so hiding the title leaves
            // its text as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timelineCardTitle, androidDatabindingViewDataBindingSafeUnboxItemViewModelTitle);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            this.timelineCardTitle.setVisibility(itemViewModelTitleVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCardViewModel itemViewModel = this.itemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        // A local copy of the field keeps the null check and onCardClick on the same model. With
        // no model, the click is ignored.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {


            itemViewModel.onCardClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.link
        flag 2 (0x4L): itemViewModel.colorCard
        flag 3 (0x8L): itemViewModel.clicked
        flag 4 (0x10L): itemViewModel.imageVisibility
        flag 5 (0x20L): itemViewModel.imageUrl
        flag 6 (0x40L): itemViewModel.iconVisibility
        flag 7 (0x80L): itemViewModel.iconUrl
        flag 8 (0x100L): itemViewModel.title
        flag 9 (0x200L): itemViewModel.titleVisibility
        flag 10 (0x400L): itemViewModel.description
        flag 11 (0x800L): itemViewModel.descriptionVisibility
        flag 12 (0x1000L): itemViewModel.linkArrowVisibility
        flag 13 (0x2000L): all bindings (invalidateAll)
        flag 14 (0x4000L): itemViewModel.clicked is false
        flag 15 (0x8000L): itemViewModel.clicked is true
        flag 16 (0x10000L): itemViewModel.link is false (card not clicked)
        flag 17 (0x20000L): itemViewModel.link is true (card not clicked)
        flag 18 (0x40000L): itemViewModel.link is false
        flag 19 (0x80000L): itemViewModel.link is true
    flag mapping end*/
}
