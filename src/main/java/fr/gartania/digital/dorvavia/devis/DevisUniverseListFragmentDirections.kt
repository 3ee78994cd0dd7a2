/*
 * Builds the navigation action from the category list to the detail list, putting the chosen
 * category number into the argument Bundle under the key "universe".
 */
package fr.gartania.digital.dorvavia.devis

import android.os.Bundle

import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.R

class DevisUniverseListFragmentDirections private constructor() {
  private data class ActionDevisUniverseListFragmentToDevisDetailsListFragment(
    val universe: Int = 0
  ) : NavDirections {
    override val actionId: Int =
    R.id.action_devisUniverseListFragment_to_devisDetailsListFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
        result.putInt("universe", this.universe)
      return result
    }
  }

  companion object {
    /**
     * When the caller omits universe it defaults to 0. Callers only receive a NavDirections,
     * because the data class is private.
     */
    fun actionDevisUniverseListFragmentToDevisDetailsListFragment(universe: Int = 0): NavDirections =
        ActionDevisUniverseListFragmentToDevisDetailsListFragment(universe)
  }
}
