package fr.gartania.digital.dorvavia.model.authentication.double_auth

/**
 * Answer to a confirmation-code request (POST /demande-confirmation/api/confirmation): uuid names
 * the request when the code is checked.
 */
data class DemandeConfirmationCodeResponse(
        val uuid: String? = null
)
