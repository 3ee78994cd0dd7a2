// Stand-in for the Lottie bottom-navigation library's generated binding of its lottie_menu_item
// layout (package com.gartafen.soumya.lottiebottomnav, not served here), as the library's
// DataBinderMapperImpl creates it. The layout has no variables and no bound expressions.
package com.gartafen.soumya.lottiebottomnav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LottieMenuItemBindingImpl extends ViewDataBinding {
    public LottieMenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
