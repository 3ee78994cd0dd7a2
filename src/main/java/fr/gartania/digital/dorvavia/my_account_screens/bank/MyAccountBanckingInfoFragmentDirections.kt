/*
 * Builds the navigation actions that leave the banking-info screen, pairing each destination's
 * action id with the arguments it reads. Callers use the companion factories, which return only
 * the NavDirections interface and keep the four private data classes hidden. The navigation
 * controller then reads actionId and arguments from the returned object.
 */
package fr.gartania.digital.dorvavia.my_account_screens.bank

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class MyAccountBanckingInfoFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same flag compare equal, so equal arguments give
     * equal directions.
     */
    private data class ActionMyAccountBanckingInfoIdToEchecConfirmationVerifyId(
        val fromContact: Boolean = true
      ) : NavDirections {
      override val actionId: Int =
          R.id.action_my_account_bancking_info_id_to_echec_confirmation_verify_id

      /**
       * A new Bundle is built on every read, so changing one returned Bundle leaves later reads
       * unaffected.
       */
      override val arguments: Bundle
        get() {
        val result = Bundle()
        // The key string must match the argument name the receiving screen reads.
        result.putBoolean("from_contact", this.fromContact)
        return result
      }
    }

    private data class ActionMyAccountBanckingInfoIdToFragmentCallUsId(
        val callbackMotif: String = ""
      ) : NavDirections {
      override val actionId: Int = R.id.action_my_account_bancking_info_id_to_fragment_call_us_id

      override val arguments: Bundle
        get() {
        val result = Bundle()
        result.putString("callback_motif", this.callbackMotif)
        return result
      }
    }

    private data class ActionMyAccountBanckingInfoIdToEnterCodeVerifyId(
        val withError: Boolean = true
      ) : NavDirections {
      override val actionId: Int = R.id.action_my_account_bancking_info_id_to_enter_code_verify_id

      override val arguments: Bundle
        get() {
        val result = Bundle()
        result.putBoolean("with_error", this.withError)
        return result
      }
    }

    /**
     * Uses the same from_contact key as the confirmation-failure action but a different action id.
     */
    private data class ActionMyAccountBanckingInfoIdToEchecIndispoErrorsId(
        val fromContact: Boolean = true
      ) : NavDirections {
      override val actionId: Int = R.id.action_my_account_bancking_info_id_to_echec_indispo_errors_id

      override val arguments: Bundle
        get() {
        val result = Bundle()
        result.putBoolean("from_contact", this.fromContact)
        return result
      }
    }

    /**
     * Each factory uses the same default as its class, so calling it without an argument sends
     * true for fromContact or withError.
     */
    companion object {
        fun actionMyAccountBanckingInfoIdToEchecConfirmationVerifyId(fromContact:
            Boolean = true): NavDirections =
            ActionMyAccountBanckingInfoIdToEchecConfirmationVerifyId(fromContact)

        fun
            actionMyAccountBanckingInfoIdToEchecIndispoErrorsId(fromContact: Boolean = true):
            NavDirections = ActionMyAccountBanckingInfoIdToEchecIndispoErrorsId(fromContact)

        fun actionMyAccountBanckingInfoIdToEnterCodeVerifyId(withError: Boolean = true):
            NavDirections = ActionMyAccountBanckingInfoIdToEnterCodeVerifyId(withError)

        fun actionMyAccountBanckingInfoIdToFragmentCallUsId(callbackMotif: String = ""):
            NavDirections  = ActionMyAccountBanckingInfoIdToFragmentCallUsId(callbackMotif)
    }
}
