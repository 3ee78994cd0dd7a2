/*
 * Supplies the single argument-free navigation action from the identity step to the email step.
 * The private constructor leaves the companion function as the only entry.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.create_account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

public class CreateAccountIdentityFragmentDirections private constructor() {
  public companion object {
    public fun actionCreateAccountIdentityFragmentToCreateAccountEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createAccountIdentityFragment_to_createAccountEmailFragment)
  }
}
