/*
 * Holds the single showMail navigation argument, which defaults to false, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "showMail". Both end-screen fragments read
 * that same key straight from their arguments.
 */
package fr.gartania.digital.dorvavia.bev.nav_end_screens

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InvoiceDocumentProblemFragmentArgs(
  val showMail: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showMail", this.showMail)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showMail", this.showMail)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvoiceDocumentProblemFragmentArgs {
      bundle.classLoader = InvoiceDocumentProblemFragmentArgs::class.java.classLoader
      val __showMail : Boolean
      // A missing key falls back to the default false instead of failing.
      if (bundle.containsKey("showMail")) {
        __showMail = bundle.getBoolean("showMail")
      } else {
        __showMail = false
      }
      return InvoiceDocumentProblemFragmentArgs(__showMail)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvoiceDocumentProblemFragmentArgs {
      val __showMail : Boolean?
      if (savedStateHandle.contains("showMail")) {
        // A key that is present but holds null is rejected because the property is a non-null
        // Boolean; an absent key still gives false.
        __showMail = savedStateHandle["showMail"]
        if (__showMail == null) {
          throw IllegalArgumentException("Argument \"showMail\" of type boolean does not support null values")
        }
      } else {
        __showMail = false
      }
      return InvoiceDocumentProblemFragmentArgs(__showMail)
    }
  }
}
