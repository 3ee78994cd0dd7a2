/*
 * Builds the navigation directions for the two actions that leave the personal-info screen. The
 * address action carries no arguments. The call-us action carries a motif string in its Bundle.
 * The outer class cannot be instantiated, so callers use the companion functions.
 */
package fr.gartania.digital.dorvavia.my_account_screens.infos_perso

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.R

class MyAccountInfosPersoFragmentDirections private constructor() {
    /**
     * Being a data class, two directions with the same motif compare equal. A new arguments Bundle
     * is built on each read.
     */
    private data class ActionMyAccountInfosPersoIdToFragmentCallUsId(
        val callbackMotif: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_my_account_infos_perso_id_to_fragment_call_us_id

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("callback_motif", this.callbackMotif)
                return result
            }
    }

    companion object {
        fun actionMyAccountInfosPersoIdToChangePersonAddressId(): NavDirections = ActionOnlyNavDirections(R.id.action_my_account_infos_perso_id_to_change_person_address_id)

        /**
         * When no motif is given, an empty string is placed under "callback_motif".
         */
        fun actionMyAccountInfosPersoIdToFragmentCallUsId(callbackMotif: String = ""): NavDirections =
                ActionMyAccountInfosPersoIdToFragmentCallUsId(callbackMotif)
    }
}
