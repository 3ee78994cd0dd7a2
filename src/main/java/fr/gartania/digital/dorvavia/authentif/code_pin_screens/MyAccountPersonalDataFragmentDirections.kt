/*
 * Gives one NavDirections factory for each action that leaves the personal-data screen: PIN
 * activation and three info screens.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class MyAccountPersonalDataFragmentDirections private constructor() {
  companion object {
    /**
     * Each factory wraps its action id in ActionOnlyNavDirections, which carries no arguments, so
     * no destination receives data through these factories. The fragment opens the PIN screen by
     * passing this action id straight to navigate, and it opens the info screens by their
     * destination ids instead.
     */
    fun actionMyAccountPersonalDataFragmentToActivatePinCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountPersonalDataFragment_to_activatePinCodeFragment)

    fun actionMyAccountPersonalDataFragmentToBatchSanteApplicationInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountPersonalDataFragment_to_batchSanteApplicationInfoFragment)

    fun actionMyAccountPersonalDataFragmentToMesureAudienceInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountPersonalDataFragment_to_mesureAudienceInfoFragment)

    fun actionMyAccountPersonalDataFragmentToSanteApplicationInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountPersonalDataFragment_to_santeApplicationInfoFragment)
  }
}
