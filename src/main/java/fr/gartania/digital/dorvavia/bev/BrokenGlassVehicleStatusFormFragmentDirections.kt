/*
 * Supplies the two navigation actions available from the vehicle status screen: back to vehicle
 * selection or on to the incident cause form. Like the other directions classes here, each wraps
 * only an action id and passes no arguments to the destination.
 */
package fr.gartania.digital.dorvavia.bev

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.R

/**
 * The private constructor keeps the companion functions as the only entry point.
 */
class BrokenGlassVehicleStatusFormFragmentDirections private constructor() {
  public companion object {
    public fun
            actionBrokenGlassVehicleStatusFormFragmentToBrokenGlassSelectVehicleFormFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassVehicleStatusFormFragment_to_brokenGlassSelectVehicleFormFragment)

    public fun
            actionBrokenGlassVehicleStatusFormFragmentToBrokenGlassCauseIncidentFormFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassVehicleStatusFormFragment_to_brokenGlassCauseIncidentFormFragment)
  }
}
