/*
 * Supplies the single navigation request from the profession error screen to the call-us screen,
 * putting callbackMotif into a new Bundle under "callback_motif" each time arguments is read; an
 * omitted motif is sent as an empty string.
 */
package fr.gartania.digital.dorvavia.my_account_screens.infos_perso.osmose

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class ProfessionErrorFragmentDirections private constructor() {
  private data class ActionProfessionErrorFragmentToFragmentCallUsId(
    public val callbackMotif: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_professionErrorFragment_to_fragment_call_us_id

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("callback_motif", this.callbackMotif)
        return result
      }
  }

  public companion object {
    public fun actionProfessionErrorFragmentToFragmentCallUsId(callbackMotif: String = ""):
        NavDirections = ActionProfessionErrorFragmentToFragmentCallUsId(callbackMotif)
  }
}
