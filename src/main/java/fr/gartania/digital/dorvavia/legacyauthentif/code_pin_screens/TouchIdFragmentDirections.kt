/*
 * Builds the NavDirections for the three actions leaving the touch id screen. Two of them carry
 * one Boolean each, written into a Bundle under a fixed key that the destination must read back by
 * the same name.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

public class TouchIdFragmentDirections private constructor() {
  private data class ActionTouchIdFragmentToCGUsErrorFragment(
    public val toQuit: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_touchIdFragment_to_CGUsErrorFragment

    /**
     * Builds a fresh Bundle on every read, so changes to a returned bundle never reach later
     * reads.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putBoolean("to_quit", this.toQuit)
      return result
    }
  }

  private data class ActionTouchIdFragmentToPinCodeSaisieFragment(
    public val touchdisabled: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_touchIdFragment_to_pinCodeSaisieFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putBoolean("touchdisabled", this.touchdisabled)
      return result
    }
  }

  public companion object {
    public fun actionTouchIdFragmentToCGUGlobalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_touchIdFragment_to_CGUGlobalFragment)

    /**
     * Omitting toQuit sends false, the same default as the data class.
     */
    public fun actionTouchIdFragmentToCGUsErrorFragment(toQuit: Boolean = false): NavDirections =
        ActionTouchIdFragmentToCGUsErrorFragment(toQuit)

    public fun actionTouchIdFragmentToPinCodeSaisieFragment(touchdisabled: Boolean = false):
        NavDirections = ActionTouchIdFragmentToPinCodeSaisieFragment(touchdisabled)
  }
}
