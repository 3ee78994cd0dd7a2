/*
 * Concrete binding for a housing row: it copies icon, title and subtitle from an
 * ElementHousingViewModel into the views and sends clicks on the row layout to the model's
 * onCardClick. Pending work is kept as bits in mDirtyFlags: 0x1 for a new or wholly changed model,
 * 0x2 for icon, 0x4 for title, 0x8 for subtitle and 0x10 for a full refresh. Setters and model
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the mask
 * and updates just the views whose bits are set. Every access to mDirtyFlags is synchronized on
 * this.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCertificateHousingBindingImpl extends ItemCertificateHousingBinding implements fr.gartania.digital.dorvavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views looked up by id, mapBindings finds every view
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The single click listener for the row, built once; its source id 1 is handed back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemCertificateHousingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: index 0 is the root ConstraintLayout, 1 the picture, 2
        // the title and 3 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCertificateHousingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class it tracks one observable object, the item view model at local
        // field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Removes the binding tags that were used to locate these views during mapping.
        this.documentSubtitle.setTag(null);
        this.documentTitle.setTag(null);
        this.pictoDocument.setTag(null);
        this.vehiculeItemLayout.setTag(null);
        // Records this binding on the root view.
        this.setRootTag(root);
        // listeners
        mCallback7 = new fr.gartania.digital.dorvavia.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x10 on its own matches every mask tested in
                // executeBindings (0x13, 0x15, 0x19 and 0x10), so it forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: itemViewModel
        if (19 == variableId) {
            setItemViewModel((fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementHousingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementHousingViewModel ItemViewModel) {
        // Registers for change notifications from the new model under local field id 0, so they
        // are routed to onFieldChange.
        updateRegistration(0, ItemViewModel);
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x1 is part of every read mask, so a new model re-reads icon, title and subtitle
            // together.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its itemViewModel property changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item view model, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementHousingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementHousingViewModel ItemViewModel, int fieldId) {
        // 0: whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 13: icon
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 32: title
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 28: subtitle
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelTitle = null;
        java.lang.String itemViewModelSubtitle = null;
        int itemViewModelIcon = 0;
        fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementHousingViewModel itemViewModel = this.itemViewModel;

        // 0x1f is the union of all five bits; with none set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a title-only change sets 0x4. Since 0x4 & 0x13 is 0, the icon is not
            // re-read, while 0x4 & 0x15 is 0x4, so the title is.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read itemViewModel != null
                    boolean itemViewModelJavaLangObjectNull = false;
                    // read itemViewModel.icon
                    java.lang.Integer itemViewModelIcon1 = null;
                    // read itemViewModel
                    fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementHousingViewModel itemViewModel1 = itemViewModel;
                    // read itemViewModel != null
                    itemViewModelJavaLangObjectNull = (itemViewModel1) != (null);
                    if (itemViewModelJavaLangObjectNull) {


                        // read itemViewModel.icon
                        itemViewModelIcon1 = itemViewModel1.getIcon();
                    }

                    // safeUnbox turns a null icon, including the null left by a missing model,
                    // into 0.
                    itemViewModelIcon = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelIcon1);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.title
                        itemViewModelTitle = itemViewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.subtitle
                        itemViewModelSubtitle = itemViewModel.getSubtitle();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The content description mirrors the subtitle text, but only when the build SDK check
            // passes.
            if (getBuildSdkInt() >= 4) {
                this.documentSubtitle.setContentDescription(itemViewModelSubtitle);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentSubtitle, itemViewModelSubtitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.documentTitle.setContentDescription(itemViewModelTitle);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTitle, itemViewModelTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Passes the icon resource id to setImageViewResource; it is 0 when the model or its
            // icon is null.
            fr.gartania.adapter.brickadapter.bindingadapter.BrickItemBindingAdapterKt.setImageViewResource(this.pictoDocument, itemViewModelIcon);
        }
        // The listener is attached only on a full refresh because it never changes; it reads
        // whichever model is current at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.vehiculeItemLayout.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // itemViewModel
        fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementHousingViewModel itemViewModel = this.itemViewModel;



        // A click with no model set does nothing.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {


            itemViewModel.onCardClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
