/*
 * Provides the single navigation action from PIN creation to PIN confirmation, which carries no
 * arguments. The typed code reaches the next screen through codePinResultTemp instead.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.R

class PinCodeCreateFragmentDirections private constructor() {
  companion object {
    fun actionPinCodeCreateFragmentToPinCodeConfirmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pinCodeCreateFragment_to_pinCodeConfirmFragment)
  }
}
