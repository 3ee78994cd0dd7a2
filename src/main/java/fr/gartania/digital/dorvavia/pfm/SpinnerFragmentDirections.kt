/*
 * Builds the navigation directions that lead out of the spinner screen. The error-screen and
 * user-connect actions carry no arguments. The action to the PFM web view passes a callCozy flag
 * in its arguments Bundle.
 */
package fr.gartania.digital.dorvavia.pfm

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class SpinnerFragmentDirections private constructor() {
  private data class ActionSpinnerFragmentToPfmWebViewFragment(
    val callCozy: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_spinnerFragment_to_pfmWebViewFragment

    /**
     * A new Bundle is built on each read, under the key "callCozy", so the destination must read
     * that same key; it is false when the caller omits the flag.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putBoolean("callCozy", this.callCozy)
      return result
    }
  }

  companion object {
    fun actionSpinnerFragmentToErrorScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_spinnerFragment_to_errorScreen)

    fun actionSpinnerFragmentToNestorUserConnectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_spinnerFragment_to_nestorUserConnectFragment)

    fun actionSpinnerFragmentToPfmWebViewFragment(callCozy: Boolean = false): NavDirections =
        ActionSpinnerFragmentToPfmWebViewFragment(callCozy)
  }
}
