/*
 * Builds the navigation directions that leave the PIN activation screen. The companion's first
 * factory returns an argument-free action to the creation screen. The second wraps a touchdisabled
 * flag in a private data class whose arguments getter packs it into a fresh Bundle each time it is
 * read.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

/**
 * The private constructor leaves the companion factories as the only way to obtain directions.
 */
class ActivatePinCodeFragmentDirections private constructor() {
  private data class ActionActivatePinCodeFragmentToPinCodeSaisieFragment(
    public val touchdisabled: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_activatePinCodeFragment_to_pinCodeSaisieFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "touchdisabled" must match the argument name the destination reads; when
        // omitted, false is sent.
        result.putBoolean("touchdisabled", this.touchdisabled)
        return result
      }
  }

  public companion object {
    public fun actionActivatePinCodeFragmentToPinCodeCreateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activatePinCodeFragment_to_pinCodeCreateFragment)

    public fun
        actionActivatePinCodeFragmentToPinCodeSaisieFragment(touchdisabled: Boolean = false):
        NavDirections = ActionActivatePinCodeFragmentToPinCodeSaisieFragment(touchdisabled)
  }
}
