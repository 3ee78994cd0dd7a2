/*
 * Provides the single route from the CGU error screen back to the CGU global screen, with no
 * arguments.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CGUsErrorFragmentDirections private constructor() {
    public companion object {
        public fun actionCGUsErrorFragmentToCGUGlobalFragment(): NavDirections =
                ActionOnlyNavDirections(fr.gartania.digital.dorvavia.R.id.action_CGUsErrorFragment_to_CGUGlobalFragment)
    }
}
