/*
 * Carries one boolean navigation argument, create, between a Bundle and a typed object; toBundle
 * always writes the key, and fromBundle reads it back or falls back to true.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import androidx.navigation.NavArgs

data class TouchIdFragmentArgs(val create: Boolean = true) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("create", this.create)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TouchIdFragmentArgs {
            bundle.classLoader = TouchIdFragmentArgs::class.java.classLoader
            val __create : Boolean
            if (bundle.containsKey("create")) {
                __create = bundle.getBoolean("create")
            } else {
                // A missing key gives true, the same as the constructor default, so an empty
                // Bundle yields create = true.
                __create = true
            }
            return TouchIdFragmentArgs(
                    __create
            )
        }
    }
}
