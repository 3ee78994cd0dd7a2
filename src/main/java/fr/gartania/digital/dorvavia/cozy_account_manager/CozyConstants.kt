/*
 * Holds relative API paths as compile-time constants, read through CozyConstants without creating
 * an instance.
 */
package fr.gartania.digital.dorvavia.cozy_account_manager

class CozyConstants {
    companion object {
        const val URL_COZY_CREATE_ACCOUNT = "/api/accounts/me"
        const val URL_COZY_CONNECT_ACCOUNT = "/api/accounts/token/me"
        const val URL_COZY_AUTH_DISCONNECT =  "/api/accounts/disconnect/me"
        const val URL_COZY_PUSH_TOKEN = "/api/accounts/pushNotifToken/me"
        const val URL_COZY_REFRESH_COZY_TOKEN = "/api/accounts/refresh/me"
        const val URL_COZY_TIMELINE_V2 = "/api/timelines/me"

        /**
         * This is the only path with a v2 version segment; the others sit directly under /api.
         */
        const val URL_COZY_GET_MAIF_CONNECT_TOKEN = "/api/v2/maif-connect/reauthenticate"
    }
}
