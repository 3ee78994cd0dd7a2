/*
 * Binds one contract list row card to a ContractItemViewModel: the texts, the visibilities and the
 * icon image come from the view model, and a click on the card goes to its onItemClick. Changes
 * are tracked as bits in mDirtyFlags. setItemViewModel or a property notice sets a bit and
 * requests a rebind, and executeBindings snapshots and clears the mask and then refreshes only the
 * views whose bits are set. Bit 0x1 stands for the whole model, 0x2 to 0x20 for one property each,
 * and 0x40 for a full invalidation, so each view's mask is its own bit plus 0x1 and 0x40.
 */
package fr.gartania.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.gartania.components.BR;
import fr.gartania.components.R;

/**
 * Implements OnClickListener.Listener so that mCallback3, built with this binding and id 1, can
 * route card clicks back to _internalCallbackOnClick.
 */
public class ItemContractBindingImpl extends ItemContractBinding implements fr.gartania.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // timeline_card_arrow has an id but no bound value, so it is found by id and placed in
        // slot 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeline_card_arrow, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 5 slots, indices 0 to 4, which the
        // private constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, registered as local
        // field 0, is watched.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags were needed only while mapping; they are cleared so these views hold a null tag
        // afterwards.
        this.description.setTag(null);
        this.icon.setTag(null);
        this.layoutAllTimeline.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new fr.gartania.components.generated.callback.OnClickListener(this, 1);
        // Starting with a full invalidation makes the first executeBindings fill every view and
        // attach the click listener, which depends only on bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 alone is enough because every view mask in
                // executeBindings includes it, and it replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a full invalidation or a single property, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // itemViewModel is the only variable here; any other id returns false and changes nothing.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((fr.gartania.adapter.brickadapter.viewmodel.contracts_list.ContractItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable fr.gartania.adapter.brickadapter.viewmodel.contracts_list.ContractItemViewModel itemViewModel) {
        // Registers the new model as observed local field 0, so its property notices arrive in
        // onFieldChange, replacing any earlier registration.
        updateRegistration(0, itemViewModel);
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new model refreshes all texts, visibilities
            // and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((fr.gartania.adapter.brickadapter.viewmodel.contracts_list.ContractItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(fr.gartania.adapter.brickadapter.viewmodel.contracts_list.ContractItemViewModel ContractItemViewModel, int fieldId) {
        // BR._all means every property changed, so it maps to 0x1, the same bit as a new model.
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
        // Unknown property ids return false, so no rebind is scheduled.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        fr.gartania.adapter.brickadapter.viewmodel.contracts_list.ContractItemViewModel itemViewModel = mItemViewModel;
        // These defaults stand when the model is null: texts become null and visibilities stay 0,
        // which is View.VISIBLE, so the views show but are empty.
        java.lang.String itemViewModelIconUrl = null;
        int itemViewModelDescriptionVisibility = 0;
        int itemViewModelIconVisibility = 0;
        java.lang.String itemViewModelDescription = null;
        java.lang.String itemViewModelTitle = null;
        android.graphics.drawable.Drawable itemViewModelIconUrlIconPlaceholder = null;

        // 0x7f covers bits 0x1 through 0x40; when no bit is set, no getter runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 = 0x40 | 0x4 | 0x1: a full invalidation, an iconUrl notice or a new model.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.iconUrl
                        itemViewModelIconUrl = itemViewModel.getIconUrl();
                    }
            }

            if ((dirtyFlags & 0x51L) != 0) {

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

            // Example: a lone title notice gives 0x8 & 0x49 = 0x8, so only the title getter runs,
            // while the 0x45, 0x51, 0x43 and 0x61 tests all give 0.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.title
                        itemViewModelTitle = itemViewModel.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The placeholder drawable is fetched on each pass that reloads the icon and is handed
            // to loadImage together with the url.
            itemViewModelIconUrlIconPlaceholder = getRoot().getContext().getDrawable(R.drawable.no_image_placeholder);
        }
        // batch finished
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

            fr.gartania.adapter.brickadapter.bindingadapter.BrickItemBindingAdapterKt.loadImage(this.icon, itemViewModelIconUrl, itemViewModelIconUrlIconPlaceholder);
        }
        // The click listener depends on no property, so it is attached only on a full
        // invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutAllTimeline.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemViewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel
        fr.gartania.adapter.brickadapter.viewmodel.contracts_list.ContractItemViewModel itemViewModel = mItemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        // With no model bound, the click is ignored; sourceId is not checked because this binding
        // creates just one callback, with id 1.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {


            itemViewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
