/*
 * Offers two argument-free navigation actions from the birth date step, one to an error screen and
 * one to a success screen. The caller decides which of the two to navigate.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.create_account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

public class CreateAccountBirthDateFragmentDirections private constructor() {
  public companion object {
    public fun actionCreateAccountBirthDateFragmentToCreateAccountErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createAccountBirthDateFragment_to_createAccountErrorFragment)

    public fun actionCreateAccountBirthDateFragmentToCreateAccountSuccessFragment(): NavDirections
        =
        ActionOnlyNavDirections(R.id.action_createAccountBirthDateFragment_to_createAccountSuccessFragment)
  }
}
