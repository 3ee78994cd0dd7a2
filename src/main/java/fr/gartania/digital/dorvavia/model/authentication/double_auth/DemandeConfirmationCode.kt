/*
 * Holds a confirmation-code request whose fields all have defaults.
 */
package fr.gartania.digital.dorvavia.model.authentication.double_auth

/**
 * typeSecret is the only immutable property; typeParcours defaults to "1".
 */
data class DemandeConfirmationCode(
        var typeActeGestions: ArrayList<String> = ArrayList(),
        var typeContact : String? = null,
        var typeParcours: String = "1",
        val typeSecret: String = "CODE"
)
