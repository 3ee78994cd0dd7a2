/*
 * Provides the navigation directions for the SMS/email choice screen as companion functions. None
 * of them builds an action itself. Each returns the NavDirections produced by the function of the
 * same name on NavDoubleAuthentDirections, so both classes give the same action for a given name.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.NavDoubleAuthentDirections

/**
 * The private constructor means the class is never instantiated and is used only through its
 * companion functions.
 */
class SmsEmailVerifyFragmentDirections private constructor() {
  companion object {
    /**
     * Each function only forwards its call, so a new direction here needs a matching function on
     * NavDoubleAuthentDirections.
     */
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

    fun actionSmsEmailVerifyFragmentToNavDoubleAuthent(): NavDirections =
        NavDoubleAuthentDirections.actionSmsEmailVerifyFragmentToNavDoubleAuthent()

    fun actionSmsNoEmailVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionSmsNoEmailVerifyFragmentSelf()

    fun actionSuccesConfirmationVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionSuccesConfirmationVerifyFragmentSelf()
  }
}
