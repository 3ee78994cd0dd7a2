/*
 * Top-level list of consent groups; toggles need it non-null to propagate.
 */
package fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.model

import java.io.Serializable

data class PersonConstementResponse(val groups: List<ConsentementSetting>? = null):
    Serializable {
}
