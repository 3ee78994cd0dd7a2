/*
 * Builds the NavDirections for the three actions that leave the Nestor login fragment. Two of them
 * carry only an action id. The spinner action is a data class holding errorLogin, which defaults
 * to false and is written into its arguments under the key "error_login"; as a data class, two
 * instances compare equal when their errorLogin values match.
 */
package fr.gartania.digital.dorvavia.pfm

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.R

class NestorLoginFragmentDirections private constructor() {
  companion object {
    fun actionNestorUserConnectFragmentToSpinnerFragment(errorLogin: Boolean =
        false): NavDirections = ActionNestorUserConnectFragmentToSpinnerFragment(errorLogin)

    fun actionNestorUserConnectFragmentToNestorMigrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nestorUserConnectFragment_to_nestorMigrationFragment)

    fun actionNestorUserConnectFragmentToErrorScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nestorUserConnectFragment_to_errorScreen)
  }

  private data class ActionNestorUserConnectFragmentToSpinnerFragment(
    val errorLogin: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_nestorUserConnectFragment_to_spinnerFragment

    /**
     * Builds a fresh Bundle on every read. With the default value the bundle still holds
     * error_login=false, so it is never empty.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putBoolean("error_login", this.errorLogin)
      return result
    }
  }
}
