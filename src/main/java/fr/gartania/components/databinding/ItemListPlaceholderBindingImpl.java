/*
 * Maps the item_list_placeholder layout into its four view fields and does nothing else. There is
 * no model variable and no observed field. The dirty flag only records that the first binding pass
 * is pending, and executeBindings merely clears it.
 */
package fr.gartania.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.gartania.components.R;

public class ItemListPlaceholderBindingImpl extends ItemListPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Child views are located by resource id and given binding indices 1 to 3; the root, which
        // is not listed, takes index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 1);
        sViewsWithIds.put(R.id.timeline_card_title, 2);
        sViewsWithIds.put(R.id.timeline_card_content, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemListPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. bindings[0] is the root CardView
        // passed as layoutAllTimeline. Indices 3 and 2 go to the content and title views, matching
        // the order set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            );
        // Only the root is cleared of its mapping tag, because the children were found by id.
        this.layoutAllTimeline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variable is stored, and the result is true whatever id is passed.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass only resets the flag that invalidateAll set;
            // after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
