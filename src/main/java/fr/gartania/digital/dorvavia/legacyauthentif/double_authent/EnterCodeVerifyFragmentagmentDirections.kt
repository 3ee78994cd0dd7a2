/*
 * Gives callers navigation actions of the double-authentication graph through companion functions,
 * so they never create an instance, since the constructor is private. Each function builds nothing
 * itself: it calls the function of the same name on NavDoubleAuthentDirections and returns that
 * NavDirections unchanged, ready for NavController.navigate. The class holds no state, so call
 * order does not matter.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.NavDoubleAuthentDirections

@StabilityInferred(parameters = 0)
class EnterCodeVerifyFragmentagmentDirections private constructor() {
    companion object {
        /**
         * The only one of the ten functions whose name does not end in Self; its target is
         * whatever NavDoubleAuthentDirections returns for it.
         */
        fun actionSmsEmailVerifyFragmentToNavDoubleAuthent(): NavDirections = NavDoubleAuthentDirections.actionSmsEmailVerifyFragmentToNavDoubleAuthent()

        fun actionSmsNoEmailVerifyFragmentSelf(): NavDirections = NavDoubleAuthentDirections.actionSmsNoEmailVerifyFragmentSelf()

        fun actionNoSmsEmailVerifyFragmentSelf(): NavDirections = NavDoubleAuthentDirections.actionNoSmsEmailVerifyFragmentSelf()

        fun actionNoSmsNoEmailVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionNoSmsNoEmailVerifyFragmentSelf()

        fun actionMainVerifyCodeFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionMainVerifyCodeFragmentSelf()

        fun actionMaximumRetryCodeVerifyFragmentSelf(): NavDirections = NavDoubleAuthentDirections.actionMaximumRetryCodeVerifyFragmentSelf()

        /**
         * The name must match the delegate's function exactly, spelling included, or the call no
         * longer compiles.
         */
        fun actionEnterCodeVerifyFragmentagmentSelf(): NavDirections = NavDoubleAuthentDirections.actionEnterCodeVerifyFragmentagmentSelf()

        fun actionEchecIndispoErrorsVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEchecIndispoErrorsVerifyFragmentSelf()

        fun actionEchecConfirmationVerifyFragmentSelf(): NavDirections =
            NavDoubleAuthentDirections.actionEchecConfirmationVerifyFragmentSelf()

        fun actionSuccesConfirmationVerifyFragmentSelf(): NavDirections = NavDoubleAuthentDirections.actionSuccesConfirmationVerifyFragmentSelf()
    }
}
