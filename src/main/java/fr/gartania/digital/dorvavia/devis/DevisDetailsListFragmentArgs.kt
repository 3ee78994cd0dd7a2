/*
 * Carries one Int navigation argument, universe, which defaults to 0. It converts the value to and
 * from a Bundle or a SavedStateHandle under the key "universe". The to* methods and the from*
 * factories must share that key, or a round trip silently falls back to 0.
 */
package fr.gartania.digital.dorvavia.devis

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DevisDetailsListFragmentArgs(
    val universe: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("universe", this.universe)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("universe", this.universe)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DevisDetailsListFragmentArgs {
            // Setting the class loader lets the Bundle resolve app classes when it unparcels.
            bundle.classLoader = DevisDetailsListFragmentArgs::class.java.classLoader
            val universeValue : Int
            // A missing key falls back to 0, matching the constructor default.
            if (bundle.containsKey("universe")) {
                universeValue = bundle.getInt("universe")
            } else {
                universeValue = 0
            }
            return DevisDetailsListFragmentArgs(universeValue)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DevisDetailsListFragmentArgs {
            val universeValue : Int?
            if (savedStateHandle.contains("universe")) {
                // A key that is present but holds null is rejected rather than defaulted, since
                // universe is non-null.
                universeValue = savedStateHandle["universe"]
                if (universeValue == null) {
                    throw IllegalArgumentException("Argument \"universe\" of type integer does not support null values")
                }
            } else {
                universeValue = 0
            }
            return DevisDetailsListFragmentArgs(universeValue)
        }
    }
}
