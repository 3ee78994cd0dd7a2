/*
 * Keeps the icon and title of a section header in step with a DevisSimulationSectionViewModel.
 * setItemViewModel and property notifications from the model only record dirty bits and request a
 * rebind. executeBindings then takes the bits, reads only the affected model values and writes
 * them to the views. The icon is loaded from its URL with a placeholder drawable taken from the
 * root view's context. The root ConstraintLayout itself receives no values.
 */
package fr.gartania.components.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fr.gartania.adapter.brickadapter.bindingadapter.BrickItemBindingAdapterKt;
import fr.gartania.adapter.brickadapter.viewmodel.devissimulation.DevisSimulationSectionViewModel;
import fr.gartania.components.BR;
import fr.gartania.components.R;

public class ItemDevisSimulationSectionBindingImpl extends ItemDevisSimulationSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-update bits as listed in the flag mapping at the end. All access goes through
     * synchronized(this), so bits set by notifications on other threads are kept.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemDevisSimulationSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root at index 0, the icon at 1 and the title at 2. With
        // sViewsWithIds null, they are found by their binding tags rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDevisSimulationSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags were needed only to locate the views during mapping, so they are cleared here
        // and on the root below.
        this.layoutIcon.setTag(null);
        this.layoutTitre.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings, so one call refreshes
                // visibility, image and title.
                mDirtyFlags = 0x10L;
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
        // Any id other than itemViewModel is refused with false.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((DevisSimulationSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable DevisSimulationSectionViewModel ItemViewModel) {
        // Moves the observation to the new model as local field 0, so its notifications are routed
        // to onFieldChange below.
        updateRegistration(0, ItemViewModel);
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((DevisSimulationSectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(DevisSimulationSectionViewModel ItemViewModel, int fieldId) {
        // _all marks every property as changed and uses the same bit as replacing the model, which
        // every mask includes.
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
        // Unknown property ids set nothing and return false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means bits set while the views are being updated
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ItemViewModelTitle = null;
        int itemViewModelIconVisibility = 0;
        String itemViewModelIconUrl = null;
        DevisSimulationSectionViewModel itemViewModel = this.itemViewModel;
        Drawable layoutIconAndroidDrawablePlaceHolderDrawableLayoutIconR1drawableNo_icon_placeholder = null;

        // The placeholder drawable is fetched on the same bits as the URL (0x15: model, iconUrl,
        // full refresh), so the two always reach loadImage together.
        if ((dirtyFlags & 0x15L) != 0) {

                // read the placeholder drawable from the root view's context
                layoutIconAndroidDrawablePlaceHolderDrawableLayoutIconR1drawableNo_icon_placeholder = getRoot().getContext().getDrawable(R.drawable.no_icon_placeholder);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.iconUrl
                    itemViewModelIconUrl = itemViewModel.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
                // With a null model the visibility stays 0, which is View.VISIBLE, so the icon
                // view stays visible while loadImage receives a null URL.
                if (itemViewModel != null) {
                    // read itemViewModel.iconVisibility
                    itemViewModelIconVisibility = itemViewModel.getIconVisibility();
                }
        }
        // Example: a title notification sets 0x8. 0x8 & 0x19 is nonzero, but 0x8 & 0x13 and 0x8 &
        // 0x15 are zero, so only the title is reread and only setText runs.
        if ((dirtyFlags & 0x19L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.title
                    ItemViewModelTitle = itemViewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.layoutIcon.setVisibility(itemViewModelIconVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                BrickItemBindingAdapterKt.loadImage(this.layoutIcon, itemViewModelIconUrl, layoutIconAndroidDrawablePlaceHolderDrawableLayoutIconR1drawableNo_icon_placeholder);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.layoutTitre, ItemViewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.iconVisibility
        flag 2 (0x4L): itemViewModel.iconUrl
        flag 3 (0x8L): itemViewModel.title
        flag 4 (0x10L): null
    flag mapping end*/
}
