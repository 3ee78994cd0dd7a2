/*
 * Binds the contract detail header card to a ContractDetailHeaderViewModel: the icon, title,
 * description, label, sub label, footer texts and footer visibility, and clicks on the footer
 * action go to the model's onItemClick. setItemViewModel or a property notice sets a bit in
 * mDirtyFlags, and executeBindings snapshots and clears the mask and refreshes only the matching
 * views. Bit 0x1 is the whole model, 0x2 to 0x100 are one property each and 0x200 is a full
 * invalidation. Bits from 0x400 up are set only on the local copy during binding. An empty label
 * or sub label is hidden, and the footer shows only while footerVisibility is true.
 */
package fr.gartania.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.gartania.components.BR;
import fr.gartania.components.R;

public class ItemContractHeaderBindingImpl extends ItemContractHeaderBinding implements fr.gartania.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // card, contract_card_header and barrier have ids but no bound values; they fill slots 8,
        // 9 and 10 of the bindings array.
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.contract_card_header, 9);
        sViewsWithIds.put(R.id.barrier, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemContractHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, indices 0 to 10: slot 0 holds the ConstraintLayout kept as
        // mboundView0, slots 1 to 7 the bound views and slots 8 to 10 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemContractHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed local field, the model at id 0. The arguments follow
        // the base constructor's order, not slot order; for example, barrier comes first, from
        // slot 10.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.description.setTag(null);
        this.footerAction.setTag(null);
        this.footerlabel.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        // The ConstraintLayout has no field in the base class, so this binding keeps its own
        // reference and clears its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sublabel.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new fr.gartania.components.generated.callback.OnClickListener(this, 1);
        // The initial full invalidation fills every view and attaches the footer click listener on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough because every view mask in executeBindings includes it.
                mDirtyFlags = 0x200L;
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
        // itemViewModel is the only variable; any other id returns false.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailHeaderViewModel itemViewModel) {
        // The model is observed as local field 0, so its property notices come back through
        // onFieldChange.
        updateRegistration(0, itemViewModel);
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            // 0x1 is part of every property mask, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailHeaderViewModel ContractDetailHeaderViewModel, int fieldId) {
        // BR._all maps to 0x1 and refreshes everything, just as a new model does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == BR.iconUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        else if (fieldId == BR.subLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        else if (fieldId == BR.footerLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        else if (fieldId == BR.footerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        else if (fieldId == BR.footerAction) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        // Unknown property ids return false and schedule nothing.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock lets changes made during binding set new
        // bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailHeaderViewModel itemViewModel = mItemViewModel;
        // These defaults stand when the model is null: texts are null, and the footer flag is
        // false so both footer views are GONE. TextUtils.isEmpty(null) is true, so the label and
        // sub label are GONE as well.
        java.lang.String itemViewModelIconUrl = null;
        boolean itemViewModelGetFooterVisibility = false;
        java.lang.String itemViewModelDescription = null;
        java.lang.String itemViewModelLabel = null;
        java.lang.String itemViewModelSubLabel = null;
        android.text.SpannableString itemViewModelFooterAction = null;
        java.lang.String itemViewModelTitle = null;
        int itemViewModelFooterVisibilityViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable itemViewModelIconUrlIconPlaceholder = null;
        java.lang.String itemViewModelFooterLabel = null;
        boolean itemViewModelLabelEmpty = false;
        boolean itemViewModelLabelEmpty1 = false;

        // 0x203 = 0x200 | 0x2 | 0x1; the placeholder is fetched whenever the icon will be
        // reloaded, before the model is read.
        if ((dirtyFlags & 0x203L) != 0) {
            itemViewModelIconUrlIconPlaceholder = getRoot().getContext().getDrawable(R.drawable.no_icon_placeholder);
        }

        // 0x3ff covers bits 0x1 through 0x200; when no bit is set, no getter runs.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x203L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.iconUrl
                        itemViewModelIconUrl = itemViewModel.getIconUrl();
                    }
            }

            if ((dirtyFlags & 0x209L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.description
                        itemViewModelDescription = itemViewModel.getDescription();
                    }
            }

            if ((dirtyFlags & 0x301L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.footerAction
                        itemViewModelFooterAction = itemViewModel.getFooterAction();
                    }
            }

            // 0x281 = 0x200 | 0x80 | 0x1, the mask for footerVisibility.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.footerVisibility
                        itemViewModelGetFooterVisibility = itemViewModel.getFooterVisibility();
                    }

                    // These bits record the chosen branch only in the local dirtyFlags copy;
                    // mDirtyFlags is not touched.
                    if((dirtyFlags & 0x281L) != 0) {
                        if(itemViewModelGetFooterVisibility) {
                                if((dirtyFlags & 0x281L) != 0) {
                                    dirtyFlags |= 0x800L;
                                }
                        }
                        else {
                                if((dirtyFlags & 0x281L) != 0) {
                                    dirtyFlags |= 0x400L;
                                }
                        }
                    }


                    // read itemViewModel.footerVisibility ? View.VISIBLE : View.GONE
                    itemViewModelFooterVisibilityViewVISIBLEViewGONE = ((itemViewModelGetFooterVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Example: a label of "" makes isEmpty true, so the label text is set to "" and the
            // view is hidden with GONE; a label of "Gold" gives false and VISIBLE.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.label
                        itemViewModelLabel = itemViewModel.getLabel();
                    }


                    // read TextUtils.isEmpty(itemViewModel.label)
                    itemViewModelLabelEmpty = android.text.TextUtils.isEmpty(itemViewModelLabel);
                if((dirtyFlags & 0x211L) != 0) {
                    if(itemViewModelLabelEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

            }

            if ((dirtyFlags & 0x205L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.title
                        itemViewModelTitle = itemViewModel.getTitle();
                    }
            }

            // The sub label follows the same rule as the label: a null or empty value hides the
            // sublabel view.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subLabel
                        itemViewModelSubLabel = itemViewModel.getSubLabel();
                    }


                    // read TextUtils.isEmpty(itemViewModel.subLabel)
                    itemViewModelLabelEmpty1 = android.text.TextUtils.isEmpty(itemViewModelSubLabel);
                if((dirtyFlags & 0x221L) != 0) {
                    if(itemViewModelLabelEmpty1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

            }

            // 0x241 = 0x200 | 0x40 | 0x1; the footer label's visibility comes from
            // footerVisibility, not from its text.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.footerLabel
                        itemViewModelFooterLabel = itemViewModel.getFooterLabel();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemViewModelDescription);
        }
        // The listener depends on no property, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            this.footerAction.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerAction, itemViewModelFooterAction);
        }
        // One footerVisibility value drives both footer views, so the action and its label show or
        // hide together.
        if ((dirtyFlags & 0x281L) != 0) {

            this.footerAction.setVisibility(itemViewModelFooterVisibilityViewVISIBLEViewGONE);
            this.footerlabel.setVisibility(itemViewModelFooterVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerlabel, itemViewModelFooterLabel);
        }
        // loadImage receives the url together with no_icon_placeholder.
        if ((dirtyFlags & 0x203L) != 0) {

            fr.gartania.adapter.brickadapter.bindingadapter.BrickItemBindingAdapterKt.loadImage(this.icon, itemViewModelIconUrl, itemViewModelIconUrlIconPlaceholder);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemViewModelLabel);
            this.label.setVisibility(itemViewModelLabelEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sublabel, itemViewModelSubLabel);
            this.sublabel.setVisibility(itemViewModelLabelEmpty1 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemViewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel
        fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailHeaderViewModel itemViewModel = mItemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        // With no model bound, the click is ignored; sourceId is not checked because only callback
        // id 1 exists.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {


            itemViewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
