/*
 * Gives navigation actions as NavDirections, each function returning the matching action from
 * NavDoubleAuthentDirections. The set is the same ten actions offered by the other
 * double-authentication Directions classes, nine of them self actions, so a caller can use
 * whichever class belongs to its screen.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.NavDoubleAuthentDirections

/**
 * The private constructor leaves the companion functions as the only way to use the class.
 */
class EchecConfirmationVerifyFragmentDirections private constructor() {
    companion object {
        fun actionEchecConfirmationVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEchecConfirmationVerifyFragmentSelf()
        fun actionEchecIndispoErrorsVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEchecIndispoErrorsVerifyFragmentSelf()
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
         * The one action not named as a self action; its destination is whatever
         * NavDoubleAuthentDirections defines for it.
         */
        fun actionSmsEmailVerifyFragmentToNavDoubleAuthent(): NavDirections =
            NavDoubleAuthentDirections.actionSmsEmailVerifyFragmentToNavDoubleAuthent()
        fun actionSmsNoEmailVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionSmsNoEmailVerifyFragmentSelf()
        fun actionSuccesConfirmationVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionSuccesConfirmationVerifyFragmentSelf()
    }
}
