/*
 * Builds the navigation requests that leave the personal-info screen: each companion function
 * returns a NavDirections pairing an action id with the arguments its destination reads. Only the
 * call-us route carries data; the other three send no arguments through ActionOnlyNavDirections.
 */
package fr.gartania.digital.dorvavia.my_account_screens.infos_perso.osmose

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class MyAccountInfosPersoOsmoseFragmentDirections private constructor() {
  private data class ActionMyAccountInfosPersoOsmoseFragmentToFragmentCallUsId(
    public val callbackMotif: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_myAccountInfosPersoOsmoseFragment_to_fragment_call_us_id

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, holding callbackMotif under "callback_motif"; the
        // empty default still puts the key, with an empty string as its value.
        val result = Bundle()
        result.putString("callback_motif", this.callbackMotif)
        return result
      }
  }

  public companion object {
    public fun
        actionMyAccountInfosPersoOsmoseFragmentToFragmentCallUsId(callbackMotif: String = ""):
        NavDirections = ActionMyAccountInfosPersoOsmoseFragmentToFragmentCallUsId(callbackMotif)

    public fun
        actionMyAccountInfosPersoOsmoseFragmentToMyAccountChangePersonAddressOsmose():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountInfosPersoOsmoseFragment_to_myAccountChangePersonAddressOsmose)

    public fun
        actionMyAccountInfosPersoOsmoseFragmentToMyAccountChangeProfessionOsmose():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountInfosPersoOsmoseFragment_to_myAccountChangeProfessionOsmose)

    public fun
        actionMyAccountInfosPersoOsmoseFragmentToSpouseAccountInfosPersoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountInfosPersoOsmoseFragment_to_spouseAccountInfosPersoFragment)
  }
}
