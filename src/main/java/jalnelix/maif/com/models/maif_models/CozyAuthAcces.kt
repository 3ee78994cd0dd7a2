/*
 * Holds a token set under snake_case names; only access_token and refresh_token are var, so only
 * they can change in place.
 */
package jalnelix.maif.com.models.maif_models

data class CozyAuthAcces(
    var access_token: String,
    val token_type: String,
    var refresh_token: String,
    val expires_in: String,
    val scope: String,
    val public_code: String,
    val id_token: String
)
