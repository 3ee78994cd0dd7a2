/*
 * Carries the single boolean navigation argument showMail for the invoice-sent screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "showMail". The writers copy the
 * current value, and the readers default to false whenever the key is missing.
 */
package fr.gartania.digital.dorvavia.bev.nav_end_screens

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InvoiceSendArgs(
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
        fun fromBundle(bundle: Bundle): InvoiceSendArgs {
            // The bundle's class loader is replaced with this class's loader before reading.
            bundle.classLoader = InvoiceSendArgs::class.java.classLoader
            val __showMail : Boolean
            // A missing key gives false explicitly, matching the constructor default.
            if (bundle.containsKey("showMail")) {
                __showMail = bundle.getBoolean("showMail")
            } else {
                __showMail = false
            }
            return InvoiceSendArgs(__showMail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvoiceSendArgs {
            val __showMail : Boolean?
            if (savedStateHandle.contains("showMail")) {
                __showMail = savedStateHandle["showMail"]
                // A stored null is refused with IllegalArgumentException, because the field is a
                // non-null Boolean.
                if (__showMail == null) {
                    throw IllegalArgumentException("Argument \"showMail\" of type boolean does not support null values")
                }
            } else {
                __showMail = false
            }
            return InvoiceSendArgs(__showMail)
        }
    }
}
