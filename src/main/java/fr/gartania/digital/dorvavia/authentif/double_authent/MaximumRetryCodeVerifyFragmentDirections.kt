/*
 * Provides NavDirections for the double-authentication graph through companion functions, the same
 * ten actions as MainVerifyCodeFragmentDirections. Each one forwards to NavDoubleAuthentDirections
 * with no arguments, so both classes return identical actions for the same name.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.NavDoubleAuthentDirections

/**
 * No instances can be created; callers use the companion functions only.
 */
class MaximumRetryCodeVerifyFragmentDirections private constructor() {
    companion object {
        fun actionEchecConfirmationVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEchecConfirmationVerifyFragmentSelf()

        fun actionEchecIndispoErrorsVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEchecIndispoErrorsVerifyFragmentSelf()

        /**
         * The name, with its repeated letters, must stay identical to the
         * NavDoubleAuthentDirections function it calls.
         */
        fun actionEnterCodeVerifyFragmentagmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEnterCodeVerifyFragmentagmentSelf()

        fun actionMainVerifyCodeFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionMainVerifyCodeFragmentSelf()

        fun actionMaximumRetryCodeVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionMaximumRetryCodeVerifyFragmentSelf()

        fun actionNoSmsEmailVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionNoSmsEmailVerifyFragmentSelf()

        fun actionNoSmsNoEmailVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionNoSmsNoEmailVerifyFragmentSelf()

        /**
         * The only action here whose name leads into the nav_double_authent graph rather than
         * ending in Self.
         */
        fun actionSmsEmailVerifyFragmentToNavDoubleAuthent(): NavDirections =
            NavDoubleAuthentDirections.actionSmsEmailVerifyFragmentToNavDoubleAuthent()

        fun actionSmsNoEmailVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionSmsNoEmailVerifyFragmentSelf()

        fun actionSuccesConfirmationVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionSuccesConfirmationVerifyFragmentSelf()
    }
}
