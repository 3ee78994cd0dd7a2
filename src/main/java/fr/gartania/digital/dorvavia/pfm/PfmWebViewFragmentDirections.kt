/*
 * Offers the one navigation action from PfmWebViewFragment, to the error screen, with no
 * arguments.
 */
package fr.gartania.digital.dorvavia.pfm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class PfmWebViewFragmentDirections private constructor() {
    companion object {
        fun actionPfmWebViewFragmentToErrorScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_pfmWebViewFragment_to_errorScreen)
    }
}
