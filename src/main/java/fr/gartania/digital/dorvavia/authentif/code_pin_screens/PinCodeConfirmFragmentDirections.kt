/*
 * Builds the navigation actions that leave the PIN confirmation screen as NavDirections objects,
 * each pairing an action id with an argument bundle for NavController.navigate. The face-ID action
 * carries no arguments. The touch-ID action carries a boolean create flag, which defaults to true.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.R

class PinCodeConfirmFragmentDirections private constructor() {
  companion object {
    fun actionPinCodeConfirmFragmentToFaceIdFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pinCodeConfirmFragment_to_faceIdFragment)

    fun actionPinCodeConfirmFragmentToTouchIdFragment(create: Boolean = true):
        NavDirections = ActionPinCodeConfirmFragmentToTouchIdFragment(create)
  }

  private data class ActionPinCodeConfirmFragmentToTouchIdFragment(
    public val create: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_pinCodeConfirmFragment_to_touchIdFragment

    /**
     * A new Bundle is built on each read, with the flag stored under the key "create".
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putBoolean("create", this.create)
      return result
    }
  }
}
