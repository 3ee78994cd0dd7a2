/*
 * Builds the NavDirections that CozyCreateConnectFragment passes to its NavController, each
 * carrying an action id and an argument Bundle. Actions without arguments use
 * ActionOnlyNavDirections. The two actions with a Boolean argument use private data classes that
 * build a new Bundle on each read of `arguments`. Callers can reach these only through the
 * companion factory functions.
 */
package fr.gartania.digital.dorvavia.pfm

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.R

class CozyCreateConnectFragmentDirections private constructor() {
  /**
   * Writes the argument under key "callCozy", which defaults to false.
   */
  private data class ActionPfmStartProcessNavController2ToPfmWebViewFragment(
    val callCozy: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_pfmStartProcessNavController2_to_pfmWebViewFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putBoolean("callCozy", this.callCozy)
      return result
    }
  }

  /**
   * Writes the argument under key "error_login"; the fragment calls this without an argument, so
   * it sends false.
   */
  private data class ActionPfmStartProcessNavController2ToSpinnerFragment(
    val errorLogin: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_pfmStartProcessNavController2_to_spinnerFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putBoolean("error_login", this.errorLogin)
      return result
    }
  }

  companion object {
    fun actionPfmStartProcessNavController2ToErrorScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pfmStartProcessNavController2_to_errorScreen)

    fun actionPfmStartProcessNavController2ToNestorMigrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pfmStartProcessNavController2_to_nestorMigrationFragment)

    fun actionPfmStartProcessNavController2ToNestorUserConnectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pfmStartProcessNavController2_to_nestorUserConnectFragment)

    /**
     * The fragment passes true for statuses that skip the Cozy chain.
     */
    fun actionPfmStartProcessNavController2ToPfmWebViewFragment(callCozy: Boolean = false):
        NavDirections = ActionPfmStartProcessNavController2ToPfmWebViewFragment(callCozy)

    fun actionPfmStartProcessNavController2ToSpinnerFragment(errorLogin: Boolean = false):
        NavDirections = ActionPfmStartProcessNavController2ToSpinnerFragment(errorLogin)
  }
}
