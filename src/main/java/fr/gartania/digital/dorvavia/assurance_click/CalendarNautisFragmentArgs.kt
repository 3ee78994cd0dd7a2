/*
 * Carries two navigation arguments, a string id and a boolean flag, and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "id" and "offre_moto". Absent keys fall back to
 * the constructor defaults, so reading an empty container yields ("test", false).
 */
package fr.gartania.digital.dorvavia.assurance_click

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CalendarNautisFragmentArgs(
  val id: String = "test",
  val offreMoto: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    result.putBoolean("offre_moto", this.offreMoto)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("offre_moto", this.offreMoto)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CalendarNautisFragmentArgs {
      bundle.classLoader = CalendarNautisFragmentArgs::class.java.classLoader
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        __id = "test"
      }
      val __offreMoto : Boolean
      // getBoolean returns a primitive, so unlike fromSavedStateHandle there is no null check
      // here.
      if (bundle.containsKey("offre_moto")) {
        __offreMoto = bundle.getBoolean("offre_moto")
      } else {
        __offreMoto = false
      }
      return CalendarNautisFragmentArgs(__id, __offreMoto)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CalendarNautisFragmentArgs {
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        __id = "test"
      }
      val __offreMoto : Boolean?
      if (savedStateHandle.contains("offre_moto")) {
        __offreMoto = savedStateHandle["offre_moto"]
        // The handle stores boxed values, so a stored null has to be rejected before it reaches
        // the non-null constructor parameter.
        if (__offreMoto == null) {
          throw IllegalArgumentException("Argument \"offre_moto\" of type boolean does not support null values")
        }
      } else {
        __offreMoto = false
      }
      return CalendarNautisFragmentArgs(__id, __offreMoto)
    }
  }
}
