/*
 * Mutable values gathered across account-creation steps, each an empty string until its step sets
 * it.
 */
package fr.gartania.digital.dorvavia.authentif.create_account

data class CreateAccountState(
    var prenom: String = "",
    var nom: String = "",
    var email: String = "",
    var codePostal: String = "",
    var commune: String = "",
    var dateNaissance: String = ""
)
