/*
 * Provides one navigation request, with no arguments, from the error screen back to the CGU
 * screen, wrapping its action id in ActionOnlyNavDirections.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class CGUsErrorFragmentDirections private constructor() {
  public companion object {
    public fun actionCGUsErrorFragmentToCGUGlobalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_CGUsErrorFragment_to_CGUGlobalFragment)
  }
}
