/*
 * Exposes the same ten NavDirections factories as SmsNoEmailVerifyFragmentDirections, in a
 * different order, for the confirmation-success screen. Each one forwards to the same-named
 * function of NavDoubleAuthentDirections, and the private constructor leaves the companion as the
 * only way in.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.NavDoubleAuthentDirections

class SuccesConfirmationVerifyFragmentDirections private constructor() {
  companion object {
    fun actionSuccesConfirmationVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionSuccesConfirmationVerifyFragmentSelf()

    fun actionEchecIndispoErrorsVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionEchecIndispoErrorsVerifyFragmentSelf()

    fun actionSmsEmailVerifyFragmentToNavDoubleAuthent(): NavDirections =
        NavDoubleAuthentDirections.actionSmsEmailVerifyFragmentToNavDoubleAuthent()

    fun actionSmsNoEmailVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionSmsNoEmailVerifyFragmentSelf()

    fun actionEnterCodeVerifyFragmentagmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionEnterCodeVerifyFragmentagmentSelf()

    fun actionMaximumRetryCodeVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionMaximumRetryCodeVerifyFragmentSelf()

    fun actionEchecConfirmationVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionEchecConfirmationVerifyFragmentSelf()

    fun actionNoSmsNoEmailVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionNoSmsNoEmailVerifyFragmentSelf()

    fun actionNoSmsEmailVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionNoSmsEmailVerifyFragmentSelf()

    fun actionMainVerifyCodeFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionMainVerifyCodeFragmentSelf()
  }
}
