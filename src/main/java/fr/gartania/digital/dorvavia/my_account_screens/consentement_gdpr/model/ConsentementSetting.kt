/*
 * Groups consents under a key; the adapter matches this key when copying toggled values.
 */
package fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.model

import java.io.Serializable

data class ConsentementSetting(val key: String? = null, val label: String? = null, val consents: List<ConsentElement>? = null):
    Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
