/*
 * Supplies the two navigation actions available from the vehicle selection screen: to the vehicle
 * status form or to the circumstances form. Each returns an ActionOnlyNavDirections, so the
 * destination receives no arguments and only the action id decides the target.
 */
package fr.gartania.digital.dorvavia.bev

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.R

/**
 * Not instantiable; the actions are reached through the companion object.
 */
class BrokenGlassSelectVehicleFormFragmentDirections private constructor() {
  public companion object {
    public
        fun actionBrokenGlassSelectVehicleFormFragmentToBrokenGlassVehicleStatusFormFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassSelectVehicleFormFragment_to_brokenGlassVehicleStatusFormFragment)

    public
        fun actionBrokenGlassSelectVehicleFormFragmentToBrokenGlassCircumstancesFormFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassSelectVehicleFormFragment_to_brokenGlassCircumstancesFormFragment)
  }
}
