/*
 * Holds the single "id" navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. If the key is missing, both readers fall back to "test". If the key is present
 * but holds null, both readers throw IllegalArgumentException, so a missing key and a null value
 * are treated differently.
 */
package fr.gartania.digital.dorvavia.assurance_click

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AssuranceClickDetailFragmentArgs(
  val id: String = "test"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AssuranceClickDetailFragmentArgs {
      // The class loader is set before reading, so values in the bundle are unparcelled with this
      // app's classes.
      bundle.setClassLoader(AssuranceClickDetailFragmentArgs::class.java.classLoader)
      val __id : String
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
      } else {
        __id = "test"
      }
      return AssuranceClickDetailFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AssuranceClickDetailFragmentArgs {
      val __id : String?
      if (savedStateHandle.contains("id")) {
        // The stored value is read as String?, and the null check below is what makes it non-null.
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        __id = "test"
      }
      return AssuranceClickDetailFragmentArgs(__id)
    }
  }
}
