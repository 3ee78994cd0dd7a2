/*
 * Carries the error screen's two Boolean flags as navigation arguments and converts them to and
 * from a Bundle or a SavedStateHandle. Both directions use the keys fromFragment and fromTimeline,
 * which GlobalAppErrorFragment reads, and a missing key always yields false, so an empty Bundle
 * becomes (false, false).
 */
package fr.gartania.digital.dorvavia.common.error_screens

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GlobalAppErrorFragmentArgs(
  val fromFragment: Boolean = false,
  val fromTimeline: Boolean = false
) : NavArgs {
  /**
   * Both flags are always written, so toBundle followed by fromBundle returns an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromFragment", this.fromFragment)
    result.putBoolean("fromTimeline", this.fromTimeline)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromFragment", this.fromFragment)
    result.set("fromTimeline", this.fromTimeline)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlobalAppErrorFragmentArgs {
      bundle.classLoader = GlobalAppErrorFragmentArgs::class.java.classLoader
      val __fromFragment : Boolean
      // containsKey is checked first so that an absent key gives the declared default of false;
      // getBoolean on its own would also return false, so both branches agree.
      if (bundle.containsKey("fromFragment")) {
        __fromFragment = bundle.getBoolean("fromFragment")
      } else {
        __fromFragment = false
      }
      val __fromTimeline : Boolean
      if (bundle.containsKey("fromTimeline")) {
        __fromTimeline = bundle.getBoolean("fromTimeline")
      } else {
        __fromTimeline = false
      }
      return GlobalAppErrorFragmentArgs(__fromFragment, __fromTimeline)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalAppErrorFragmentArgs {
      val __fromFragment : Boolean?
      if (savedStateHandle.contains("fromFragment")) {
        // Unlike a Bundle, a SavedStateHandle can hold an explicit null under a present key; that
        // case is rejected rather than read as false.
        __fromFragment = savedStateHandle["fromFragment"]
        if (__fromFragment == null) {
          throw IllegalArgumentException("Argument \"fromFragment\" of type boolean does not support null values")
        }
      } else {
        __fromFragment = false
      }
      val __fromTimeline : Boolean?
      if (savedStateHandle.contains("fromTimeline")) {
        __fromTimeline = savedStateHandle["fromTimeline"]
        if (__fromTimeline == null) {
          throw IllegalArgumentException("Argument \"fromTimeline\" of type boolean does not support null values")
        }
      } else {
        __fromTimeline = false
      }
      return GlobalAppErrorFragmentArgs(__fromFragment, __fromTimeline)
    }
  }
}
