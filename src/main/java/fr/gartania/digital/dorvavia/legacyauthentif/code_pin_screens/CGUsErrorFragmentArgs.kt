/*
 * Holds the "to_quit" argument for the CGU error screen and converts it to and from a Bundle or a
 * SavedStateHandle. A missing key reads as false in both directions.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CGUsErrorFragmentArgs(
    public val toQuit: Boolean = false,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("to_quit", this.toQuit)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["to_quit"] = this.toQuit
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CGUsErrorFragmentArgs {
            // Sets the class loader on the bundle before any value is read.
            bundle.classLoader = CGUsErrorFragmentArgs::class.java.classLoader
            val __toQuit : Boolean
            // For example, an empty bundle yields toQuit = false, and a bundle holding "to_quit" =
            // true yields true.
            if (bundle.containsKey("to_quit")) {
                __toQuit = bundle.getBoolean("to_quit")
            } else {
                __toQuit = false
            }
            return CGUsErrorFragmentArgs(__toQuit)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CGUsErrorFragmentArgs {
            val __toQuit : Boolean?
            if (savedStateHandle.contains("to_quit")) {
                __toQuit = savedStateHandle["to_quit"]
                // A key that is present but holds null is rejected, because the property is a
                // non-null Boolean.
                if (__toQuit == null) {
                    throw IllegalArgumentException("Argument \"to_quit\" of type boolean does not support null values")
                }
            } else {
                __toQuit = false
            }
            return CGUsErrorFragmentArgs(__toQuit)
        }
    }
}
