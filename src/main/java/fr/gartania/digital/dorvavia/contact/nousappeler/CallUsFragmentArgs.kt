/*
 * Wraps the callback_motif argument as a typed value and converts it to and from a Bundle or a
 * SavedStateHandle under that same key. A missing key gives the empty default, while a key present
 * with a null value throws IllegalArgumentException, so callbackMotif is never null.
 */
package fr.gartania.digital.dorvavia.contact.nousappeler

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class CallUsFragmentArgs(
    val callbackMotif: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        putString("callback_motif", this@CallUsFragmentArgs.callbackMotif)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("callback_motif", this@CallUsFragmentArgs.callbackMotif)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallUsFragmentArgs {
            // Sets the class loader before any read, as Bundle needs for custom Parcelables; here
            // the only value is a String.
            bundle.classLoader = CallUsFragmentArgs::class.java.classLoader
            val __callbackMotif : String?
            if (bundle.containsKey("callback_motif")) {
                __callbackMotif = bundle.getString("callback_motif")
                if (__callbackMotif == null) {
                    throw IllegalArgumentException("Argument \"callback_motif\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Example: an empty Bundle() yields CallUsFragmentArgs(callbackMotif = "").
                __callbackMotif = ""
            }
            return CallUsFragmentArgs(__callbackMotif)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CallUsFragmentArgs {
            val __callbackMotif : String?
            if (savedStateHandle.contains("callback_motif")) {
                // The typed read yields null both for a stored null and for a value of another
                // type, and either case throws just below.
                __callbackMotif = savedStateHandle["callback_motif"]
                if (__callbackMotif == null) {
                    throw IllegalArgumentException("Argument \"callback_motif\" is marked as non-null but was passed a null value")
                }
            } else {
                // Example: a fresh SavedStateHandle() yields an empty motif, the same as the
                // Bundle path.
                __callbackMotif = ""
            }
            return CallUsFragmentArgs(__callbackMotif)
        }
    }
}
