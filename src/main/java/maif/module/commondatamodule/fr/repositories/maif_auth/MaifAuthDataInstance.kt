/*
 * Process-wide singleton holding auth state; fillMaifUserAcces loads the token pair.
 */
package maif.module.commondatamodule.fr.repositories.maif_auth

object MaifAuthDataInstance{
    /**
     * Reading before fillMaifUserAcces runs throws UninitializedPropertyAccessException.
     */
    lateinit var token: String
    lateinit var refreshToken: String
    var sessionId: String? = null
    var tokenExpirationDate: Long? = null
    var codeActivated: Boolean = false
    var toudIdActivated: Boolean = false
    var userLogged: Boolean = false
    var pinCode: String? = null
    var forcedDesactivated: Boolean  = false

    /**
     * Leaves session, expiry and flag fields unchanged.
     */
    fun fillMaifUserAcces(maifUserAcces: MaifAuthResponse){
        token = maifUserAcces.token
        refreshToken = maifUserAcces.refreshToken
    }
}
