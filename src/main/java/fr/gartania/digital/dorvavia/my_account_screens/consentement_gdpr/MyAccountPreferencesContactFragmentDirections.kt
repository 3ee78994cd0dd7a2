/*
 * Builds the argument-free navigation action from the contact preferences screen to the conditions
 * screen; the private constructor leaves the companion function as the only way in.
 */
package fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.R

class MyAccountPreferencesContactFragmentDirections private constructor() {
  companion object {
    fun actionMyAccountPreferencesContactIdToGdrprConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_preferences_contact_id_to_gdrprConditionsFragment)
  }
}
