/*
 * Holds the single first_time navigation argument and converts it to and from a Bundle under the
 * same key the fragment reads directly.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyAccountPersonalDataFragmentArgs(
  val firstTime: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("first_time", this.firstTime)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyAccountPersonalDataFragmentArgs {
      bundle.classLoader = MyAccountPersonalDataFragmentArgs::class.java.classLoader
      val __firstTime : Boolean
      // A bundle without the key yields false, matching the constructor default. toBundle always
      // writes the key.
      if (bundle.containsKey("first_time")) {
        __firstTime = bundle.getBoolean("first_time")
      } else {
        __firstTime = false
      }
      return MyAccountPersonalDataFragmentArgs(__firstTime)
    }
  }
}
