/*
 * Carries one boolean navigation argument, callCozy, to and from a Bundle under the key
 * "callCozy"; a Bundle without that key reads back as false.
 */
package fr.gartania.digital.dorvavia.pfm

import android.os.Bundle
import androidx.navigation.NavArgs

data class PfmWebViewFragmentArgs(
    val callCozy: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("callCozy", this.callCozy)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PfmWebViewFragmentArgs {
            bundle.classLoader = PfmWebViewFragmentArgs::class.java.classLoader
            val __callCozy : Boolean
            if (bundle.containsKey("callCozy")) {
                __callCozy = bundle.getBoolean("callCozy")
            } else {
                __callCozy = false
            }
            return PfmWebViewFragmentArgs(__callCozy)
        }
    }
}
