/*
 * Builds the NavDirections objects that the touch-ID screen passes to a NavController, with one
 * companion factory per navigation action. The action without arguments uses
 * ActionOnlyNavDirections. The two actions that carry a Boolean use private data classes that
 * expose the action id and put the flag into a new Bundle each time arguments is read.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class TouchIdFragmentDirections private constructor() {
  private data class ActionTouchIdFragmentToPinCodeSaisieFragment(
    val touchdisabled: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_touchIdFragment_to_pinCodeSaisieFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // This key string must match the argument name declared for the pin-code destination.
      result.putBoolean("touchdisabled", this.touchdisabled)
      return result
    }
  }

  private data class ActionTouchIdFragmentToCGUsErrorFragment(
    val toQuit: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_touchIdFragment_to_CGUsErrorFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The flag is stored under "to_quit", not under the Kotlin property name, so the receiving
      // side must read that key.
      result.putBoolean("to_quit", this.toQuit)
      return result
    }
  }

  companion object {
    fun actionTouchIdFragmentToCGUGlobalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_touchIdFragment_to_CGUGlobalFragment)

    fun actionTouchIdFragmentToPinCodeSaisieFragment(touchdisabled: Boolean = false): NavDirections
        = ActionTouchIdFragmentToPinCodeSaisieFragment(touchdisabled)

    fun actionTouchIdFragmentToCGUsErrorFragment(toQuit: Boolean = false): NavDirections =
        ActionTouchIdFragmentToCGUsErrorFragment(toQuit)
  }
}
