/*
 * Provides the single argument-free navigation action from the address step to the birth-date
 * step, as an ActionOnlyNavDirections built from its action id.
 */
package fr.gartania.digital.dorvavia.authentif.create_account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class CreateAccountAddressFragmentDirections private constructor() {
  companion object {
    fun actionCreateAccountAddressFragmentToCreateAccountBirthDateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createAccountAddressFragment_to_createAccountBirthDateFragment)
  }
}
