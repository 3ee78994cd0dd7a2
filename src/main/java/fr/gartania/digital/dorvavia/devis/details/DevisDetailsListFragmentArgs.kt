/*
 * Carries the universe navigation argument as an Int, converting to and from a Bundle under the
 * key "universe".
 */
package fr.gartania.digital.dorvavia.devis.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class DevisDetailsListFragmentArgs(
    val universe: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("universe", this.universe)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DevisDetailsListFragmentArgs {
            // Sets the class loader before reading so the bundle unparcels with this app's
            // classes.
            bundle.classLoader = DevisDetailsListFragmentArgs::class.java.classLoader
            val __universe : Int
            // A missing key gives 0, the same as the constructor default.
            if (bundle.containsKey("universe")) {
                __universe = bundle.getInt("universe")
            } else {
                __universe = 0
            }
            return DevisDetailsListFragmentArgs(__universe)
        }
    }
}
