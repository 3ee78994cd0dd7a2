/*
 * Binds a ContractDetailButtonLinkViewModel to a card row with an icon and a title, and sends taps
 * on the card to the view model. Setting the view model, or a reported change of its iconUrl,
 * iconVisibility, title or all properties, raises bit 0x1 and requests a rebind. executeBindings
 * then writes the icon's visibility, loads its image with a placeholder, and renders the title as
 * HTML. The click listener is attached only when bit 0x2, full invalidation, is set, because the
 * listener object never changes.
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
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fr.gartania.adapter.brickadapter.bindingadapter.BrickItemBindingAdapterKt;
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailButtonLinkViewModel;
import fr.gartania.components.BR;
import fr.gartania.components.R;
import fr.gartania.components.generated.callback.OnClickListener;

public class ItemContractLinkButtonBindingImpl extends ItemContractLinkButtonBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the icon and title need ids here; the card is the root and takes slot 0 of the bindings
    // array.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  /**
   * 0x1: the view model was set or one of its properties changed; 0x2: full invalidation.
   */
  private long mDirtyFlags = -1L;
  @Nullable
  private final View.OnClickListener mCallback1;

  public ItemContractLinkButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemContractLinkButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        , (CardView) bindings[0]
        , (AppCompatTextView) bindings[2]
        );
    this.layoutAllTimeline.setTag(null);
    setRootTag(root);
    // A single listener serves the binding for its whole life. Its id 1 comes back as sourceId in
    // _internalCallbackOnClick.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (BR.itemViewModel == variableId) {
      setItemViewModel((ContractDetailButtonLinkViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemViewModel(@Nullable ContractDetailButtonLinkViewModel ItemViewModel) {
    updateRegistration(0, ItemViewModel);
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItemViewModel((ContractDetailButtonLinkViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModel(ContractDetailButtonLinkViewModel ItemViewModel, int fieldId) {
    // These four ids cover every view model value that executeBindings reads. Any other property
    // id returns false and triggers no rebind.
    if (fieldId == BR._all || fieldId == BR.iconUrl || fieldId == BR.iconVisibility || fieldId == BR.title) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContractDetailButtonLinkViewModel itemViewModel = mItemViewModel;
    // 0 is View.VISIBLE, so with a null view model the icon stays shown.
    int itemViewModelIconVisibility = 0;
    java.lang.String itemViewModelIconUrl = null;
    java.lang.String itemViewModelTitle = null;
    Drawable iconPlaceholderDrawable = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // The placeholder is fetched again from the root's context on every rebind that has either
        // bit set.
        iconPlaceholderDrawable = getRoot().getContext().getDrawable(R.drawable.no_icon_placeholder);
    }

    if ((dirtyFlags & 0x3L) != 0) {
        if (itemViewModel != null) {
            itemViewModelIconVisibility = itemViewModel.getIconVisibility();
            itemViewModelIconUrl = itemViewModel.getIconUrl();
            itemViewModelTitle = itemViewModel.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.icon.setVisibility(itemViewModelIconVisibility);
      BrickItemBindingAdapterKt.loadImage(this.icon, itemViewModelIconUrl, iconPlaceholderDrawable);
      // FROM_HTML_MODE_LEGACY turns markup in the title into styled text. A null title is passed
      // as null instead of going through fromHtml.
      TextViewBindingAdapter.setText(this.title, itemViewModelTitle == null ? null : HtmlCompat.fromHtml(itemViewModelTitle, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
    // Example: a later title change leaves 0x1, and 0x1 & 0x2 is 0, so the texts are rebound but
    // the listener is not set again.
    if ((dirtyFlags & 0x2L) != 0) {
      this.layoutAllTimeline.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The view model is read when the tap happens, so a recycled row calls the item it shows now;
    // a tap with no view model set does nothing.
    ContractDetailButtonLinkViewModel itemViewModel = mItemViewModel;
    if (itemViewModel != null) {
      itemViewModel.onItemClick();
    }
  }
}
