/*
 * Builds the navigation requests that leave the CGU screen for four destinations, each returned as
 * a NavDirections that a NavController can navigate with. Three private data classes each pair a
 * fixed action id with one Boolean argument, which they pack into a Bundle under a string key. The
 * fourth destination takes no arguments and uses ActionOnlyNavDirections. Callers reach these only
 * through the companion factories, because the outer constructor and the data classes are private,
 * and every Boolean defaults to false.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class CGUGlobalFragmentDirections private constructor() {
  private data class ActionCGUGlobalFragmentToPinCodeSaisieFragment(
    public val touchdisabled: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_CGUGlobalFragment_to_pinCodeSaisieFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so changing one returned Bundle leaves
        // later reads untouched.
        val result = Bundle()
        result.putBoolean("touchdisabled", this.touchdisabled)
        return result
      }
  }

  private data class ActionCGUGlobalFragmentToMyAccountPersonalDataFragment(
    public val firstTime: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_CGUGlobalFragment_to_myAccountPersonalDataFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is snake_case "first_time", not the property name, so the destination must read
        // this exact string.
        result.putBoolean("first_time", this.firstTime)
        return result
      }
  }

  private data class ActionCGUGlobalFragmentToCGUsErrorFragment(
    public val toQuit: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_CGUGlobalFragment_to_CGUsErrorFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // "to_quit" is the key that CGUsErrorFragmentArgs.fromBundle and CGUsErrorFragment read,
        // so both sides must keep the same spelling.
        result.putBoolean("to_quit", this.toQuit)
        return result
      }
  }

  public companion object {
    /**
     * No argument travels with this action, so ActionOnlyNavDirections needs only the id.
     */
    public fun actionCGUGlobalFragmentToActivatePinCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_CGUGlobalFragment_to_activatePinCodeFragment)

    /**
     * For example, toQuit = true yields a Bundle with to_quit=true, and the error screen then
     * finishes the activity when it is closed.
     */
    public fun actionCGUGlobalFragmentToCGUsErrorFragment(toQuit: Boolean =
        false): NavDirections = ActionCGUGlobalFragmentToCGUsErrorFragment(toQuit)

    public fun actionCGUGlobalFragmentToMyAccountPersonalDataFragment(firstTime: Boolean =
        false): NavDirections = ActionCGUGlobalFragmentToMyAccountPersonalDataFragment(firstTime)

    public
        fun actionCGUGlobalFragmentToPinCodeSaisieFragment(touchdisabled: Boolean = false):
        NavDirections = ActionCGUGlobalFragmentToPinCodeSaisieFragment(touchdisabled)
  }
}
