/*
 * Binds a service item view model to a card that holds an icon, a title and a description, and
 * sends clicks on the card back to the model. The model is observed as local field 0. Each of its
 * property changes sets one bit in mDirtyFlags through onFieldChange, and requestRebind later runs
 * executeBindings, which copies and clears the bits and touches only the views whose mask
 * intersects them. setItemViewModel sets bit 0x1 and invalidateAll sets bit 0x40, and every mask
 * includes both, so either call refreshes every view. Clicks reach _internalCallbackOnClick
 * through mCallback1 and call onItemClick on the current model if one is set.
 */
package fr.gartania.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.gartania.components.BR;
import fr.gartania.components.R;

/**
 * Implementing the Listener interface lets the OnClickListener wrapper hand clicks back to this
 * object along with the source id it was built with.
 */
public class ItemServiceBindingImpl extends ItemServiceBinding implements fr.gartania.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found by id alone,
        // so every view is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once in the constructor and reused on every rebind, this listener forwards to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped, indices 0 to 4. Index 1 is the inner ConstraintLayout kept in
        // this class, and the other four go to the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the view model at id 0. The
        // casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, now that every view is held in
        // a field.
        this.description.setTag(null);
        this.icon.setTag(null);
        this.layoutAllTimeline.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new fr.gartania.components.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x40 alone reaches every mask in
                // executeBindings and any earlier partial bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, that is, until executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemViewModel is accepted, and any other id returns false with no state change.
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((fr.gartania.adapter.brickadapter.viewmodel.services.ServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable fr.gartania.adapter.brickadapter.viewmodel.services.ServiceItemViewModel ItemViewModel) {
        // Moves the property listener from the previous model to the new one under local field id
        // 0. A null model is allowed and simply stops observation.
        updateRegistration(0, ItemViewModel);
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the model refreshes every view, including
            // enable and alpha, which have no bit of their own.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's own itemViewModel property see the swap before
        // the rebind is requested.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((fr.gartania.adapter.brickadapter.viewmodel.services.ServiceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(fr.gartania.adapter.brickadapter.viewmodel.services.ServiceItemViewModel ItemViewModel, int fieldId) {
        // Maps each changed model property id to its own dirty bit. BR._all uses 0x1 to refresh
        // everything, and an unlisted id returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.iconUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.descriptionVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then clears the flags under the lock, so a property change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: null text, visibility 0 (View.VISIBLE),
        // alpha 0f and clicks disabled.
        java.lang.String itemViewModelIconUrl = null;
        boolean itemViewModelEnable = false;
        java.lang.String itemViewModelTitle = null;
        int itemViewModelIconVisibility = 0;
        float itemViewModelAlpha = 0f;
        java.lang.String itemViewModelDescription = null;
        int itemViewModelDescriptionVisibility = 0;
        android.graphics.drawable.Drawable itemViewModelIconUrlAndroidDrawableNoImagePlaceholderItemViewModelGetRootGetContextGetDrawableR_drawable_no_image_placeholder = null;

        fr.gartania.adapter.brickadapter.viewmodel.services.ServiceItemViewModel itemViewModel = this.itemViewModel;

        // 0x7f covers bits 0 to 6, every bit this class can set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x45 combines the iconUrl bit 0x4, the model bit 0x1 and the full-refresh bit
            // 0x40. Each mask below is built the same way from its own property bit.
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (itemViewModel != null) {
                        // read itemViewModel.iconUrl
                        itemViewModelIconUrl = itemViewModel.getIconUrl();
                    }
            }

            // Enable and alpha share mask 0x41. They refresh only when the model is replaced, on
            // BR._all or on a full invalidate, never on a single property change.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.enable
                        itemViewModelEnable = itemViewModel.isEnable();
                    // read itemViewModel.alpha
                    itemViewModelAlpha = itemViewModel.getAlpha();
                }
            }

            if (((dirtyFlags & 0x51L) != 0)) {
                    if (itemViewModel != null) {
                        // read itemViewModel.description
                        itemViewModelDescription = itemViewModel.getDescription();
                    }
            }

            if ((dirtyFlags & 0x43L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.iconVisibility
                        itemViewModelIconVisibility = itemViewModel.getIconVisibility();
                    }
            }

            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.descriptionVisibility
                        itemViewModelDescriptionVisibility = itemViewModel.getDescriptionVisibility();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.title
                        itemViewModelTitle = itemViewModel.getTitle();
                    }
            }
        }
        // The placeholder is fetched only when the icon is about to be reloaded, under the same
        // mask as iconUrl.
        if ((dirtyFlags & 0x45L) != 0) {
                // read getRoot().getContext().getDrawable(R.drawable.no_image_placeholder)
                itemViewModelIconUrlAndroidDrawableNoImagePlaceholderItemViewModelGetRootGetContextGetDrawableR_drawable_no_image_placeholder = getRoot().getContext().getDrawable(R.drawable.no_image_placeholder);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemViewModelDescription);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.description.setVisibility(itemViewModelDescriptionVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.icon.setVisibility(itemViewModelIconVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            fr.gartania.adapter.brickadapter.bindingadapter.BrickItemBindingAdapterKt.loadImage(this.icon, itemViewModelIconUrl, itemViewModelIconUrlAndroidDrawableNoImagePlaceholderItemViewModelGetRootGetContextGetDrawableR_drawable_no_image_placeholder);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Sets mCallback1 as the listener and makes the card clickable only when enable is
            // true. With a null model, enable stays false and the card is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.layoutAllTimeline, mCallback1, itemViewModelEnable);
            // View.setAlpha exists from API 11 onward, so the call is guarded by the build SDK
            // level.
            if (getBuildSdkInt() >= 11) {

                this.rootLayout.setAlpha(itemViewModelAlpha);
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemViewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        fr.gartania.adapter.brickadapter.viewmodel.services.ServiceItemViewModel itemViewModel = this.itemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        // Reading the field once into a local keeps the null check and the call on the same model,
        // even if setItemViewModel(null) runs in between. A click with no model does nothing.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {


            itemViewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.iconVisibility
        flag 2 (0x4L): itemViewModel.iconUrl
        flag 3 (0x8L): itemViewModel.title
        flag 4 (0x10L): itemViewModel.description
        flag 5 (0x20L): itemViewModel.descriptionVisibility
        flag 6 (0x40L): all bindings (invalidateAll)
    flag mapping end*/
}
