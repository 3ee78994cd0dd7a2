/*
 * Converts the error screen's single Boolean argument to and from a Bundle under the key
 * "to_quit". toBundle and fromBundle are inverses: toBundle(CGUsErrorFragmentArgs(true)) gives a
 * Bundle that fromBundle turns back into toQuit = true.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import androidx.navigation.NavArgs

data class CGUsErrorFragmentArgs(
  public val toQuit: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("to_quit", this.toQuit)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CGUsErrorFragmentArgs {
      bundle.setClassLoader(CGUsErrorFragmentArgs::class.java.classLoader)
      val __toQuit : Boolean
      // A missing key falls back to false, the same as the constructor default, so an empty Bundle
      // yields toQuit = false.
      if (bundle.containsKey("to_quit")) {
        __toQuit = bundle.getBoolean("to_quit")
      } else {
        __toQuit = false
      }
      return CGUsErrorFragmentArgs(__toQuit)
    }
  }
}
