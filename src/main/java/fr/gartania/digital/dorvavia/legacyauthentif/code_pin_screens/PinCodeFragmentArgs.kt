/*
 * Carries one boolean navigation argument, touchdisabled, and converts it to and from a Bundle or
 * a SavedStateHandle. Both writers store it under the key "touchdisabled", and both readers fall
 * back to false when that key is absent. A value written by one method therefore comes back
 * unchanged through the matching reader.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class PinCodeFragmentArgs(
    val touchdisabled: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("touchdisabled", this.touchdisabled)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["touchdisabled"] = this.touchdisabled
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinCodeFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = PinCodeFragmentArgs::class.java.classLoader
            val __touchdisabled : Boolean
            // An absent key yields the constructor's default of false.
            if (bundle.containsKey("touchdisabled")) {
                __touchdisabled = bundle.getBoolean("touchdisabled")
            } else {
                __touchdisabled = false
            }
            return PinCodeFragmentArgs(__touchdisabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PinCodeFragmentArgs {
            val __touchdisabled : Boolean?
            if (savedStateHandle.contains("touchdisabled")) {
                __touchdisabled = savedStateHandle["touchdisabled"]
                // A key that is present but holds null is rejected, while an absent key quietly
                // becomes false.
                if (__touchdisabled == null) {
                    throw IllegalArgumentException("Argument \"touchdisabled\" of type boolean does not support null values")
                }
            } else {
                __touchdisabled = false
            }
            return PinCodeFragmentArgs(__touchdisabled)
        }
    }
}
