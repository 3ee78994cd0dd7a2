/*
 * Builds the navigation directions out of the PIN entry screen toward touch ID, face ID, a CGU
 * error screen and the global CGU screen. Callers can only use the companion factories, because
 * the constructor and both argument-carrying direction types are private. Each direction pairs an
 * action id with an arguments Bundle that is rebuilt on every read.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class PinCodeFragmentDirections private constructor() {
    /**
     * Carries create under the key "create", which is true when the factory gets no value.
     */
    private data class ActionPinCodeSaisieFragmentToTouchIdFragment(
        val create: Boolean = true
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_pinCodeSaisieFragment_to_touchIdFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("create", this.create)
                return result
            }
    }

    private data class ActionPinCodeSaisieFragmentToCGUsErrorFragment(
            val toQuit: Boolean = false
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_pinCodeSaisieFragment_to_CGUsErrorFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is "to_quit", not the property name, so the destination must read that
                // key.
                result.putBoolean("to_quit", this.toQuit)
                return result
            }
    }

    companion object {
        fun actionPinCodeSaisieFragmentToTouchIdFragment(create: Boolean = true): NavDirections =
                ActionPinCodeSaisieFragmentToTouchIdFragment(create)

        /**
         * This action and the global CGU one take no arguments, so ActionOnlyNavDirections
         * supplies an empty Bundle.
         */
        fun actionPinCodeSaisieFragmentToFaceIdFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_pinCodeSaisieFragment_to_faceIdFragment)

        fun actionPinCodeSaisieFragmentToCGUsErrorFragment(toQuit: Boolean = false): NavDirections =
                ActionPinCodeSaisieFragmentToCGUsErrorFragment(toQuit)

        fun actionPinCodeSaisieFragmentToCGUGlobalFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_pinCodeSaisieFragment_to_CGUGlobalFragment)
    }
}
