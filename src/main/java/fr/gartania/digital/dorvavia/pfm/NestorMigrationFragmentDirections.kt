/*
 * Builds the navigation actions that lead out of the Nestor migration screen. The error screen
 * route and the connect screen route carry only an action id. The web view route also carries a
 * Boolean stored under the key "callCozy". Its class is private, so callers can only obtain it
 * through the companion factory.
 */
package fr.gartania.digital.dorvavia.pfm

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.R

class NestorMigrationFragmentDirections private constructor() {
  private data class ActionNestorMigrationFragmentToPfmWebViewFragment(
    val callCozy: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_nestorMigrationFragment_to_pfmWebViewFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putBoolean("callCozy", this.callCozy)
      return result
    }
  }

  companion object {
    /**
     * callCozy defaults to false when the caller omits it.
     */
    fun actionNestorMigrationFragmentToPfmWebViewFragment(callCozy: Boolean = false): NavDirections
        = ActionNestorMigrationFragmentToPfmWebViewFragment(callCozy)

    fun actionNestorMigrationFragmentToErrorScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nestorMigrationFragment_to_errorScreen)

    fun actionNestorMigrationFragmentToNestorUserConnectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nestorMigrationFragment_to_nestorUserConnectFragment)
  }
}
