/*
 * Builds data-binding objects for the single layout, lottie_menu_item. Resource ids are first
 * mapped to a local constant, then the view's tag is checked before LottieMenuItemBindingImpl is
 * created. Unknown layouts give null, so other mappers, such as the base-adapters one from
 * collectDependencies, can handle them. getLayoutId and convertBrIdToString map tag strings to
 * layout ids and BR ids to names.
 */
package com.gartafen.soumya.lottiebottomnav;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartafen.soumya.lottiebottomnav.databinding.LottieMenuItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_LOTTIEMENUITEM = 1;
    /**
     * SparseIntArray.get returns 0 for a missing key, so 0 means "not one of these layouts", and
     * local constants start at 1.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    /**
     * Kept in a nested class so its table is filled only when first used.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> brNames = new SparseArray<>(2);
        static {
            brNames.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(1);
        static {
            layoutIdsByName.put("layout/lottie_menu_item_0", R.layout.lottie_menu_item);
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottie_menu_item, LAYOUT_LOTTIEMENUITEM);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For R.layout.lottie_menu_item this gives 1; for any other id it gives 0, and the method
        // returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_LOTTIEMENUITEM: {
                    // The tag must match exactly, including the "_0" suffix; any other tag on this
                    // layout throws.
                    if("layout/lottie_menu_item_0".equals(tag)) {
                        return new LottieMenuItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for lottie_menu_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked; after that check every path returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.layoutIdsByName.get(tag);
        // Unknown tags give 0, the same not-found value used by the layout lookup.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for any id other than 0.
        return InnerBrLookup.brNames.get(localId);
    }
}
