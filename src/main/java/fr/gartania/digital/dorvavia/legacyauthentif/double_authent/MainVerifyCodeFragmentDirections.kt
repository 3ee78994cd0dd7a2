/*
 * Provides ten companion functions, one per action of the double-authentication graph, each
 * returning the NavDirections built by the same-named function on NavDoubleAuthentDirections.
 * Nothing is computed or stored here, and the private constructor leaves the companion as the only
 * entry point. MainVerifyCodeFragment navigates with raw R.id action values rather than through
 * these functions, so a change here does not alter its redirects.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.NavDoubleAuthentDirections

@StabilityInferred(parameters = 0)
class MainVerifyCodeFragmentDirections private constructor() {
    companion object {
        /**
         * The only action here whose name leads somewhere other than back to its own destination.
         */
        fun actionSmsEmailVerifyFragmentToNavDoubleAuthent(): NavDirections =
            NavDoubleAuthentDirections.actionSmsEmailVerifyFragmentToNavDoubleAuthent()

        fun actionSmsNoEmailVerifyFragmentSelf(): NavDirections = NavDoubleAuthentDirections.actionSmsNoEmailVerifyFragmentSelf()

        fun actionNoSmsEmailVerifyFragmentSelf(): NavDirections = NavDoubleAuthentDirections.actionNoSmsEmailVerifyFragmentSelf()

        fun actionNoSmsNoEmailVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionNoSmsNoEmailVerifyFragmentSelf()

        fun actionMainVerifyCodeFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionMainVerifyCodeFragmentSelf()

        fun actionMaximumRetryCodeVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionMaximumRetryCodeVerifyFragmentSelf()

        /**
         * Spelled exactly as the delegate function so the forwarding call resolves.
         */
        fun actionEnterCodeVerifyFragmentagmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEnterCodeVerifyFragmentagmentSelf()

        fun actionEchecIndispoErrorsVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEchecIndispoErrorsVerifyFragmentSelf()

        fun actionEchecConfirmationVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEchecConfirmationVerifyFragmentSelf()

        /**
         * Last forwarder; a graph action that has no function here cannot be reached through this
         * class.
         */
        fun actionSuccesConfirmationVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionSuccesConfirmationVerifyFragmentSelf()
    }
}
