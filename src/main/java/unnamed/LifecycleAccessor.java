/*
 * Static helper that returns the Lifecycle of a LifecycleRegistryOwner by calling its getLifecycle
 * method.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleAccessor {
    @NonNull
    public static Lifecycle getLifecycle( LifecycleRegistryOwner lifecycleRegistryOwner) {
        // A null owner throws NullPointerException here.
        return lifecycleRegistryOwner.getLifecycle();
    }
}
