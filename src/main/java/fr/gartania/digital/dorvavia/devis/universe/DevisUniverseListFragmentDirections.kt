/*
 * Builds the navigation action from the universe list to the details list, carrying the universe
 * id as an Int argument. The private constructor leaves the companion factory as the only entry
 * point.
 */
package fr.gartania.digital.dorvavia.devis.universe

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class DevisUniverseListFragmentDirections private constructor() {
  private data class ActionDevisUniverseListFragmentToDevisDetailsListFragment(
    public val universe: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_devisUniverseListFragment_to_devisDetailsListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination has to read the same "universe" key.
        result.putInt("universe", this.universe)
        return result
      }
  }

  public companion object {
    public fun actionDevisUniverseListFragmentToDevisDetailsListFragment(universe: Int =
        0): NavDirections = ActionDevisUniverseListFragmentToDevisDetailsListFragment(universe)
  }
}
