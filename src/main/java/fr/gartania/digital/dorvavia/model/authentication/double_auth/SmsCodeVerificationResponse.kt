/*
 * Pairs the retry and status flags of an SMS code verification.
 */
package fr.gartania.digital.dorvavia.model.authentication.double_auth

data class SmsCodeVerificationResponse(
        val retry: Boolean,
        val status: Boolean
)
