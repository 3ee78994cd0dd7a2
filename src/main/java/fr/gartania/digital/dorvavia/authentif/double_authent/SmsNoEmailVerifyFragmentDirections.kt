/*
 * Exposes the navigation actions reachable from the SMS-without-email screen as NavDirections
 * factories. Every function forwards to the function of the same name in
 * NavDoubleAuthentDirections, so the actions themselves are defined there. The private constructor
 * leaves the companion functions as the only way in.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.NavDoubleAuthentDirections

class SmsNoEmailVerifyFragmentDirections private constructor() {
  companion object {
    /**
     * SmsNoEmailVerifyFragment navigates with raw R.id action ids rather than calling these
     * factories.
     */
    fun actionSmsNoEmailVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionSmsNoEmailVerifyFragmentSelf()

    fun actionMainVerifyCodeFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionMainVerifyCodeFragmentSelf()

    fun actionNoSmsEmailVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionNoSmsEmailVerifyFragmentSelf()

    fun actionNoSmsNoEmailVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionNoSmsNoEmailVerifyFragmentSelf()

    fun actionEnterCodeVerifyFragmentagmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionEnterCodeVerifyFragmentagmentSelf()

    fun actionSmsEmailVerifyFragmentToNavDoubleAuthent(): NavDirections =
        NavDoubleAuthentDirections.actionSmsEmailVerifyFragmentToNavDoubleAuthent()

    fun actionSuccesConfirmationVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionSuccesConfirmationVerifyFragmentSelf()

    fun actionEchecConfirmationVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionEchecConfirmationVerifyFragmentSelf()

    fun actionEchecIndispoErrorsVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionEchecIndispoErrorsVerifyFragmentSelf()

    fun actionMaximumRetryCodeVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionMaximumRetryCodeVerifyFragmentSelf()
  }
}
