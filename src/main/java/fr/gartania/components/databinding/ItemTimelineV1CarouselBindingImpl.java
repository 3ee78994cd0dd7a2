/*
 * Concrete binding for the carousel layout. It keeps two click callbacks and, on each pass, copies
 * the model's controller visibility onto the tab strip and both arrows and links the pager and
 * tabs to the model's adapter. Dirty bit 0x1 is set by setItemViewModel and 0x2 by invalidateAll.
 * Model-driven updates run when either bit is set, while listener and pager setup run only on 0x2.
 * Arrow clicks reach _internalCallbackOnClick with source id 1 or 2 and go to the current model's
 * left or right handler with the pager.
 */
package fr.gartania.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.gartania.components.BR;
import fr.gartania.components.generated.callback.OnClickListener;

public class ItemTimelineV1CarouselBindingImpl extends ItemTimelineV1CarouselBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills slots only from tagged views; the casts below read
        // root 0, pager 1, tabs 2 and arrows 3 and 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemTimelineV1CarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 matches those five slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTimelineV1CarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.intoTabLayout.setTag(null);
        this.leftArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightArrow.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // This sets the flags to 0x2, so the first pass applies both the listener setup and the
        // model values; with no model yet, visibility is 0 and the adapter is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing: a pending 0x1 is still covered,
                // because the 0x3 mask also matches 0x2.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCarouselViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCarouselViewModel ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            // OR keeps 0x2 if invalidateAll is still pending, so an early set does not skip the
            // first full pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear about the new model first; the rebind then runs
        // executeBindings later.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setter that runs during the
            // pass sets a new bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCarouselViewModel itemViewModel = this.itemViewModel;
        // Defaults apply when the model is null: 0 is View.VISIBLE, so all three controls show,
        // and the pager is bound with a null adapter.
        int ViewModelGetControllerVisibility = 0;
        fr.gartania.adapter.brickadapter.adapter.BrickAdapter ViewModelGetAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (itemViewModel != null) {
                    // read ViewModel.controllerVisibility
                    ViewModelGetControllerVisibility = itemViewModel.getControllerVisibility();
                    // read ViewModel.adapter
                    ViewModelGetAdapter = itemViewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.intoTabLayout.setVisibility(ViewModelGetControllerVisibility);
            fr.gartania.adapter.brickadapter.bindingadapter.BrickItemBindingAdapterKt.bindViewPager(this.intoTabLayout, this.viewPager, ViewModelGetAdapter);
            this.leftArrow.setVisibility(ViewModelGetControllerVisibility);
            this.rightArrow.setVisibility(ViewModelGetControllerVisibility);
        }
        // Runs only after invalidateAll, so listeners and this pager setup are not repeated on
        // every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leftArrow.setOnClickListener(mCallback5);
            this.rightArrow.setOnClickListener(mCallback6);
            fr.gartania.adapter.brickadapter.bindingadapter.BrickItemBindingAdapterKt.bindViewPager(this.viewPager, true);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCarouselViewModel itemViewModel = this.itemViewModel;
                if (itemViewModel != null) {
                    itemViewModel.onLeftArrowClick(viewPager);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                fr.gartania.adapter.brickadapter.viewmodel.timeline.TimelineCarouselViewModel itemViewModel = this.itemViewModel;
                if (itemViewModel != null) {
                    itemViewModel.onRightArrowClick(viewPager);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
