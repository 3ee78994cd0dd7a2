/*
 * Concrete binding for a recipient row: it copies the title, text color and background of an
 * ElementRecipientViewModel into the name view and the row layout, and sends clicks on the row to
 * the model's onCardClick. Pending work is kept as bits in mDirtyFlags: 0x1 for a new or wholly
 * changed model, 0x2 for background, 0x4 for title, 0x8 for text color and 0x10 for a full
 * refresh. Setters and model callbacks only set bits and request a rebind. executeBindings then
 * takes and clears the mask under the object lock, calls only the getters whose bits are set and
 * updates only those views. The icon view is located but never changed here.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fr.gartania.digital.dorvavia.R;

public class ItemCertificateRecipientBindingImpl extends ItemCertificateRecipientBinding implements fr.gartania.digital.dorvavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon has no data expression in this class, so it is found by its view id and stored
        // at index 2 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemCertificateRecipientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: index 0 is the root layout, 1 the name text and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCertificateRecipientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable object is tracked, the item view model at local field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tags used to locate the tagged views during mapping.
        this.mboundView0.setTag(null);
        this.prenomNom.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback3 = new fr.gartania.digital.dorvavia.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own matches all four masks tested in executeBindings, so every view
                // is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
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
            setItemViewModel((fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientViewModel ItemViewModel) {
        // Registers this binding on the new model under local field id 0, so the model's property
        // changes reach onFieldChange.
        updateRegistration(0, ItemViewModel);
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x1 is part of every read mask, so title, text color and background are all re-read.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its itemViewModel property changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientViewModel ItemViewModel, int fieldId) {
        // 0: whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 1: background
        else if (fieldId == 1) {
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
        // 31: textColor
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
            // Zeroing the mask under the lock lets changes made during this pass set new bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        int itemViewModelTextColor = 0;
        java.lang.String itemViewModelTitle = null;
        android.graphics.drawable.Drawable itemViewModelBackground = null;
        fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientViewModel itemViewModel = this.itemViewModel;

        // 0x1f covers every bit; with none set, no getter runs.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a text color change sets 0x8. Only 0x19 matches it (0x8 & 0x19 = 0x8), so
            // the title and background getters are skipped.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read itemViewModel != null
                    boolean itemViewModelJavaLangObjectNull = false;
                    // read itemViewModel.title
                    java.lang.String itemViewModelTitle1 = null;
                    // read itemViewModel
                    fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientViewModel itemViewModel1 = itemViewModel;
                    // read itemViewModel != null
                    itemViewModelJavaLangObjectNull = (itemViewModel1) != (null);
                    if (itemViewModelJavaLangObjectNull) {


                        // read itemViewModel.title
                        itemViewModelTitle1 = itemViewModel1.getTitle();
                    }

                    // The title stays null when there is no model.
                    itemViewModelTitle = itemViewModelTitle1;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // read itemViewModel != null
                    boolean itemViewModelJavaLangObjectNull = false;
                    // read itemViewModel.textColor
                    int itemViewModelTextColor1 = 0;
                    // read itemViewModel
                    fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientViewModel itemViewModel2 = itemViewModel;
                    // read itemViewModel != null
                    itemViewModelJavaLangObjectNull = (itemViewModel2) != (null);
                    if (itemViewModelJavaLangObjectNull) {


                        // read itemViewModel.textColor
                        itemViewModelTextColor1 = itemViewModel2.getTextColor();
                    }

                    // With no model the color stays 0.
                    itemViewModelTextColor = itemViewModelTextColor1;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    // read itemViewModel != null
                    boolean itemViewModelJavaLangObjectNull = false;
                    // read itemViewModel.background
                    android.graphics.drawable.Drawable itemViewModelBackground1 = null;
                    // read itemViewModel
                    fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientViewModel itemViewModel3 = itemViewModel;
                    // read itemViewModel != null
                    itemViewModelJavaLangObjectNull = (itemViewModel3) != (null);
                    if (itemViewModelJavaLangObjectNull) {


                        // read itemViewModel.background
                        itemViewModelBackground1 = itemViewModel3.getBackground();
                    }

                    // With no model the background stays null.
                    itemViewModelBackground = itemViewModelBackground1;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Goes through ViewBindingAdapter, which chooses the background setter that fits the
            // running API level.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemViewModelBackground);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh; the listener reads the current model at click time.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prenomNom, itemViewModelTitle);
            // The same title is also set as the content description when the build SDK check
            // passes.
            if (getBuildSdkInt() >= 4) {
                this.prenomNom.setContentDescription(itemViewModelTitle);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The color is a raw int, so the 0 left by a missing model gives a fully transparent
            // text color.
            this.prenomNom.setTextColor(itemViewModelTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // itemViewModel
        fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientViewModel itemViewModel = this.itemViewModel;



        // A click with no model set does nothing.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {


            itemViewModel.onCardClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
