/*
 * Carries one optional boolean, showMail, into a navigation destination and converts it to and
 * from a Bundle or a SavedStateHandle under the same "showMail" key. Both readers fall back to
 * false when the key is absent, so a value written by toBundle or toSavedStateHandle comes back
 * unchanged.
 */
package fr.gartania.digital.dorvavia.bev.nav_end_screens

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class RefundOkFragmentArgs(
    val showMail: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showMail", this.showMail)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showMail", this.showMail)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefundOkFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = RefundOkFragmentArgs::class.java.classLoader
            return RefundOkFragmentArgs(if (bundle.containsKey("showMail")) bundle.getBoolean("showMail") else false)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RefundOkFragmentArgs {
            val showMail: Boolean? = if (savedStateHandle.contains("showMail")) {
                savedStateHandle["showMail"]
            } else {
                false
            }
            // This is reached only when the key exists but holds null, because an absent key has
            // already become false.
            if (showMail == null) {
                throw IllegalArgumentException("Argument \"showMail\" of type boolean does not support null values")
            }
            return RefundOkFragmentArgs(showMail)
        }
    }
}
