/*
 * Keeps a certificate row's background, title text, title colour and click handling in step with
 * an observable CertificateElementViewModel. setItemViewModel registers for the model's change
 * events, and onFieldChange records each as one bit in mDirtyFlags for the whole model,
 * background, title or text colour. executeBindings takes and clears the bits and refreshes only
 * the matching views. The background and click listener go on the root layout kept in mboundView0,
 * and a click forwards to onCardClick on whatever model is current. Flag updates are made under
 * the object's lock.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCertificateElementBindingImpl extends ItemCertificateElementBinding implements fr.gartania.digital.dorvavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemCertificateElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the root at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCertificateElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, for the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it; source id 1 is passed back
        // to _internalCallbackOnClick.
        mCallback2 = new fr.gartania.digital.dorvavia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit alone matches every mask in executeBindings, so the first
                // pass sets the background, text, colour and click listener.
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
        // 19 is the "itemViewModel" variable id
        if (19 == variableId) {
            setItemViewModel((fr.gartania.digital.dorvavia.documents.attestation_new.activity.CertificateElementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable fr.gartania.digital.dorvavia.documents.attestation_new.activity.CertificateElementViewModel ItemViewModel) {
        // Switches the change listener from any previous model to this one, or drops it for null,
        // before the model is stored.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((fr.gartania.digital.dorvavia.documents.attestation_new.activity.CertificateElementViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the bit and returns true for the four handled field ids. Any other id returns false, so
     * no rebind is asked for.
     */
    private boolean onChangeItemViewModel(fr.gartania.digital.dorvavia.documents.attestation_new.activity.CertificateElementViewModel ItemViewModel, int fieldId) {
        // 0: whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // background
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // textColor
        else if (fieldId == 31) {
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared in one locked step, so a change during the update is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        fr.gartania.digital.dorvavia.documents.attestation_new.activity.CertificateElementViewModel itemViewModel = mItemViewModel;
        android.graphics.drawable.Drawable itemViewModelBackground = null;
        java.lang.String itemViewModelTitle = null;
        int itemViewModelTextColor = 0;

        // Masks combine a property's bit with the model bit 0x1 and the full-refresh bit 0x10: the
        // title uses 0x15, the text colour 0x19 and the background 0x13. Example: a textColor
        // event (field 31) leaves 0x8, so only 0x19 matches and only setTextColor runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.title
                    itemViewModelTitle = itemViewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                // With no model, the colour stays 0 and is still applied below.
                if (itemViewModel != null) {
                    // read itemViewModel.textColor
                    itemViewModelTextColor = itemViewModel.getTextColor();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.background
                    itemViewModelBackground = itemViewModel.getBackground();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full refresh. The listener needs no reset when the model changes,
            // because the callback reads mItemViewModel on each click.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Receives null when there is no model, which clears the row's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemViewModelBackground);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemViewModelTitle);
            // Keeps the content description equal to the title text.
            if (getBuildSdkInt() >= 4) {
                this.title.setContentDescription(itemViewModelTitle);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.title.setTextColor(itemViewModelTextColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so clicks follow the current model and do nothing when none is set.
        fr.gartania.digital.dorvavia.documents.attestation_new.activity.CertificateElementViewModel itemViewModel = mItemViewModel;
        boolean itemViewModelJavaLangObjectNull = false;



        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {


            itemViewModel.onCardClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.background
        flag 2 (0x4L): itemViewModel.title
        flag 3 (0x8L): itemViewModel.textColor
        flag 4 (0x10L): null
    flag mapping end*/
}
