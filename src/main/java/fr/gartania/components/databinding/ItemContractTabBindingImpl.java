/*
 * Wires a ContractDetailTabViewModel's adapter and tab titles into the tab strip and pager of
 * item_contract_tab. Three events set the 0x1 bit and schedule a rebind: setting a view model, or
 * a BR._all or BR.tabTitles change from it. executeBindings takes and clears the flags under the
 * lock, reads both values, and calls bindViewPager with the tabs, pager, adapter and titles. The
 * constructor starts from invalidateAll, so a first pass always runs.
 */
package fr.gartania.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import fr.gartania.adapter.brickadapter.bindingadapter.BrickItemBindingAdapterKt;
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailTabViewModel;
import fr.gartania.components.BR;
import fr.gartania.components.R;

public class ItemContractTabBindingImpl extends ItemContractTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 hold the tab strip and pager; slot 0 is the root.
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  /**
   * 0x1: the view model was set or one of its properties changed; 0x2: full invalidation.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemContractTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers 3 views, the root, tab layout and pager, in the order set in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemContractTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only one observable local field, the view model at index 0.
    super(bindingComponent, root, 1
        , (TabLayout) bindings[1]
        , (ViewPager2) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout's tag on the root once mapBindings has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, because any bit in 0x3 makes executeBindings redo the pager
        // binding.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero, including the initial -1, means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.itemViewModel is recognised; other ids return false and change nothing.
    if (BR.itemViewModel == variableId) {
      setItemViewModel((ContractDetailTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemViewModel(@Nullable ContractDetailTabViewModel ItemViewModel) {
    // Moves the observer at local field 0 to the new model, so the previous one no longer triggers
    // rebinds.
    updateRegistration(0, ItemViewModel);
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding, then requestRebind schedules executeBindings.
    notifyPropertyChanged(BR.itemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItemViewModel((ContractDetailTabViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModel(ContractDetailTabViewModel ItemViewModel, int fieldId) {
    // Only a full change or a change to the tab titles is acted on. A notification for any other
    // property returns false and does not rebind the pager.
    if (fieldId == BR._all || fieldId == BR.tabTitles) {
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
      // Snapshot and reset under the lock so that changes arriving mid-pass set new bits.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContractDetailTabViewModel itemViewModel = mItemViewModel;
    fr.gartania.adapter.brickadapter.adapter.BrickAdapter itemViewModelAdapter = null;
    java.util.List<java.lang.String> itemViewModelTabTitles = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null view model both locals stay null.
        if (itemViewModel != null) {
            itemViewModelAdapter = itemViewModel.getAdapter();
            itemViewModelTabTitles = itemViewModel.getTabTitles();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // bindViewPager runs only when adapter and titles are both non-null. With a null model, or a
      // model whose adapter is null, nothing is pushed, and the pager keeps whatever it last
      // showed.
      if (itemViewModelAdapter != null && itemViewModelTabTitles != null) {
        BrickItemBindingAdapterKt.bindViewPager(this.tabLayout, this.viewPager, itemViewModelAdapter, itemViewModelTabTitles);
      }
    }
  }
}
