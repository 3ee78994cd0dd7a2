/*
 * Offers, through companion functions, NavDirections for the double-authentication graph's
 * actions. Each function forwards to the matching NavDoubleAuthentDirections function with no
 * arguments, so callers get the same action objects that class would return.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.NavDoubleAuthentDirections

/**
 * The private constructor blocks instances; the companion functions are the only entry points.
 */
class MainVerifyCodeFragmentDirections private constructor() {
    companion object {
        fun actionEchecConfirmationVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEchecConfirmationVerifyFragmentSelf()

        fun actionEchecIndispoErrorsVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEchecIndispoErrorsVerifyFragmentSelf()

        /**
         * The name, with its repeated letters, must match the NavDoubleAuthentDirections function
         * exactly for this call to compile.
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
         * This is the only action here whose name targets the nav_double_authent graph; every
         * other name ends in Self.
         */
        fun actionSmsEmailVerifyFragmentToNavDoubleAuthent(): NavDirections =
            NavDoubleAuthentDirections.actionSmsEmailVerifyFragmentToNavDoubleAuthent()

        fun actionSmsNoEmailVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionSmsNoEmailVerifyFragmentSelf()

        fun actionSuccesConfirmationVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionSuccesConfirmationVerifyFragmentSelf()
    }
}
