package fr.gartania.digital.dorvavia.backmobile.timeline.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Erreur de validation associée à une clé de message prédéfinie
 *
 * @param message chaine de validation d'erreur
 * @param messageKey clé prédéfinie de message
 * @param fieldPath précise le champ impacté par l'erreur
 * @param description détail sur l'erreur
 * @param args liste d'arguments ajoutés pour préciser l'erreur
 */
data class EnumKeyMessageValidationErrorKeyEntity (

    @SerializedName("message")
    var message: String,
    @SerializedName("messageKey")
    var messageKey: ValidationErrorKeyEntity,
    @SerializedName("fieldPath")
    var fieldPath: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("args")
    var args: List<String>? = null
) : Serializable {
    companion object {
        /**
         * Java serialization checks this value on reading. A stream written under another value
         * fails to load, so change it only when the fields change incompatibly.
         */
        private const val serialVersionUID: Long = 123
    }
}
