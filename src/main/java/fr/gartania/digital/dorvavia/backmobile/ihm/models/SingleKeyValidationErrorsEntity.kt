package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.UUID

/**
 * Objet décrivant les erreurs de validation pour une ou plusieurs
 * valeurs Document-Single-key-validation-errors-key
 */
data class SingleKeyValidationErrorsEntity(

    @field:SerializedName("_errors")
    val errors: List<MessageSingleKeyValidationErrorsKeyEntity>,

    @field:SerializedName("requestId")
    val requestId: UUID
) : Serializable {
    /**
     * serialVersionUID is fixed, so previously serialized instances stay readable only while this
     * value stays unchanged.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
