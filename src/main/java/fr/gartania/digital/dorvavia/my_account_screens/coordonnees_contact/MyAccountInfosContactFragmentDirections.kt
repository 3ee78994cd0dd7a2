/*
 * Builds NavDirections for the actions that leave the contact-details screen. The private
 * constructor means callers only use the companion functions. One action carries no arguments and
 * is returned as ActionOnlyNavDirections. The other three wrap a single Boolean in a private data
 * class, which writes it into a Bundle under a fixed key. Because these are data classes, two
 * directions with the same flag compare equal.
 */
package fr.gartania.digital.dorvavia.my_account_screens.coordonnees_contact

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class MyAccountInfosContactFragmentDirections private constructor() {
  /**
   * With no argument, withError is true, and the destination reads it under the exact key
   * "with_error".
   */
  private data class ActionMyAccountInfosContactIdToEnterCodeVerifyId(
    public val withError: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_my_account_infos_contact_id_to_enter_code_verify_id

    /**
     * Each read builds a new Bundle, so changing a returned bundle has no effect on later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("with_error", this.withError)
        return result
      }
  }

  private data class ActionMyAccountInfosContactIdToEchecConfirmationVerifyId(
    public val fromContact: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_my_account_infos_contact_id_to_echec_confirmation_verify_id

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("from_contact", this.fromContact)
        return result
      }
  }

  /**
   * This uses the same "from_contact" key as the action above but defaults to false, while that
   * one defaults to true, so leaving out the argument gives different values.
   */
  private data class ActionMyAccountInfosContactIdToEchecIndispoErrorsId(
    public val fromContact: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_my_account_infos_contact_id_to_echec_indispo_errors_id

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("from_contact", this.fromContact)
        return result
      }
  }

  public companion object {
    public
        /**
         * This carries no arguments, so the destination gets no Boolean from this action.
         */
        fun actionMyAccountInfosContactIdDoubleauthent(): NavDirections=ActionOnlyNavDirections(R.id.action_my_account_infos_contact_id_doubleauthent)
         public fun
        actionMyAccountInfosContactIdToEnterCodeVerifyId(withError: Boolean = true):NavDirections=ActionMyAccountInfosContactIdToEnterCodeVerifyId(withError)
        public fun
        actionMyAccountInfosContactIdToEchecConfirmationVerifyId(fromContact: Boolean = true): NavDirections=ActionMyAccountInfosContactIdToEchecConfirmationVerifyId(fromContact)
         public fun
        actionMyAccountInfosContactIdToEchecIndispoErrorsId(fromContact: Boolean = false): NavDirections=ActionMyAccountInfosContactIdToEchecIndispoErrorsId(fromContact)

  }
}
