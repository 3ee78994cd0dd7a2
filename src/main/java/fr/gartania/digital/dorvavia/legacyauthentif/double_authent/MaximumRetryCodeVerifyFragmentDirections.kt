/*
 * Wraps the double-authentication graph's ten actions for code that starts from the maximum-retry
 * screen. Each companion function returns, unchanged, the NavDirections from the same-named
 * function on NavDoubleAuthentDirections, so this class only renames the entry point. The private
 * constructor allows no instances, and no state is kept between calls.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.NavDoubleAuthentDirections

@StabilityInferred(parameters = 0)
class MaximumRetryCodeVerifyFragmentDirections private constructor() {
    companion object {
        /**
         * The only function whose name does not end in Self; the destination depends entirely on
         * the delegate.
         */
        fun actionSmsEmailVerifyFragmentToNavDoubleAuthent(): NavDirections =
            NavDoubleAuthentDirections.actionSmsEmailVerifyFragmentToNavDoubleAuthent()

        fun actionSmsNoEmailVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionSmsNoEmailVerifyFragmentSelf()

        fun actionNoSmsEmailVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionNoSmsEmailVerifyFragmentSelf()

        fun actionNoSmsNoEmailVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionNoSmsNoEmailVerifyFragmentSelf()

        fun actionMainVerifyCodeFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionMainVerifyCodeFragmentSelf()

        /**
         * Self action for this screen's own destination, as the name reads;
         * MaximumRetryCodeVerifyFragment itself closes through its buttons, not through this
         * function.
         */
        fun actionMaximumRetryCodeVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionMaximumRetryCodeVerifyFragmentSelf()

        fun actionEnterCodeVerifyFragmentagmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEnterCodeVerifyFragmentagmentSelf()

        fun actionEchecIndispoErrorsVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEchecIndispoErrorsVerifyFragmentSelf()

        fun actionEchecConfirmationVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEchecConfirmationVerifyFragmentSelf()

        /**
         * Adding an action to the graph needs a matching function here before callers of this
         * class can use it.
         */
        fun actionSuccesConfirmationVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionSuccesConfirmationVerifyFragmentSelf()
    }
}
