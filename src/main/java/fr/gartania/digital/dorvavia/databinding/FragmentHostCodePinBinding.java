/*
 * Wraps the root of the host code pin layout, which exposes no child views, so binding only checks
 * the root for null and casts it to FrameLayout; the inflate methods hand their root to bind as
 * the other bindings do.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.gartania.digital.dorvavia.R;

public final class FragmentHostCodePinBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentHostCodePinBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHostCodePinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostCodePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_host_code_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHostCodePinBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected explicitly; there are
        // no child lookups that would fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a FrameLayout.
        return new FragmentHostCodePinBinding((FrameLayout) rootView);
    }
}
