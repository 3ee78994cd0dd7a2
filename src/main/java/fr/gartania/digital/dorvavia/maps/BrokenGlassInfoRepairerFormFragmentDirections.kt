/*
 * Builds argument-less NavDirections for the three actions that leave the broken-glass repairer
 * info form: to repairer selection, to circumstances and to incident cause.
 */
package fr.gartania.digital.dorvavia.maps

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

/**
 * The private constructor leaves the companion functions as the only entry points. Each one wraps
 * one action id in ActionOnlyNavDirections, which carries no arguments.
 */
class BrokenGlassInfoRepairerFormFragmentDirections private constructor() {
  companion object {
    fun actionBrokenGlassInfoRepairerFormFragmentToBrokenGlassSelectRepairerFormFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_brokenGlassInfoRepairerFormFragment_to_BrokenGlassSelectRepairerFormFragment)

    fun actionBrokenGlassInfoRepairerFormFragmentToBrokenGlassCircumstancesFormFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassInfoRepairerFormFragment_to_brokenGlassCircumstancesFormFragment)

    fun actionBrokenGlassInfoRepairerFormFragmentToBrokenGlassCauseIncidentFormFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassInfoRepairerFormFragment_to_brokenGlassCauseIncidentFormFragment)
  }
}
