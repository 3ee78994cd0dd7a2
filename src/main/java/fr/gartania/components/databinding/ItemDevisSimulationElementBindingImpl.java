/*
 * Connects one DevisSimulationElementViewModel to the list element view at the root of
 * item_devis_simulation_element. Changes arrive through setItemViewModel, or through property
 * notifications routed to onFieldChange. Both paths only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values onto the view: enabled state and click handling, title, etiquette text and
 * etiquette visibility. Clicks come back through the OnClickListener created in the constructor
 * and call onCardClick on whichever model is current at click time.
 */
package fr.gartania.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import fr.gartania.adapter.brickadapter.viewmodel.devissimulation.DevisSimulationElementViewModel;
import fr.gartania.components.BR;
import fr.gartania.components.generated.callback.OnClickListener;
import fr.gartania.components.list_element.MaifListElement;
import fr.gartania.digital.dorvavia.devis_simulation.MaifListElementBindingKt;

public class ItemDevisSimulationElementBindingImpl extends ItemDevisSimulationElementBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit set of pending updates, laid out in the flag mapping at the end of the class. Every read
     * and write happens inside synchronized(this), so bits set by notifications on other threads
     * are not lost.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final MaifListElement mboundView0;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ItemDevisSimulationElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view, the root, into bindings[0]; there are no included
        // layouts and no children mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDevisSimulationElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (MaifListElement) bindings[0];
        // The tag only served to locate the view during mapping, so it is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Forces the first executeBindings to apply every value, so a row with no model yet still
        // receives the empty defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh flag. Every mask in executeBindings includes it, so one
                // call refreshes all four outputs.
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
        // itemViewModel is the only variable known here. Any other id returns false, so callers
        // can tell the variable was not taken.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((DevisSimulationElementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable DevisSimulationElementViewModel ItemViewModel) {
        // Registers the new model as observed field 0 in place of the previous one, so its later
        // property notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, ItemViewModel);
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        // Only schedules executeBindings; the views change on the next rebind pass, not inside
        // this setter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((DevisSimulationElementViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(DevisSimulationElementViewModel ItemViewModel, int fieldId) {
        // BR._all means every property may have changed, so it sets the same bit as replacing the
        // model. A true return asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.etiquetteText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.etiquetteVisibility) {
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
        // Properties not listed above, enable among them, set no bit; the false return means no
        // rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // the view updates below sets fresh bits, which are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingViewDatabindingEnable = false;
        boolean ItemViewModelEtiquetteVisibility = false;
        String ItemViewModelTitle = null;
        String ItemViewModelEtiquetteText = null;
        DevisSimulationElementViewModel ItemViewModel = itemViewModel;

        // Each mask pairs one property bit with 0x1 (model replaced) and 0x10 (full refresh).
        // Enable uses only 0x11, so it is reread only when the model is replaced, when _all is
        // notified or when everything is invalidated. Example: a title notification sets 0x8.
        // Since 0x8 & 0x19 is nonzero and 0x8 & 0x11 is zero, only the title is reread.
        if ((dirtyFlags & 0x11L) != 0) {
                // With a null model the locals keep their defaults, so the row gets no title or
                // etiquette text, a hidden-state etiquette flag of false, and is disabled.
                if (ItemViewModel != null) {
                    // read ItemViewModel.enable
                    androidXDatabindingViewDatabindingEnable = ItemViewModel.isEnable();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (ItemViewModel != null) {
                    // read ItemViewModel.title
                    ItemViewModelTitle = ItemViewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
                if (ItemViewModel != null) {
                    // read ItemViewModel.etiquetteText
                    ItemViewModelEtiquetteText = ItemViewModel.getEtiquetteText();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                if (ItemViewModel != null) {
                    // read ItemViewModel.etiquetteVisibility
                    ItemViewModelEtiquetteVisibility = ItemViewModel.getEtiquetteVisibility();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            MaifListElementBindingKt.setMaifListElementEnable(this.mboundView0, androidXDatabindingViewDatabindingEnable);
            // Attaches the shared click callback and sets the view clickable only when enable is
            // true; the listener stays set in either case.
            ViewBindingAdapter.setOnClick(this.mboundView0, this.mCallback4, androidXDatabindingViewDatabindingEnable);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            MaifListElementBindingKt.setMaifListElementEtiquetteText(this.mboundView0, ItemViewModelEtiquetteText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            MaifListElementBindingKt.setMaifListElementEtiquetteVisibility(this.mboundView0, ItemViewModelEtiquetteVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            MaifListElementBindingKt.setMaifListElementTitle(this.mboundView0, ItemViewModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DevisSimulationElementViewModel itemViewModel = this.itemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;

        // The field is read once into a local, so the check and the call use the same reference
        // even if setItemViewModel runs meanwhile. sourceId is not consulted because only one
        // callback exists.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {
            itemViewModel.onCardClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.etiquetteText
        flag 2 (0x4L): itemViewModel.etiquetteVisibility
        flag 3 (0x8L): itemViewModel.title
        flag 4 (0x10L): null
    flag mapping end*/
}
