/*
 * Binds a vehicle row to an ElementVehicleViewModel. The model's title and subtitle go into two
 * text views and also serve as their content descriptions. Its icon resource id goes to the
 * picture through BrickItemBindingAdapterKt.setImageViewResource, and a click on the row layout
 * calls the model's onCardClick. Setting the model, or a property-change callback from it, ORs a
 * bit into mDirtyFlags. executeBindings copies and clears those bits, then updates only the views
 * whose masks overlap them. Bit 0x10 marks the first bind and is the only bit that attaches the
 * listener.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCertificateVehicleBindingImpl extends ItemCertificateVehicleBinding implements fr.gartania.digital.dorvavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemCertificateVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the row layout at 0, the picture at 1, the title at 2 and the subtitle at 3,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCertificateVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.documentSubtitle.setTag(null);
        this.documentTitle.setTag(null);
        this.pictoDocument.setTag(null);
        this.vehiculeItemLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new fr.gartania.digital.dorvavia.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, so the click listener is attached even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in masks 0x1f, 0x19, 0x15, 0x13 and 0x10, so the first pass fills
                // every view and attaches the listener.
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
        // 19 is the itemViewModel id that setItemViewModel notifies; any other id returns false.
        if (19 == variableId) {
            setItemViewModel((fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementVehicleViewModel ItemViewModel) {
        // Observes the model as local field 0 so its property changes reach onFieldChange; null
        // stops the observation.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 is in every refresh mask, so a new model refreshes the title, subtitle and
            // icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementVehicleViewModel) object, fieldId);
        }
        return false;
    }
    // Marks the dirty flag that belongs to the changed property id
    private boolean onChangeItemViewModel(fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementVehicleViewModel ItemViewModel, int fieldId) {
        // fieldId 0 means the whole model changed; 13, 32 and 28 mark the icon, title and subtitle
        // bits in the flag mapping below. An unknown id returns false, so no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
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
        // Copying and zeroing under the lock keeps changes made during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelTitle = null;
        java.lang.String itemViewModelSubtitle = null;
        int itemViewModelIcon = 0;
        fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementVehicleViewModel itemViewModel = mItemViewModel;

        // 0x1f covers the model bit, the three property bits and the first-bind bit.
        if ((dirtyFlags & 0x1fL) != 0) {



                // With a null model the texts stay null and the icon id stays 0.
                if (itemViewModel != null) {
                    // 0x15 = 0x10 | 0x4 | 0x1, so the title is read on the first bind, after a
                    // model swap, or after a title change.
                    if ((dirtyFlags & 0x15L) != 0) {
                        // read itemViewModel.title
                        itemViewModelTitle = itemViewModel.getTitle();
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        // read itemViewModel.subtitle
                        itemViewModelSubtitle = itemViewModel.getSubtitle();
                    }
                    // 0x13 = 0x10 | 0x2 | 0x1, for the first bind, a model swap or an icon change.
                    if ((dirtyFlags & 0x13L) != 0) {
                        // read itemViewModel.icon
                        itemViewModelIcon = itemViewModel.getIcon();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentSubtitle, itemViewModelSubtitle);
            if(getBuildSdkInt() >= 4) {
                this.documentSubtitle.setContentDescription(itemViewModelSubtitle);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTitle, itemViewModelTitle);
            if(getBuildSdkInt() >= 4) {
                this.documentTitle.setContentDescription(itemViewModelTitle);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The resource id goes through the adapter instead of straight to the ImageView.
            fr.gartania.adapter.brickadapter.bindingadapter.BrickItemBindingAdapterKt.setImageViewResource(this.pictoDocument, itemViewModelIcon);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached once; the callback reads mItemViewModel at click time, so later model swaps
            // still reach the current model.
            this.vehiculeItemLayout.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // itemViewModel
        fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementVehicleViewModel itemViewModel = mItemViewModel;



        // A click that arrives while no model is set is ignored.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModel.onCardClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: itemViewModel
        0x2L: itemViewModel.icon
        0x4L: itemViewModel.title
        0x8L: itemViewModel.subtitle
        0x10L: initial binding
    flag mapping end*/
}
