/*
 * Implements the layout_loader binding. It maps the layout's two views into an array and hands
 * them to the abstract parent. The layout declares no variables and no observed fields, so
 * executeBindings has nothing to apply. Its only state is mDirtyFlags, guarded by the object's
 * monitor: invalidateAll sets a bit and requests a rebind, hasPendingBindings reports any nonzero
 * value, and executeBindings clears it.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.gartania.digital.dorvavia.R;

public class LayoutLoaderBindingImpl extends LayoutLoaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of non-root views to slots in the bindings array. progress_bar goes to slot 1,
        // and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    public LayoutLoaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots: index 0 is the root FrameLayout and index 1 is
        // the ProgressBar from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ProgressBar) bindings[1]
            );
        // Clears the root's existing tag before setRootTag stores this binding against the root
        // view.
        this.loaderRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit, replacing any earlier value, so hasPendingBindings
                // returns true until executeBindings runs.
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
        // No variables exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so no change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flags; no view is updated because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so a binding is dirty from construction until executeBindings
     * first runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
