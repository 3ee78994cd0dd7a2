/*
 * Builds the navigation actions that lead away from ActivatePinCodeFragment, each tied to an
 * action id in R.id; only the companion functions create them, since the constructor is private.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class ActivatePinCodeFragmentDirections private constructor() {
    private data class ActionActivatePinCodeFragmentToPinCodeSaisieFragment(
        val touchdisabled: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_activatePinCodeFragment_to_pinCodeSaisieFragment

        override val arguments: Bundle
          get() {
            val result = Bundle()
            // The key must match the argument name the destination reads; the default call gives a
            // Bundle with touchdisabled set to false.
            result.putBoolean("touchdisabled", this.touchdisabled)
            return result
        }
    }

    companion object {
        fun actionActivatePinCodeFragmentToPinCodeSaisieFragment(
            touchdisabled: Boolean = false
        ): NavDirections =
            ActionActivatePinCodeFragmentToPinCodeSaisieFragment(touchdisabled)

        /**
         * This action carries no arguments, so ActionOnlyNavDirections supplies an empty Bundle.
         */
        fun actionActivatePinCodeFragmentToPinCodeCreateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_activatePinCodeFragment_to_pinCodeCreateFragment)
    }
}
