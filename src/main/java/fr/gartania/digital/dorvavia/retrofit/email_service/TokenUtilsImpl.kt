/*
 * Supplies the network layer's settings (base URL, token, user agent and device header) from
 * shared helpers, and decides whether the current user's token must be regenerated. The expiry
 * comes from the stored expiration date, or else from decoding the token. If neither gives a
 * value, or the date has passed, AuthentifManager regenerates the token with the listener.
 * Otherwise the listener is told that no refresh is needed.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service

import jalnelix.maif.com.repositories.maif_auth.UserRepository
import android.content.Context
import pelvezo.maif.com.frameworkapi.api_server.retrofit.RefreshTokenListener
import pelvezo.maif.com.frameworkapi.api_server.retrofit.TokenUtils
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.utils.HeadersUtil
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import java.util.Date

class TokenUtilsImpl : TokenUtils {
    override val baseUrl: String
        get() = MaifEnvironment.getInstance().baseURL()

    override val token: String
        get() = HeadersUtil.token()

    override fun getUserAgent(): String {
        return HeadersUtil.userAgent()
    }

    override fun getXFamilyDevice(): String {
        return HeadersUtil.xFamilydevice()
    }

    override fun checkTokenExpirationAndRefreshToken(context: Context, listener: RefreshTokenListener?) {
        val currentUser = UserRepository.getRequiredUser()
        // The timestamp is read as seconds since the epoch, hence the multiplication by 1000
        // below.
        var timeStamp = currentUser.tokenExpirationDate
        if (timeStamp == null) {
            timeStamp = AuthentifManager.decodeToken(context, currentUser.token)
            if (timeStamp == null) {
                AuthentifManager.regenerateToken(context, listener)
                return
            }
        }

        val expired: Date
        try {
            // Example: 1700000000 seconds becomes 1700000000000 milliseconds.
            expired = Date(timeStamp * 1000L)
        } catch (e: NullPointerException) {
            e.printStackTrace()
            AuthentifManager.regenerateToken(context, listener)
            return
        }
        val aujourdhui = Date()
        val comparaison = expired.compareTo(aujourdhui)
        // A token expiring exactly now (compareTo returns 0) counts as expired.
        if (comparaison <= 0) {
            AuthentifManager.regenerateToken(context, listener)
        } else {
            // The listener may be null, in which case nobody is notified.
            listener?.refreshNotNeeded()
        }

    }
}
