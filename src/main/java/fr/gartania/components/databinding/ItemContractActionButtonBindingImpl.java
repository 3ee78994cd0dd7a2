/*
 * Concrete binding for item_contract_action_button. It sets the icon's visibility, loads the icon
 * from a URL with a placeholder drawable through BrickItemBindingAdapterKt.loadImage, and sets the
 * title text. A click on the card is routed through mCallback8 to _internalCallbackOnClick, which
 * calls the current model's onItemClick. mDirtyFlags, guarded by synchronized(this), records what
 * to refresh: 0x1 model replaced, 0x2 iconVisibility, 0x4 iconUrl, 0x8 title and 0x10 full
 * invalidation. executeBindings takes and clears these bits and applies only the matching updates.
 */
package fr.gartania.components.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fr.gartania.adapter.brickadapter.bindingadapter.BrickItemBindingAdapterKt;
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailButtonActionViewModel;
import fr.gartania.components.BR;
import fr.gartania.components.R;
import fr.gartania.components.generated.callback.OnClickListener;

public class ItemContractActionButtonBindingImpl extends ItemContractActionButtonBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Every bit starts set until invalidateAll in the constructor replaces the value with 0x10.
   */
  private long mDirtyFlags = -1L;
  @Nullable
  private final View.OnClickListener mCallback8;

  public ItemContractActionButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three view slots: the card is at index 0, the icon at 1 and the title at 2, matching the
    // casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemContractActionButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the only observed object is the view model, in slot 0.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        , (CardView) bindings[0]
        , (AppCompatTextView) bindings[2]
        );
    this.icon.setTag(null);
    this.layoutAllTimeline.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // The listener is assigned before invalidateAll so it exists when the first pass attaches it.
    mCallback8 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        case 0 :
            return onChangeItemViewModel((ContractDetailButtonActionViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModel(ContractDetailButtonActionViewModel ItemViewModel, int fieldId) {
    // BR._all sets 0x1, which every mask includes, so all properties are refreshed. Unrecognised
    // field ids return false.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.itemViewModel == variableId) {
      setItemViewModel((ContractDetailButtonActionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemViewModel(@Nullable ContractDetailButtonActionViewModel ItemViewModel) {
    // Re-registers slot 0 on the new model, so later property changes from it reach onFieldChange.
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
      // Taking and clearing the bits together lets changes made during this pass schedule a new
      // pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContractDetailButtonActionViewModel itemViewModel = mItemViewModel;
    int itemViewModelIconVisibility = 0;
    java.lang.String itemViewModelIconUrl = null;
    java.lang.String itemViewModelTitle = null;
    Drawable iconPlaceholderDrawable = null;

    // The placeholder is fetched from the root's context only when the URL, the model or
    // everything is dirty (0x15), which is exactly when loadImage runs.
    if ((dirtyFlags & 0x15L) != 0) {
        // read R.drawable.no_icon_placeholder
        iconPlaceholderDrawable = getRoot().getContext().getDrawable(R.drawable.no_icon_placeholder);
    }
    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x15L) != 0) {

            if (itemViewModel != null) {
                // read itemViewModel.iconUrl
                itemViewModelIconUrl = itemViewModel.getIconUrl();
            }
        }
        // Example: an iconVisibility change sets 0x2. 0x2 & 0x13 is nonzero while 0x2 & 0x15 and
        // 0x2 & 0x19 are zero, so only setVisibility runs.
        if ((dirtyFlags & 0x13L) != 0) {

            if (itemViewModel != null) {
                // read itemViewModel.iconVisibility
                itemViewModelIconVisibility = itemViewModel.getIconVisibility();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            if (itemViewModel != null) {
                // read itemViewModel.title
                itemViewModelTitle = itemViewModel.getTitle();
            }
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {

      // With a null model the value stays 0, which is View.VISIBLE, so the icon is shown.
      this.icon.setVisibility(itemViewModelIconVisibility);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      BrickItemBindingAdapterKt.loadImage(this.icon, itemViewModelIconUrl, iconPlaceholderDrawable);
    }
    // Checks only 0x10, so the listener is attached on a full invalidation and not when the model
    // changes. That is enough because the callback reads mItemViewModel at click time.
    if ((dirtyFlags & 0x10L) != 0) {

      this.layoutAllTimeline.setOnClickListener(mCallback8);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.title, itemViewModelTitle);
    }
  }

  /**
   * There is a single callback, so sourceId and the clicked view are not consulted.
   */
  @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // read the view model once so the null check and the call use the same instance
        ContractDetailButtonActionViewModel itemViewModel = mItemViewModel;
        boolean itemViewModelJavaLangObjectNull = false;



        // A click while no model is bound does nothing.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {




            itemViewModel.onItemClick();
        }
    }
}
