/*
 * Builds the navigation actions that leave the PIN host screen, each as a NavDirections pairing an
 * action id with its argument bundle. Actions without arguments use ActionOnlyNavDirections, while
 * the four that take a Boolean use a private data class whose arguments getter builds a new Bundle
 * on every read. Callers only reach the companion factory functions, which return the
 * NavDirections interface, so the data classes stay hidden.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

/**
 * The private constructor leaves the companion functions as the only entry point, so no instance
 * of this class is made.
 */
class HostCodePinFragmentDirections private constructor() {
  private data class ActionHostCodePinFragmentToPinCodeSaisieFragment(
    public val touchdisabled: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hostCodePinFragment_to_pinCodeSaisieFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the destination reads; the flag is false when the
        // caller omits it.
        result.putBoolean("touchdisabled", this.touchdisabled)
        return result
      }
  }

  private data class ActionHostCodePinFragmentToMyAccountPersonalDataFragment(
    public val firstTime: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_hostCodePinFragment_to_myAccountPersonalDataFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key differs from the property name here, since firstTime is stored as "first_time".
        result.putBoolean("first_time", this.firstTime)
        return result
      }
  }

  private data class ActionHostCodePinFragmentToCGUsErrorFragment(
    public val toQuit: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hostCodePinFragment_to_CGUsErrorFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is stored as "to_quit" rather than under the property name.
        result.putBoolean("to_quit", this.toQuit)
        return result
      }
  }

  private data class ActionHostCodePinFragmentToTouchIdFragment(
    public val create: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hostCodePinFragment_to_touchIdFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the other flags this one defaults to true, so
        // actionHostCodePinFragmentToTouchIdFragment() with no argument yields a bundle holding
        // create = true.
        result.putBoolean("create", this.create)
        return result
      }
  }

  public companion object {
    public fun actionHostCodePinFragmentToPinCodeSaisieFragment(touchdisabled: Boolean = false):
        NavDirections = ActionHostCodePinFragmentToPinCodeSaisieFragment(touchdisabled)

    public fun actionHostCodePinFragmentToActivatePinCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hostCodePinFragment_to_activatePinCodeFragment)

    public fun actionHostCodePinFragmentToMyAccountPersonalDataFragment(firstTime: Boolean = false):
        NavDirections = ActionHostCodePinFragmentToMyAccountPersonalDataFragment(firstTime)

    public fun actionHostCodePinFragmentToCGUGlobalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hostCodePinFragment_to_CGUGlobalFragment)

    public fun actionHostCodePinFragmentToCGUsErrorFragment(toQuit: Boolean = false): NavDirections =
        ActionHostCodePinFragmentToCGUsErrorFragment(toQuit)

    public fun actionHostCodePinFragmentToPinCodeCreateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hostCodePinFragment_to_pinCodeCreateFragment)

    public fun actionHostCodePinFragmentToTouchIdFragment(create: Boolean = true): NavDirections =
        ActionHostCodePinFragmentToTouchIdFragment(create)
  }
}
