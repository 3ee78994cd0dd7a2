/*
 * Supplies the three navigation actions available from the repairer selection screen: back to the
 * repairer info form, on to the circumstances form, or to the end screen. Each one wraps only an
 * action id from R, so none of them carries arguments.
 */
package fr.gartania.digital.dorvavia.bev

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.R

/**
 * The private constructor leaves the companion functions as the only way to get these actions.
 */
class BrokenGlassSelectRepairerFormFragmentDirections private constructor() {
  public companion object {
    public fun actionBrokenGlassSelectRepairerFormFragmentToBrokenGlassInfoRepairerFormFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_BrokenGlassSelectRepairerFormFragment_to_brokenGlassInfoRepairerFormFragment)

    public
        fun actionBrokenGlassSelectRepairerFormFragmentToBrokenGlassCircumstancesFormFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_BrokenGlassSelectRepairerFormFragment_to_brokenGlassCircumstancesFormFragment)

    /**
     * Used by every path of validateFormAction that has a selected repairer, whether or not the
     * email call succeeds.
     */
    public fun actionBrokenGlassSelectRepairerFormFragmentToRepairerEndScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_BrokenGlassSelectRepairerFormFragment_to_repairerEndScreen)
  }
}
