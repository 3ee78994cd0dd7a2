/*
 * Concrete binding for item_bloc_info that copies a WarningViewModel's color, icon and text into
 * the MaifBlocInfo view through three static setters in MaifBlocInfoBindingKt. Pending work is
 * kept in mDirtyFlags, a bit set guarded by synchronized(this). The bits are 0x1 for the model
 * being replaced or fully changed, 0x2 for color, 0x4 for icon, 0x8 for text and 0x10 for full
 * invalidation. The setter and the observable callbacks set bits and request a rebind.
 * executeBindings later takes and clears the bits in one step and updates only the view properties
 * they cover.
 */
package fr.gartania.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.gartania.adapter.brickadapter.viewmodel.contracts_list.WarningViewModel;
import fr.gartania.components.BR;
import fr.gartania.components.bloc_info.MaifBlocInfo;
import fr.gartania.digital.dorvavia.devis_simulation.MaifBlocInfoBindingKt;

public class ItemBlocInfoBindingImpl extends ItemBlocInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Every bit starts set; the constructor's invalidateAll then narrows this to 0x10.
   */
  private long mDirtyFlags = -1L;

  public ItemBlocInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects one view slot with no includes and no id map, so bindings[0] is the single tagged
    // MaifBlocInfo.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemBlocInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (MaifBlocInfo) bindings[0]
        );
    // Clears the layout's binding tag once the view has been located.
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 on its own is enough to refresh everything, because each of the masks 0x13, 0x15
        // and 0x19 contains it.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local field 0 is the view model registered by updateRegistration(0, ...) in
        // setItemViewModel.
        case 0 :
            return onChangeItemViewModel((WarningViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModel(WarningViewModel ItemViewModel, int fieldId) {
    // BR._all sets 0x1, which is in every mask, so all three properties are reread. An unknown
    // field id returns false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.color) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.icon) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.text) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.itemViewModel is accepted; any other id returns false so the caller can tell the
    // variable was not used.
    if (BR.itemViewModel == variableId) {
      setItemViewModel((WarningViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemViewModel(@Nullable WarningViewModel ItemViewModel) {
    // Moves observation in slot 0 from the old model to the new one, so onFieldChange receives the
    // new model's property changes.
    updateRegistration(0, ItemViewModel);
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemViewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WarningViewModel itemViewModel = mItemViewModel;
    java.lang.String itemViewModelText = null;
    int itemViewModelIcon = 0;
    // With a null model the defaults of 0, 0 and null are still passed to the setters, so the view
    // is reset rather than keeping stale values.
    int itemViewModelColor = 0;

    if ((dirtyFlags & 0x1fL) != 0) {



      // Example: a color change sets 0x2. Here 0x2 & 0x13 is nonzero, while 0x2 & 0x15 and 0x2 &
      // 0x19 are zero, so only the color is read and applied.
      if ((dirtyFlags & 0x13L) != 0) {

          if (itemViewModel != null) {
            // read itemViewModel.color
            itemViewModelColor = itemViewModel.getColor();
          }
      }
      if ((dirtyFlags & 0x15L) != 0) {

          if (itemViewModel != null) {
            // read itemViewModel.icon
            itemViewModelIcon = itemViewModel.getIcon();
          }
      }
      if ((dirtyFlags & 0x19L) != 0) {

          if (itemViewModel != null) {
            // read itemViewModel.text
            itemViewModelText = itemViewModel.getText();
          }
      }
    }
    if ((dirtyFlags & 0x13L) != 0) {

      MaifBlocInfoBindingKt.setMaifBlocInfoColor(this.title, itemViewModelColor);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      MaifBlocInfoBindingKt.setMaifBlocInfoIcon(this.title, itemViewModelIcon);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      MaifBlocInfoBindingKt.setMaifBlocInfoText(this.title, itemViewModelText);
    }
  }
}
