/*
 * Puts a ContractDetailTabDetailViewModel's detail adapter on the RecyclerView of
 * item_contract_tab_detail. Three events set the 0x1 bit and request a rebind: setting a view
 * model, or a BR._all or BR.detailAdapter change from it. executeBindings takes and clears
 * mDirtyFlags under the lock and calls setAdapter with the current adapter. The constructor calls
 * invalidateAll, so the list is bound once even before a model arrives.
 */
package fr.gartania.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailTabDetailViewModel;
import fr.gartania.components.BR;
import fr.gartania.components.R;

public class ItemContractTabDetailBindingImpl extends ItemContractTabDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the list; slot 0 is the root.
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  /**
   * 0x1: the view model was set or one of its properties changed; 0x2: full invalidation.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemContractTabDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers 2 views, the root and the list, indexed as in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemContractTabDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, the view model at index 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment is enough, because executeBindings reacts to any bit in 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero, including the initial -1, means a binding pass is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.itemViewModel is handled; any other id returns false.
    if (BR.itemViewModel == variableId) {
      setItemViewModel((ContractDetailTabDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemViewModel(@Nullable ContractDetailTabDetailViewModel ItemViewModel) {
    // Moves the observer at local field 0 to the new model, so the old model's changes no longer
    // reach onFieldChange.
    updateRegistration(0, ItemViewModel);
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding, then schedules executeBindings.
    notifyPropertyChanged(BR.itemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItemViewModel((ContractDetailTabDetailViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModel(ContractDetailTabDetailViewModel ItemViewModel, int fieldId) {
    // Only a full change or a change to the detail adapter marks the binding dirty; other
    // properties return false.
    if (fieldId == BR._all || fieldId == BR.detailAdapter) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock so a change during the pass sets fresh bits.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContractDetailTabDetailViewModel itemViewModel = mItemViewModel;
    fr.gartania.adapter.brickadapter.adapter.BrickAdapter itemViewModelDetailAdapter = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null view model leaves the adapter local null.
        if (itemViewModel != null) {
            itemViewModelDetailAdapter = itemViewModel.getDetailAdapter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Unlike a null check, this passes null straight through. Setting a null view model detaches
      // the current adapter, so the list shows no items.
      this.recyclerView.setAdapter(itemViewModelDetailAdapter);
    }
  }
}
