/*
 * Holds the navigation actions that lead out of the repairer-info form in the broken-glass flow;
 * each one returns a NavDirections that carries only an action id and no arguments.
 */
package fr.gartania.digital.dorvavia.bev

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

/**
 * The private constructor leaves the companion functions as the only entry points, and each call
 * builds a new ActionOnlyNavDirections.
 */
class BrokenGlassInfoRepairerFormFragmentDirections private constructor() {
    companion object {
        fun actionBrokenGlassInfoRepairerFormFragmentToBrokenGlassCircumstancesFormFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_brokenGlassInfoRepairerFormFragment_to_brokenGlassCircumstancesFormFragment)

        fun actionBrokenGlassInfoRepairerFormFragmentToBrokenGlassCauseIncidentFormFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_brokenGlassInfoRepairerFormFragment_to_brokenGlassCauseIncidentFormFragment)

        fun actionBrokenGlassInfoRepairerFormFragmentToBrokenGlassSelectRepairerFormFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_brokenGlassInfoRepairerFormFragment_to_BrokenGlassSelectRepairerFormFragment)
    }
}
