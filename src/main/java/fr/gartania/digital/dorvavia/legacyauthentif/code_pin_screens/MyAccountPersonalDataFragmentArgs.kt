/*
 * Holds the screen's one navigation argument, "first_time", and converts it to and from a Bundle
 * or a SavedStateHandle. Both readers default to false when the key is absent. The key matches the
 * one the fragment reads from its arguments.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyAccountPersonalDataFragmentArgs(
  val firstTime: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("first_time", this.firstTime)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("first_time", this.firstTime)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyAccountPersonalDataFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(MyAccountPersonalDataFragmentArgs::class.java.classLoader)
      val __firstTime : Boolean
      if (bundle.containsKey("first_time")) {
        __firstTime = bundle.getBoolean("first_time")
      } else {
        __firstTime = false
      }
      return MyAccountPersonalDataFragmentArgs(__firstTime)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MyAccountPersonalDataFragmentArgs {
      // Nullable so that a stored null can be detected; for example a handle holding "first_time"
      // = null throws, while a handle without the key gives false.
      val __firstTime : Boolean?
      if (savedStateHandle.contains("first_time")) {
        __firstTime = savedStateHandle["first_time"]
        if (__firstTime == null) {
          throw IllegalArgumentException("Argument \"first_time\" of type boolean does not support null values")
        }
      } else {
        __firstTime = false
      }
      return MyAccountPersonalDataFragmentArgs(__firstTime)
    }
  }
}
