/*
 * Holds one boolean navigation argument, isAuto, which defaults to true. It converts that argument
 * to and from a Bundle or a SavedStateHandle under the key "isAuto". An absent key falls back to
 * the same default of true, so both readers agree with the constructor.
 */
package fr.gartania.digital.dorvavia.bev

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class BrisGlassInvoiceFragmentArgs(
  val isAuto: Boolean = true,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isAuto", this.isAuto)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isAuto", this.isAuto)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BrisGlassInvoiceFragmentArgs {
      // The class loader is set on the Bundle before any value is read from it.
      bundle.classLoader = BrisGlassInvoiceFragmentArgs::class.java.classLoader
      val __isAuto : Boolean
      if (bundle.containsKey("isAuto")) {
        __isAuto = bundle.getBoolean("isAuto")
      } else {
        // With no key present the value is true, so fromBundle(Bundle()) equals
        // BrisGlassInvoiceFragmentArgs().
        __isAuto = true
      }
      return BrisGlassInvoiceFragmentArgs(__isAuto)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrisGlassInvoiceFragmentArgs {
      val __isAuto : Boolean?
      if (savedStateHandle.contains("isAuto")) {
        __isAuto = savedStateHandle["isAuto"]
        // A key that is present but mapped to null is rejected with an exception instead of
        // falling back to true.
        if (__isAuto == null) {
          throw IllegalArgumentException("Argument \"isAuto\" of type boolean does not support null values")
        }
      } else {
        __isAuto = true
      }
      return BrisGlassInvoiceFragmentArgs(__isAuto)
    }
  }
}
