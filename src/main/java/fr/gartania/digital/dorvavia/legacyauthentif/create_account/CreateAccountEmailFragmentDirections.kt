/*
 * Supplies the single argument-free navigation action from the email step to the address step,
 * built on each call from a fixed action id.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.create_account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

public class CreateAccountEmailFragmentDirections private constructor() {
  public companion object {
    public fun actionCreateAccountEmailFragmentToCreateAccountAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createAccountEmailFragment_to_createAccountAddressFragment)
  }
}
