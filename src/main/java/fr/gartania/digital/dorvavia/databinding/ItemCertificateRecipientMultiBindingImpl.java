/*
 * Binds one selectable recipient row to an ElementRecipientMultiViewModel. It pushes the model's
 * title, text colour, checkbox visibility, checked state and row background into the views, and it
 * forwards clicks on the row to the model's onCardClick. Setting the model, or a property-change
 * callback from it, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later copies
 * and clears those bits under the lock and refreshes only the views whose masks overlap them. Bit
 * 0x40 marks the first bind; the constructor sets it through invalidateAll, and it is the only bit
 * that attaches the click listener.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.gartania.digital.dorvavia.R;

public class ItemCertificateRecipientMultiBindingImpl extends ItemCertificateRecipientMultiBinding implements fr.gartania.digital.dorvavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon has an id but no binding expression; slot 3 is where mapBindings stores it,
        // matching the cast handed to the superclass.
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemCertificateRecipientMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: the root at 0, the checkbox at 1, the name text at 2 and the icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCertificateRecipientMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, which holds the view model registered in
        // setItemViewModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared once the views are mapped; the root then receives this binding through
        // setRootTag.
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prenomNom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new fr.gartania.digital.dorvavia.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, so the click listener is attached even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x40 lies in every mask executeBindings tests (0x7f,
                // 0x51, 0x61, 0x45, 0x49, 0x43, 0x40), so every view is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet applied that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the itemViewModel id, the same one passed to notifyPropertyChanged below; any
        // other id returns false.
        if (19 == variableId) {
            setItemViewModel((fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientMultiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientMultiViewModel ItemViewModel) {
        // Observes the new model as local field 0 so its property changes reach onFieldChange;
        // passing null stops the observation.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every refresh mask, so swapping the model re-reads all five
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false and no rebind is queued.
                return onChangeItemViewModel((fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientMultiViewModel) object, fieldId);
        }
        return false;
    }
    // Marks the dirty flag that belongs to the changed property id
    private boolean onChangeItemViewModel(fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientMultiViewModel ItemViewModel, int fieldId) {
        // fieldId 0 means the whole model changed, so it marks the same bit as setting a new
        // model. Ids 1, 25, 26, 32 and 31 each mark one property bit from the flag mapping below.
        // An unknown id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 31) {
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
        // Copying and then zeroing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelTitle = null;
        int itemViewModelTextColor = 0;
        int itemViewModelSelectableVisibility = 0;
        boolean itemViewModelSelectedStatus = false;
        android.graphics.drawable.Drawable itemViewModelBackground = null;
        fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientMultiViewModel itemViewModel = mItemViewModel;

        // 0x7f covers the model bit, the five property bits and the first-bind bit.
        if ((dirtyFlags & 0x7fL) != 0) {



                // With a null model the locals keep their defaults: null title and background,
                // colour 0, visibility 0 (View.VISIBLE) and unchecked.
                if (itemViewModel != null) {
                    // Each mask combines the model bit, the first-bind bit and one property bit;
                    // for example, the title mask is 0x51 = 0x40 | 0x10 | 0x1.
                    if ((dirtyFlags & 0x51L) != 0) {
                        // read itemViewModel.title
                        itemViewModelTitle = itemViewModel.getTitle();
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        // read itemViewModel.textColor
                        itemViewModelTextColor = itemViewModel.getTextColor();
                    }
                    if ((dirtyFlags & 0x45L) != 0) {
                        // read itemViewModel.selectableVisibility
                        itemViewModelSelectableVisibility = itemViewModel.getSelectableVisibility();
                    }
                    if ((dirtyFlags & 0x49L) != 0) {
                        // read itemViewModel.selectedStatus
                        itemViewModelSelectedStatus = itemViewModel.getSelectedStatus();
                    }
                    if ((dirtyFlags & 0x43L) != 0) {
                        // read itemViewModel.background
                        itemViewModelBackground = itemViewModel.getBackground();
                    }
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.checkbox.setVisibility(itemViewModelSelectableVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemViewModelSelectedStatus);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemViewModelBackground);
        }
        // The listener is attached only on the first pass; it reads mItemViewModel when clicked,
        // so model changes need no new listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prenomNom, itemViewModelTitle);
            // The content description carries the same text as the visible name, so accessibility
            // services announce it.
            if(getBuildSdkInt() >= 4) {
                this.prenomNom.setContentDescription(itemViewModelTitle);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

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
        fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementRecipientMultiViewModel itemViewModel = mItemViewModel;



        // A click that arrives before any model is set does nothing.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModel.onCardClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: itemViewModel
        0x2L: itemViewModel.background
        0x4L: itemViewModel.selectableVisibility
        0x8L: itemViewModel.selectedStatus
        0x10L: itemViewModel.title
        0x20L: itemViewModel.textColor
        0x40L: initial binding
    flag mapping end*/
}
