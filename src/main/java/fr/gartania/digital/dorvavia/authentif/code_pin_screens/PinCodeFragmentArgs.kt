/*
 * Holds the single boolean argument touchdisabled passed to the PIN code screen. toBundle writes
 * it under the key "touchdisabled", and fromBundle reads that key back, so the two are inverses.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import androidx.navigation.NavArgs

data class PinCodeFragmentArgs(
    val touchdisabled: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("touchdisabled", this.touchdisabled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinCodeFragmentArgs {
            bundle.classLoader = PinCodeFragmentArgs::class.java.classLoader
            val __touchdisabled : Boolean
            // A missing key yields false, the constructor default, so an empty Bundle gives
            // PinCodeFragmentArgs(false).
            if (bundle.containsKey("touchdisabled")) {
                __touchdisabled = bundle.getBoolean("touchdisabled")
            } else {
                __touchdisabled = false
            }
            return PinCodeFragmentArgs(__touchdisabled)
        }
    }
}
