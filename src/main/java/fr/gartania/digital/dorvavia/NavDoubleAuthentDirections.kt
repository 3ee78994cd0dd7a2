/*
 * Builds navigation actions for verification screens, each wrapping one fixed action id with no
 * arguments. Nine of the ten are self-actions that send a screen back to itself, and one leads
 * from the sms-email verify screen to nav_double_authent. The private constructor leaves the
 * companion functions as the only way in.
 */
package fr.gartania.digital.dorvavia

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavDoubleAuthentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries an empty argument bundle, so no destination gets
         * arguments from these calls.
         */
        fun actionEchecConfirmationVerifyFragmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_echecConfirmationVerifyFragment_self)

        fun actionEchecIndispoErrorsVerifyFragmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_echecIndispoErrorsVerifyFragment_self)

        fun actionEnterCodeVerifyFragmentagmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_enterCodeVerifyFragmentagment_self)

        fun actionMainVerifyCodeFragmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainVerifyCodeFragment_self)

        fun actionMaximumRetryCodeVerifyFragmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_maximumRetryCodeVerifyFragment_self)

        fun actionNoSmsEmailVerifyFragmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_noSmsEmailVerifyFragment_self)

        fun actionNoSmsNoEmailVerifyFragmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_noSmsNoEmailVerifyFragment_self)

        /**
         * This is the only action here that does not target its own screen; it goes to
         * nav_double_authent instead.
         */
        fun actionSmsEmailVerifyFragmentToNavDoubleAuthent(): NavDirections =
            ActionOnlyNavDirections(R.id.action_smsEmailVerifyFragment_to_nav_double_authent)

        fun actionSmsNoEmailVerifyFragmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_smsNoEmailVerifyFragment_self)

        fun actionSuccesConfirmationVerifyFragmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_succesConfirmationVerifyFragment_self)
    }
}
