/*
 * Carries the single create flag of the Touch ID screen between a Bundle, a SavedStateHandle and a
 * typed object, under the key "create", with true as the default whenever the key is absent.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TouchIdFragmentArgs(
  val create: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("create", this.create)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("create", this.create)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TouchIdFragmentArgs {
      // Lets the bundle resolve classes through this class's loader before it is read.
      bundle.setClassLoader(TouchIdFragmentArgs::class.java.classLoader)
      val __create : Boolean
      if (bundle.containsKey("create")) {
        __create = bundle.getBoolean("create")
      } else {
        __create = true
      }
      return TouchIdFragmentArgs(__create)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TouchIdFragmentArgs {
      val __create : Boolean?
      if (savedStateHandle.contains("create")) {
        __create = savedStateHandle["create"]
        // A present key holding null is rejected, while an absent key falls back to true.
        if (__create == null) {
          throw IllegalArgumentException("Argument \"create\" of type boolean does not support null values")
        }
      } else {
        __create = true
      }
      return TouchIdFragmentArgs(__create)
    }
  }
}
