/*
 * Supplies header names, fixed channel codes, the current tokens and a user-agent string for the
 * account requests. The token getters read the saved users on every call, so they return null
 * until a user is stored.
 */
package fr.gartania.digital.dorvavia.cozy_account_manager

import android.os.Build

import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.authentif.CozyAuthentifManager

class HeadersUtilEPA{

    companion object{
        const val CANAL = "01"
        const val Cozy_Auth_Token = "Cozy-Auth-Token"
        const val Maif_Connect_Token = "Maif-Connect-Token"
        const val Mobile_Token = "Mobile-Token"
        const val USER_AGENT = "User-Agent"

        const val GUICHET = "07"

        /**
         * Both read CozyAuthentifManager.userSaved on each call, so a token saved later is picked
         * up without any caching.
         */
        fun tokenCozy() = CozyAuthentifManager.userSaved?.cozyAccessToken
        fun tokenMaifForCozy() = CozyAuthentifManager.userSaved?.maifAccessToken
        /**
         * Returns null when no user is saved or its token is null.
         */
        fun tokenMobile() = AuthentifManager.getUserSaved()?.token
        /**
         * Built on each call from the running device's API level, brand and model.
         */
        fun userAgent() : String{
            return "MAIF/9.8.3 Build/1931 System/Android SystemVersion/${Build.VERSION.SDK_INT} Device/${Build.BRAND} ${Build.MODEL}"
        }
    }
}
