/*
 * Gives this screen typed access to ten navigation actions. Each function only forwards to the
 * matching action in NavDoubleAuthentDirections, so each returns the same NavDirections as the
 * graph-level call. The private constructor, with functions living in the companion object, means
 * callers use them statically and never create an instance.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.NavDoubleAuthentDirections

class NoSmsEmailVerifyFragmentDirections private constructor() {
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
     * This is the only action here not named as a self action. Its name points to the graph
     * itself, but it still only forwards to the graph-level directions.
     */
    fun actionSmsEmailVerifyFragmentToNavDoubleAuthent(): NavDirections =
        NavDoubleAuthentDirections.actionSmsEmailVerifyFragmentToNavDoubleAuthent()

    fun actionSmsNoEmailVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionSmsNoEmailVerifyFragmentSelf()

    fun actionSuccesConfirmationVerifyFragmentSelf(): NavDirections =
        NavDoubleAuthentDirections.actionSuccesConfirmationVerifyFragmentSelf()
  }
}
