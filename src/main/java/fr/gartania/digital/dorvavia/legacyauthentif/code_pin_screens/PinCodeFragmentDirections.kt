/*
 * Supplies the NavDirections for four navigation actions that start from the PIN entry
 * destination. Two actions carry no arguments and use ActionOnlyNavDirections. The other two each
 * wrap one boolean in a private data class, which builds a fresh Bundle every time arguments is
 * read. The private constructor leaves the companion factories as the only way to obtain these
 * directions.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

@StabilityInferred(parameters = 0)
class PinCodeFragmentDirections private constructor() {
    private data class ActionPinCodeSaisieFragmentToCGUsErrorFragment(
        val toQuit: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_pinCodeSaisieFragment_to_CGUsErrorFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
          get() {
            // The argument goes in under the snake_case key "to_quit", not under the property name
            // toQuit.
            val result = Bundle()
            result.putBoolean("to_quit", this.toQuit)
            return result
        }
    }

    private data class ActionPinCodeSaisieFragmentToTouchIdFragment(
        val create: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_pinCodeSaisieFragment_to_touchIdFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
          get() {
            val result = Bundle()
            // Because create defaults to true, calling the factory with no argument puts create =
            // true in the bundle.
            result.putBoolean("create", this.create)
            return result
        }
    }

    companion object {
        fun actionPinCodeSaisieFragmentToCGUGlobalFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_pinCodeSaisieFragment_to_CGUGlobalFragment)

        /**
         * If toQuit is omitted, the bundle gets "to_quit" = false.
         */
        fun actionPinCodeSaisieFragmentToCGUsErrorFragment(toQuit: Boolean = false): NavDirections =
                ActionPinCodeSaisieFragmentToCGUsErrorFragment(toQuit)

        fun actionPinCodeSaisieFragmentToFaceIdFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_pinCodeSaisieFragment_to_faceIdFragment)

        fun actionPinCodeSaisieFragmentToTouchIdFragment(create: Boolean = true): NavDirections =
                ActionPinCodeSaisieFragmentToTouchIdFragment(create)
    }
}
