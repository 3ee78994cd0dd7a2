/*
 * Process-wide mutable deeplink state: type can be changed only from inside this object, while
 * queryXtor, action and intent are writable from anywhere.
 */
package fr.gartania.digital.dorvavia.applink

import android.content.Intent

object SharedAppDeepLink {

    enum class TYPE_OF_DEEPLINK {
        UNKNOWN,
        SHORTCUT_SINISTRE,
        SHORTCUT_ATTESTATION,
        SHORTCUT_ASSISTANCE,
        APPLINK_ESPACEPERSO,
        APPLINK_GEOLOCIMA,
        APPLINK_AVIS_ECHEANCE,
        APPLINK_SINISTRE_DETAIL,
        DEEPLINK_CONTRATS,
        DEEPLINK_CONTACT
    }

    var type: TYPE_OF_DEEPLINK? = null
        private set
    var queryXtor: String? = null
    var action: String? = null
    var intent: Intent? = null

    /**
     * Clears only type and action; queryXtor and intent keep their values.
     */
    fun resetData() {
        type = null
        action = null
    }
}
