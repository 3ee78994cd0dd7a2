/*
 * Holds the token fields of a refresh response, which TokenRepository copies onto the stored user.
 */
package jalnelix.maif.com.repositories.maif_auth

data class MaifAuthRefreshResponse(
    var access_token: String,
    val token_type: String,
    var refresh_token: String,
    val expires_in: String,
    val scope: String,
    val public_code: String,
    val id_token: String
)
