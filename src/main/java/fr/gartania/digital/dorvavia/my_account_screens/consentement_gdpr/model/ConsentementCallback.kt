/*
 * Receives either the consent response, which may be null, or the failure's throwable.
 */
package fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.model

interface ConsentementCallback {
    fun onSuccess(personConstementResponse: PersonConstementResponse?)
    fun onFailure(t: Throwable)
}
