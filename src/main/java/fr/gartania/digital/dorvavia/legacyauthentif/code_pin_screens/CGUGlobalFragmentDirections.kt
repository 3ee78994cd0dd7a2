/*
 * Builds the navigation requests for leaving the CGU global screen. Each request pairs an action
 * id with the Boolean arguments its destination reads. Callers get them only through the companion
 * factories. The private data classes keep the bundle keys "touchdisabled", "to_quit" and
 * "first_time" in one place. A NavController reads actionId and arguments when navigate is called.
 * Every Boolean defaults to false when the caller passes nothing.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means the class itself is never created; only its companion functions
 * are used.
 */
class CGUGlobalFragmentDirections private constructor() {
    private data class ActionCGUGlobalFragmentToPinCodeSaisieFragment(
        public val touchdisabled: Boolean = false,
    ) : NavDirections {
        public override val actionId: Int =
            fr.gartania.digital.dorvavia.R.id.action_CGUGlobalFragment_to_pinCodeSaisieFragment

        /**
         * A new Bundle is built on each read, so changes made to a returned bundle do not carry
         * over to the next navigation.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("touchdisabled", this.touchdisabled)
                return result
            }
    }

    private data class ActionCGUGlobalFragmentToCGUsErrorFragment(
        public val toQuit: Boolean = false,
    ) : NavDirections {
        public override val actionId: Int =
            fr.gartania.digital.dorvavia.R.id.action_CGUGlobalFragment_to_CGUsErrorFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is "to_quit", not the property name, and it must match the key that
                // CGUsErrorFragment and CGUsErrorFragmentArgs read.
                result.putBoolean("to_quit", this.toQuit)
                return result
            }
    }

    private data class ActionCGUGlobalFragmentToMyAccountPersonalDataConfirmFragment(
        public val firstTime: Boolean = false,
    ) : NavDirections {
        public override val actionId: Int =
            fr.gartania.digital.dorvavia.R.id.action_CGUGlobalFragment_to_myAccountPersonalDataConfirmFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("first_time", this.firstTime)
                return result
            }
    }

    public companion object {
        /**
         * This destination takes no arguments, so ActionOnlyNavDirections carries just the id with
         * an empty argument bundle.
         */
        public fun actionCGUGlobalFragmentToActivatePinCodeFragment(): NavDirections =
                ActionOnlyNavDirections(fr.gartania.digital.dorvavia.R.id.action_CGUGlobalFragment_to_activatePinCodeFragment)

        public
                /**
                 * For example, actionCGUGlobalFragmentToPinCodeSaisieFragment(true) yields a
                 * bundle holding "touchdisabled" = true.
                 */
                fun actionCGUGlobalFragmentToPinCodeSaisieFragment(touchdisabled: Boolean = false):
                NavDirections = ActionCGUGlobalFragmentToPinCodeSaisieFragment(touchdisabled)

        public
                fun actionCGUGlobalFragmentToCGUsErrorFragment(toQuit: Boolean = false): NavDirections
                = ActionCGUGlobalFragmentToCGUsErrorFragment(toQuit)

        public
                fun actionCGUGlobalFragmentToMyAccountPersonalDataConfirmFragment(firstTime: Boolean =
                false): NavDirections = ActionCGUGlobalFragmentToMyAccountPersonalDataConfirmFragment(firstTime)
    }
}
