/*
 * Holds OtherBevFragment's single showMail navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "showMail". The fragment reads that same key directly
 * from its arguments. In every conversion, a missing key is read as false.
 */
package fr.gartania.digital.dorvavia.bev.nav_end_screens

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OtherBevFragmentArgs(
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
        fun fromBundle(bundle: Bundle): OtherBevFragmentArgs {
            // The class loader is set on the bundle before it is read.
            bundle.classLoader = OtherBevFragmentArgs::class.java.classLoader
            val __showMail : Boolean
            // A missing key falls back to the declared default of false.
            if (bundle.containsKey("showMail")) {
                __showMail = bundle.getBoolean("showMail")
            } else {
                __showMail = false
            }
            return OtherBevFragmentArgs(__showMail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtherBevFragmentArgs {
            val __showMail : Boolean?
            if (savedStateHandle.contains("showMail")) {
                __showMail = savedStateHandle["showMail"]
                // A key that is present but holds null is rejected, because showMail is a non-null
                // Boolean.
                if (__showMail == null) {
                    throw IllegalArgumentException("Argument \"showMail\" of type boolean does not support null values")
                }
            } else {
                __showMail = false
            }
            return OtherBevFragmentArgs(__showMail)
        }
    }
}
