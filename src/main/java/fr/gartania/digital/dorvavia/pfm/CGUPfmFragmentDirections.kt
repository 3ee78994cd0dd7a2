/*
 * Builds NavDirections for the two actions that leave the terms screen. Each one carries only an
 * action id and no arguments, and the private constructor leaves the companion functions as the
 * only entry point.
 */
package fr.gartania.digital.dorvavia.pfm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.R

class CGUPfmFragmentDirections private constructor() {
    companion object {
        fun actionCGUPfmFragmentToErrorScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_CGUPfmFragment_to_errorScreen)

        fun actionCGUPfmFragmentToPfmStartProcessNavController2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_CGUPfmFragment_to_pfmStartProcessNavController2)
    }
}
