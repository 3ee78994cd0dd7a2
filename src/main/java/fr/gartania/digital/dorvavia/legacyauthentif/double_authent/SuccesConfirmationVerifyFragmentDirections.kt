/*
 * Offers the same ten NavDirections factories as SmsNoEmailVerifyFragmentDirections, here scoped
 * under SuccesConfirmationVerifyFragmentDirections. Each one delegates unchanged to the matching
 * NavDoubleAuthentDirections function, so the same action leads to the same destination whichever
 * class is used. The companion object makes them static calls, and the private constructor
 * prevents instances. Renaming or removing an action in NavDoubleAuthentDirections means updating
 * both classes.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.NavDoubleAuthentDirections

public class SuccesConfirmationVerifyFragmentDirections private constructor() {
  public companion object {
    public fun actionSmsNoEmailVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionSmsNoEmailVerifyFragmentSelf()

    public fun actionNoSmsEmailVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionNoSmsEmailVerifyFragmentSelf()

    public fun actionNoSmsNoEmailVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionNoSmsNoEmailVerifyFragmentSelf()

    public fun actionSmsEmailVerifyFragmentToNavDoubleAuthent(): NavDirections =
        NavDoubleAuthentDirections.actionSmsEmailVerifyFragmentToNavDoubleAuthent()

    public fun actionEchecIndispoErrorsVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionEchecIndispoErrorsVerifyFragmentSelf()

    public fun actionMaximumRetryCodeVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionMaximumRetryCodeVerifyFragmentSelf()

    public fun actionMainVerifyCodeFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionMainVerifyCodeFragmentSelf()

    public fun actionEnterCodeVerifyFragmentagmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionEnterCodeVerifyFragmentagmentSelf()

    public fun actionEchecConfirmationVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionEchecConfirmationVerifyFragmentSelf()

    public fun actionSuccesConfirmationVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionSuccesConfirmationVerifyFragmentSelf()
  }
}
