/*
 * Builds the NavDirections for the three actions that leave the init fragment. Each one carries
 * only its action id and no arguments, and the private constructor leaves the companion functions
 * as the only way to get them.
 */
package fr.gartania.digital.dorvavia.pfm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.R

class InitPfmFragmentDirections private constructor() {
  companion object {
    fun actionInitPfmFragmentToCGUPfmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_initPfmFragment_to_CGUPfmFragment)

    fun actionInitPfmFragmentToErrorScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_initPfmFragment_to_errorScreen)

    fun actionInitPfmFragmentToPfmStartProcessNavController2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_initPfmFragment_to_pfmStartProcessNavController2)
  }
}
