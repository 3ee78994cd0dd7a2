/*
 * Single navigation action from PIN creation to its confirmation screen, carrying no arguments;
 * the private constructor leaves the companion factory as the only entry point.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class PinCodeCreateFragmentDirections private constructor() {
  public companion object {
    public fun actionPinCodeCreateFragmentToPinCodeConfirmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pinCodeCreateFragment_to_pinCodeConfirmFragment)
  }
}
