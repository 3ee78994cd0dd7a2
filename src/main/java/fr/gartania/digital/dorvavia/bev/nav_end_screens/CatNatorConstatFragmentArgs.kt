/*
 * Carries the single required String argument catOrConstat and converts it to and from a Bundle or
 * a SavedStateHandle. Both read paths reject a missing key and a stored null with
 * IllegalArgumentException. Because of that, every instance they build holds a non-null string.
 */
package fr.gartania.digital.dorvavia.bev.nav_end_screens

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CatNatorConstatFragmentArgs(
    val catOrConstat: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one CatNatorConstatFragment reads from its arguments.
        result.putString("catOrConstat", this.catOrConstat)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("catOrConstat", this.catOrConstat)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CatNatorConstatFragmentArgs {
            // Sets the class loader before any read, so values are unparcelled with this app's
            // classes.
            bundle.classLoader = CatNatorConstatFragmentArgs::class.java.classLoader
            val __catOrConstat : String?
            if (bundle.containsKey("catOrConstat")) {
                __catOrConstat = bundle.getString("catOrConstat")
                // containsKey is true even when null was stored, so null needs its own check.
                if (__catOrConstat == null) {
                    throw IllegalArgumentException("Argument \"catOrConstat\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"catOrConstat\" is missing and does not have an android:defaultValue")
            }
            return CatNatorConstatFragmentArgs(__catOrConstat)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CatNatorConstatFragmentArgs {
            val __catOrConstat : String?
            if (savedStateHandle.contains("catOrConstat")) {
                __catOrConstat = savedStateHandle["catOrConstat"]
                // Same null rule as the Bundle path: a key present with a null value is rejected.
                if (__catOrConstat == null) {
                    throw IllegalArgumentException("Argument \"catOrConstat\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"catOrConstat\" is missing and does not have an android:defaultValue")
            }
            return CatNatorConstatFragmentArgs(__catOrConstat)
        }
    }
}
