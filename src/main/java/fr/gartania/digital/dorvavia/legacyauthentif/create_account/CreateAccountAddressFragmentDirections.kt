/*
 * Supplies the single navigation action from the address step to the birth date step. It takes no
 * arguments, so the destination receives an empty bundle.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.create_account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

public class CreateAccountAddressFragmentDirections private constructor() {
  public companion object {
    public fun actionCreateAccountAddressFragmentToCreateAccountBirthDateFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_createAccountAddressFragment_to_createAccountBirthDateFragment)
  }
}
