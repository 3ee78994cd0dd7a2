/*
 * Binds one universe list item card to a UniverseItem: the item's icon, title and subtitle are
 * pushed into the card's views, and a tap on the card calls the item's onItemClick.
 * setItemViewModel stores the item, observes it and marks it dirty, and onChangeItemViewModel
 * turns each property notice into its own dirty bit. executeBindings then reads only the
 * properties whose bits are set. All dirty bits live in mDirtyFlags under this object's lock, and
 * the click listener is attached only on a pass that follows invalidateAll.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.gartania.digital.dorvavia.R;

public class LayoutDevisUniverseItemBindingImpl extends LayoutDevisUniverseItemBinding implements fr.gartania.digital.dorvavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, each with its slot in the bindings array; slots 0 to 3 (root, icon,
        // title, subtitle) are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_header, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.arrow, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public LayoutDevisUniverseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the four tagged views plus the three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDevisUniverseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // These tags served only to locate the views during mapping, so they are cleared once the
        // views are held.
        this.icon.setTag(null);
        this.root.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new fr.gartania.digital.dorvavia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone falls inside every mask that executeBindings tests, so this
                // forces a full pass: all three properties are read and the click listener is
                // attached.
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
        // Only variable id 19 is accepted; any other id returns false and changes nothing.
        if (19 == variableId) {
            setItemViewModel((fr.gartania.digital.dorvavia.devis.universe.adapter.UniverseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable fr.gartania.digital.dorvavia.devis.universe.adapter.UniverseItem ItemViewModel) {
        // Registers the item as local field 0, so its property notices reach onFieldChange.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 means the whole item changed; it is part of the icon, title and subtitle
            // masks, so all three are re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((fr.gartania.digital.dorvavia.devis.universe.adapter.UniverseItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property notice to a dirty bit: field id 0 (the whole object) gives 0x1, 13 gives 0x2
     * (icon mask 0x13), 32 gives 0x4 (title mask 0x15), 28 gives 0x8 (subtitle mask 0x19). Any
     * other id returns false, so no rebind is requested.
     */
    private boolean onChangeItemViewModel(fr.gartania.digital.dorvavia.devis.universe.adapter.UniverseItem ItemViewModel, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the item is null: icon resource 0 and
        // null texts.
        int itemViewModelIcon = 0;
        java.lang.String itemViewModelTitle = null;
        fr.gartania.digital.dorvavia.devis.universe.adapter.UniverseItem itemViewModel = mItemViewModel;
        android.text.SpannableStringBuilder itemViewModelSubtitle = null;

        // 0x1f covers all five bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a title notice sets 0x4. 0x4 & 0x15 is non-zero, so only the title is read
            // and set, while 0x4 & 0x13 and 0x4 & 0x19 are both zero.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.icon
                        itemViewModelIcon = itemViewModel.getIcon();
                    }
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
        if ((dirtyFlags & 0x13L) != 0) {

            fr.gartania.adapter.brickadapter.bindingadapter.BrickItemBindingAdapterKt.setImageViewResource(this.icon, itemViewModelIcon);
        }
        // Only invalidateAll sets 0x10, so the listener is attached on full invalidations and not
        // on property changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.root.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemViewModelSubtitle);
            // The content description mirrors the text only when the build SDK level is at least
            // 4.
            if (getBuildSdkInt() >= 4) {
                this.subtitle.setContentDescription(itemViewModelSubtitle);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemViewModelTitle);
            if (getBuildSdkInt() >= 4) {
                this.title.setContentDescription(itemViewModelTitle);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item is read when the click happens, so a click before any item is set, or after it
        // is set to null, does nothing.
        fr.gartania.digital.dorvavia.devis.universe.adapter.UniverseItem itemViewModel = mItemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {



            itemViewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
