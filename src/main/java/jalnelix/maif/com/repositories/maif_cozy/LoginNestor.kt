/*
 * Serializable username and password pair, sent as the Nestor login request body.
 */
package jalnelix.maif.com.repositories.maif_cozy

import java.io.Serializable

data class LoginNestor(var username: String, var password: String) : Serializable
