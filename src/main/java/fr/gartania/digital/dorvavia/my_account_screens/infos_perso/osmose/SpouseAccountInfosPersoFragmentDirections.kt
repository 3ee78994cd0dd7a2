/*
 * Builds the navigation action from the spouse personal-info screen to the call-us screen. It puts
 * the optional callback motif into the argument bundle under the key callback_motif.
 */
package fr.gartania.digital.dorvavia.my_account_screens.infos_perso.osmose

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

@StabilityInferred(parameters = 0)
class SpouseAccountInfosPersoFragmentDirections private constructor() {
  /**
   * Being a data class, two actions are equal when their callbackMotif values match. The arguments
   * getter builds a new Bundle each time it is read.
   */
  private data class ActionSpouseAccountInfosPersoFragmentToFragmentCallUsId(
    public val callbackMotif: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_spouseAccountInfosPersoFragment_to_fragment_call_us_id

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("callback_motif", this.callbackMotif)
        return result
      }
  }

  public companion object {
    public fun actionSpouseAccountInfosPersoFragmentToFragmentCallUsId(callbackMotif: String = ""):
        NavDirections = ActionSpouseAccountInfosPersoFragmentToFragmentCallUsId(callbackMotif)
  }
}
