/*
 * Builds the NavDirections values for every exit from the broken-glass cause-of-incident form.
 * Seven of the eight companion functions return an ActionOnlyNavDirections carrying only an action
 * id. The catNatorConstat action is the only one with an argument: a private data class stores the
 * string and writes it into a new Bundle under the key "catOrConstat" each time arguments is read.
 */
package fr.gartania.digital.dorvavia.bev

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class BrokenGlassCauseIncidentFormFragmentDirections private constructor() {
  /**
   * catOrConstat is a non-null String with no default, so every caller must pass a value
   * explicitly, unlike the Boolean flags elsewhere that have defaults.
   */
  private data class ActionBrokenGlassCauseIncidentFormFragmentToCatNatorConstat(
    public val catOrConstat: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_brokenGlassCauseIncidentFormFragment_to_catNatorConstat

    public override val arguments: Bundle
      get() {
        // A new Bundle is made per read, so the returned Bundle can be changed without affecting
        // this object.
        val result = Bundle()
        // The value is stored as a String under "catOrConstat"; the destination must read it with
        // the same key.
        result.putString("catOrConstat", this.catOrConstat)
        return result
      }
  }

  public companion object {
    public fun actionBrokenGlassCauseIncidentFormFragmentToErrorRpc(): NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassCauseIncidentFormFragment_to_errorRpc)

    public fun
        actionBrokenGlassCauseIncidentFormFragmentToBrokenGlassInfoRepairerFormFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassCauseIncidentFormFragment_to_brokenGlassInfoRepairerFormFragment)

    public fun
        actionBrokenGlassCauseIncidentFormFragmentToBrokenGlassVehicleStatusFormFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassCauseIncidentFormFragment_to_brokenGlassVehicleStatusFormFragment)

    /**
     * The string passes through unchanged; for example "x" ends up as catOrConstat = "x" in the
     * Bundle.
     */
    public fun actionBrokenGlassCauseIncidentFormFragmentToCatNatorConstat(catOrConstat: String):
        NavDirections = ActionBrokenGlassCauseIncidentFormFragmentToCatNatorConstat(catOrConstat)

    public fun
        actionBrokenGlassCauseIncidentFormFragmentToBrokenGlassCircumstancesFormFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassCauseIncidentFormFragment_to_brokenGlassCircumstancesFormFragment)

    public fun
        actionBrokenGlassCauseIncidentFormFragmentToNotCoveredNotRepairedEndScreen():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassCauseIncidentFormFragment_to_notCoveredNotRepairedEndScreen)

    public fun
        actionBrokenGlassCauseIncidentFormFragmentToNotCoveredRepairedEndScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassCauseIncidentFormFragment_to_notCoveredRepairedEndScreen)

    public fun actionBrokenGlassCauseIncidentFormFragmentToRepairerEndScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassCauseIncidentFormFragment_to_repairerEndScreen)
  }
}
