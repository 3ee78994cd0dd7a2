/*
 * Builds HTTP header values: a User-Agent from fixed app details plus device info, a Bearer
 * authorization value from the loaded user's token, and a fixed device family string.
 */
package fr.gartania.digital.dorvavia.utils

import jalnelix.maif.com.repositories.maif_auth.UserRepository

import android.os.Build

import java.net.HttpURLConnection

class HeadersUtil {
    companion object {
        const val AUTHORIZATION = "Authorization"
        const val USER_AGENT = "User-Agent"

        fun userAgent(): String {
            // Only the SDK level, brand and model change from one device to another; the version
            // and build parts are constant.
            return "MAIF/10.12.5 " +
                    "Build/2166 " +
                    "System/Android SystemVersion/${Build.VERSION.SDK_INT} " +
                    "Device/${Build.BRAND} ${Build.MODEL}"
        }

        fun addTokenForHttpURLConnection(httpconn: HttpURLConnection) {
            // No header is set when no user is loaded, so this method only calls getRequiredUser
            // when a user is present.
            if (UserRepository.userLoaded) {
                httpconn.setRequestProperty(AUTHORIZATION, token())
            }
        }

        fun addUserAgentForHttpURLConnection(httpconn: HttpURLConnection) {
            httpconn.setRequestProperty(USER_AGENT, userAgent())
        }

        fun token(): String {
            // A null token yields Bearer followed by a single space.
            return "Bearer " + UserRepository.getRequiredUser().token.orEmpty()
        }

        fun xFamilydevice(): String {
            return "ANDROID"
        }
    }
}
