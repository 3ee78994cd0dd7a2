/*
 * Builds the navigation action from the assurance-click chooser to its nested graph. The action
 * packs a contract id and a single-contract flag into the argument Bundle that the destination
 * reads. Both classes are private, so callers only go through the companion factory.
 */
package fr.gartania.digital.dorvavia.assurance_click.managers

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

@StabilityInferred(parameters = 0)
class AssuranceClickChooserFragmentDirections private constructor() {
    private data class ActionAssuranceClickFragmentToAssuranceClickNavNestedGraph(
        val id: String = "id",
        val hasOneContractOnly: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_assuranceClickFragment_to_assurance_click_nav_nested_graph

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flag is stored under a snake_case key that differs from the property name,
                // so the receiving side must read that exact key.
                result.putString("id", this.id)
                result.putBoolean("has_one_contract_only", this.hasOneContractOnly)
                return result
            }
    }

    companion object {
        fun actionAssuranceClickFragmentToAssuranceClickNavNestedGraph(id: String = "id", hasOneContractOnly: Boolean = false):
                NavDirections = ActionAssuranceClickFragmentToAssuranceClickNavNestedGraph(id, hasOneContractOnly)
    }
}
