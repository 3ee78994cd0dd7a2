/*
 * Builds the three argument-free NavDirections used to leave the broken-glass circumstances form
 * for the auto form, the cause-of-incident form or the moto form. Each function wraps one action
 * id in an ActionOnlyNavDirections, so these destinations receive an empty argument Bundle.
 */
package fr.gartania.digital.dorvavia.bev

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class BrokenGlassCircumstancesFormFragmentDirections private constructor() {
  public companion object {
    public fun actionBrokenGlassCircumstancesFormFragmentToBrokenGlassAutoFormFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassCircumstancesFormFragment_to_brokenGlassAutoFormFragment)

    public fun actionBrokenGlassCircumstancesFormFragmentToBrokenGlassCauseIncidentFormFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassCircumstancesFormFragment_to_brokenGlassCauseIncidentFormFragment)

    public fun actionBrokenGlassCircumstancesFormFragmentToBrokenGlassMotoFormFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassCircumstancesFormFragment_to_brokenGlassMotoFormFragment)
  }
}
