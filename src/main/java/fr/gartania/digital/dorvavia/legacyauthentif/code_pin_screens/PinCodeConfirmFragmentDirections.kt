/*
 * Navigation actions out of the PIN confirmation screen. The constructor is private, so these
 * actions can only be built through the companion factories.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class PinCodeConfirmFragmentDirections private constructor() {
  private data class ActionPinCodeConfirmFragmentToTouchIdFragment(
    val create: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_pinCodeConfirmFragment_to_touchIdFragment

    /**
     * A fresh Bundle is built on each read, holding the create flag under the key "create" for the
     * destination to read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("create", this.create)
        return result
      }
  }

  public companion object {
    public fun actionPinCodeConfirmFragmentToFaceIdFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pinCodeConfirmFragment_to_faceIdFragment)

    public
        fun actionPinCodeConfirmFragmentToTouchIdFragment(create: Boolean = true):
        NavDirections =
        ActionPinCodeConfirmFragmentToTouchIdFragment(create)
  }
}
