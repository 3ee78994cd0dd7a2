/*
 * Supplies the action from the identity step to the email step as a NavDirections that carries
 * only its action ID and no arguments.
 */
package fr.gartania.digital.dorvavia.authentif.create_account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class CreateAccountIdentityFragmentDirections private constructor() {
    companion object {
        fun actionCreateAccountIdentityFragmentToCreateAccountEmailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_createAccountIdentityFragment_to_createAccountEmailFragment)
    }
}
