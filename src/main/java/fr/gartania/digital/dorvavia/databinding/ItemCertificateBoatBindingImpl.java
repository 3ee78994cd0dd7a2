/*
 * Keeps a boat row's title, subtitle, icon and click handling in step with an observable
 * ElementBoatViewModel. setItemViewModel registers for the model's change events, and
 * onFieldChange turns each event into one bit in mDirtyFlags for the whole model, icon, title or
 * subtitle. executeBindings later takes and clears the bits and refreshes only the views whose own
 * bit, the model bit or the full-refresh bit is set. Clicks on the row go through mCallback1 to
 * _internalCallbackOnClick, which forwards to onCardClick of whichever model is current. Every
 * flag change is made under the object's lock.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCertificateBoatBindingImpl extends ItemCertificateBoatBinding implements fr.gartania.digital.dorvavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCertificateBoatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: the root at index 0, the image at 1, the title at 2 and the subtitle at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCertificateBoatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the view model, matching
        // updateRegistration and onFieldChange.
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
        // Created after the views are set and before invalidateAll, so the first executeBindings
        // can attach it.
        mCallback1 = new fr.gartania.digital.dorvavia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit (0x10); it alone satisfies every mask in
                // executeBindings, including the one that attaches the click listener.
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
            setItemViewModel((fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementBoatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementBoatViewModel ItemViewModel) {
        // Moves the change listener from any previous model to this one, or removes it on null,
        // before storing it. Events from the old model then stop marking this row dirty.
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
        // Slot 0 is the only observed field; events from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementBoatViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the field id of a change event to its dirty bit and returns true so a rebind follows.
     * An unknown field id returns false and leaves the flags untouched.
     */
    private boolean onChangeItemViewModel(fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementBoatViewModel ItemViewModel, int fieldId) {
        // 0: whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // icon
        else if (fieldId == 13) {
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
        // subtitle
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock, so a change arriving
            // mid-update gets its own pass.
            mDirtyFlags = 0;
        }
        fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementBoatViewModel itemViewModel = mItemViewModel;
        int itemViewModelIcon = 0;
        java.lang.String itemViewModelSubtitle = null;
        java.lang.String itemViewModelTitle = null;

        // Each property is reread when its own bit, the model bit 0x1 or the full-refresh bit 0x10
        // is set: the icon uses 0x13, the title 0x15 and the subtitle 0x19. Example: a subtitle
        // event (field 28) leaves 0x8. 0x8 & 0x19 is nonzero while 0x8 & 0x13 and 0x8 & 0x15 are
        // zero, so only the subtitle is read and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // safeUnbox turns a null icon, or the null that a missing model yields, into 0 before
            // it reaches the image adapter.
            if ((dirtyFlags & 0x13L) != 0) {

                    // read itemViewModel.icon
                    itemViewModelIcon = safeUnbox(itemViewModel != null ? itemViewModel.getIcon() : null);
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

            // The content description follows the subtitle text, so accessibility services read
            // the same string shown on screen.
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

            fr.gartania.adapter.brickadapter.bindingadapter.BrickItemBindingAdapterKt.setImageViewResource(this.pictoDocument, itemViewModelIcon);
        }
        // Only a full refresh attaches the listener. Replacing the model needs no new listener,
        // since the callback reads mItemViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.vehiculeItemLayout.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time; with no model set, the click does nothing.
        fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ElementBoatViewModel itemViewModel = mItemViewModel;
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
        flag 1 (0x2L): itemViewModel.icon
        flag 2 (0x4L): itemViewModel.title
        flag 3 (0x8L): itemViewModel.subtitle
        flag 4 (0x10L): null
    flag mapping end*/
}
