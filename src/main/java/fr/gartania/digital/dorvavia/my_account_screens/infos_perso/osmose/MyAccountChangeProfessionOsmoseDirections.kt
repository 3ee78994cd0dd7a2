/*
 * Builds the NavDirections the profession-editing screen uses to leave it. One direction goes to
 * the call-us destination and carries a callback_motif string argument. Two argument-free actions
 * go back to the personal-info screen or on to a profession error screen. The class cannot be
 * instantiated, so callers use only the companion factories, which hide the private data class.
 */
package fr.gartania.digital.dorvavia.my_account_screens.infos_perso.osmose

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

/**
 * A class defining the navigation directions from a source destination to a
 * destination. Each direction has a unique identifying resource id and describes
 * the arguments to pass to the destination.
 */
@StabilityInferred(parameters = 0)
public class MyAccountChangeProfessionOsmoseDirections private constructor() {
  private data class ActionMyAccountChangeProfessionOsmoseToFragmentCallUsId(
    public val callbackMotif: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_myAccountChangeProfessionOsmose_to_fragment_call_us_id

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "callback_motif" must match the argument name the destination reads. The empty
        // default still puts an empty string in the bundle, so the key is always present.
        result.putString("callback_motif", this.callbackMotif)
        return result
      }
  }

  public companion object {
    public fun actionMyAccountChangeProfessionOsmoseToFragmentCallUsId(callbackMotif: String =
        ""): NavDirections =
        ActionMyAccountChangeProfessionOsmoseToFragmentCallUsId(callbackMotif)

    public
    fun actionMyAccountChangeProfessionOsmoseToMyAccountInfosPersoOsmoseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountChangeProfessionOsmose_to_myAccountInfosPersoOsmoseFragment)

    public fun actionMyAccountChangeProfessionOsmoseToProfessionErrorFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountChangeProfessionOsmose_to_professionErrorFragment)
  }
}
