/*
 * Pairs a login with a password; only the password can be reassigned.
 */
package jalnelix.maif.com.repositories.nestor_auth

data class NestorAuthLoginRequest(
    val login: String,
    var password: String
)
