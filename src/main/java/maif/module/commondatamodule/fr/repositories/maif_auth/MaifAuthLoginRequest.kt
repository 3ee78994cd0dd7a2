/*
 * Carries login and password; only password can be reassigned.
 */
package maif.module.commondatamodule.fr.repositories.maif_auth

data class MaifAuthLoginRequest(
    val login: String,
    var password: String
)
