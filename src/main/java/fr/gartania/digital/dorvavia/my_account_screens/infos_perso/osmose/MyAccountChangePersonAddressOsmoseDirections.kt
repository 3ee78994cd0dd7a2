package fr.gartania.digital.dorvavia.my_account_screens.infos_perso.osmose

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

/**
 * A class defining the navigation directions from a source destination to a
 * destination. Each direction has a unique identifying resource id and describes
 * the arguments to pass to the destination.
 */
@StabilityInferred(parameters = 0)
public class MyAccountChangePersonAddressOsmoseDirections private constructor() {
  /**
   * Direction to the call-us screen; as a data class, two instances holding the same motif are
   * equal.
   */
  private data class ActionMyAccountChangePersonAddressOsmoseToFragmentCallUsId(
    public val callbackMotif: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_myAccountChangePersonAddressOsmose_to_fragment_call_us_id

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the destination's argument name; an empty motif is still written, so
        // the key is always present.
        result.putString("callback_motif", this.callbackMotif)
        return result
      }
  }

  public companion object {
    public fun actionMyAccountChangePersonAddressOsmoseToFragmentCallUsId(callbackMotif: String =
        ""): NavDirections = ActionMyAccountChangePersonAddressOsmoseToFragmentCallUsId(callbackMotif)
  }
}
