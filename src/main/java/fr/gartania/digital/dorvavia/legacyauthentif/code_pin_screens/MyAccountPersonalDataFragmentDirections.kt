/*
 * Builds navigation directions without arguments for three actions leading from this screen to its
 * info screens. The private constructor leaves the companion functions as the only entry point.
 * The fragment navigates to destination ids directly and does not use these action ids.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class MyAccountPersonalDataFragmentDirections private constructor() {
  companion object {
    fun actionMyAccountPersonalDataIdToBatchSanteApplicationInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_personal_data_id_to_batchSanteApplicationInfoFragment)

    fun actionMyAccountPersonalDataIdToMesureAudienceInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_personal_data_id_to_mesureAudienceInfoFragment)

    fun actionMyAccountPersonalDataIdToSanteApplicationInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_personal_data_id_to_santeApplicationInfoFragment)
  }
}
