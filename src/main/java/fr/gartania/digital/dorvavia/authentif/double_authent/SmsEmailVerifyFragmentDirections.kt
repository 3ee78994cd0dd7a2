/*
 * Static facade over NavDoubleAuthentDirections: each function takes no arguments and returns the
 * matching NavDirections from the double-authentication graph unchanged. The private constructor
 * means callers can only use the companion functions.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.NavDoubleAuthentDirections

/**
 * Holds no state; it only forwards calls to NavDoubleAuthentDirections.
 */
class SmsEmailVerifyFragmentDirections private constructor() {
    companion object {
        /**
         * No arguments are passed, so the returned directions carry none.
         */
        fun actionEchecConfirmationVerifyFragmentSelf(): NavDirections {
            return NavDoubleAuthentDirections.actionEchecConfirmationVerifyFragmentSelf()
        }

        fun actionEchecIndispoErrorsVerifyFragmentSelf(): NavDirections {
            return NavDoubleAuthentDirections.actionEchecIndispoErrorsVerifyFragmentSelf()
        }

        fun actionEnterCodeVerifyFragmentagmentSelf(): NavDirections {
            return NavDoubleAuthentDirections.actionEnterCodeVerifyFragmentagmentSelf()
        }

        fun actionMainVerifyCodeFragmentSelf(): NavDirections {
            return NavDoubleAuthentDirections.actionMainVerifyCodeFragmentSelf()
        }

        fun actionMaximumRetryCodeVerifyFragmentSelf(): NavDirections {
            return NavDoubleAuthentDirections.actionMaximumRetryCodeVerifyFragmentSelf()
        }

        fun actionNoSmsEmailVerifyFragmentSelf(): NavDirections {
            return NavDoubleAuthentDirections.actionNoSmsEmailVerifyFragmentSelf()
        }

        fun actionNoSmsNoEmailVerifyFragmentSelf(): NavDirections {
            return NavDoubleAuthentDirections.actionNoSmsNoEmailVerifyFragmentSelf()
        }

        /**
         * Unlike the other functions, which are named as self-actions, this one is named as an
         * action to the graph itself.
         */
        fun actionSmsEmailVerifyFragmentToNavDoubleAuthent(): NavDirections {
            return NavDoubleAuthentDirections.actionSmsEmailVerifyFragmentToNavDoubleAuthent()
        }

        fun actionSmsNoEmailVerifyFragmentSelf(): NavDirections {
            return NavDoubleAuthentDirections.actionSmsNoEmailVerifyFragmentSelf()
        }

        fun actionSuccesConfirmationVerifyFragmentSelf(): NavDirections {
            return NavDoubleAuthentDirections.actionSuccesConfirmationVerifyFragmentSelf()
        }
    }
}
