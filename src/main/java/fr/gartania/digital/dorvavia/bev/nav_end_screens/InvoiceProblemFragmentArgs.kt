/*
 * Holds one boolean navigation argument, showMail, and converts it to and from a Bundle or a
 * SavedStateHandle under the same "showMail" key. The two writers store the current value as it
 * is. The two companion readers rebuild an instance and fall back to false when the key is absent,
 * so an empty Bundle or handle gives showMail = false.
 */
package fr.gartania.digital.dorvavia.bev.nav_end_screens

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InvoiceProblemFragmentArgs(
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
        fun fromBundle(bundle: Bundle): InvoiceProblemFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = InvoiceProblemFragmentArgs::class.java.classLoader
            val __showMail : Boolean
            // Checking the key first makes the false default explicit rather than relying on
            // getBoolean's own missing-key result.
            if (bundle.containsKey("showMail")) {
                __showMail = bundle.getBoolean("showMail")
            } else {
                __showMail = false
            }
            return InvoiceProblemFragmentArgs(__showMail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvoiceProblemFragmentArgs
                {
            val __showMail : Boolean?
            if (savedStateHandle.contains("showMail")) {
                __showMail = savedStateHandle["showMail"]
                // A key that is present but holds null is rejected with IllegalArgumentException
                // instead of being defaulted, unlike a missing key, which gives false.
                if (__showMail == null) {
                    throw IllegalArgumentException("Argument \"showMail\" of type boolean does not support null values")
                }
            } else {
                __showMail = false
            }
            return InvoiceProblemFragmentArgs(__showMail)
        }
    }
}
