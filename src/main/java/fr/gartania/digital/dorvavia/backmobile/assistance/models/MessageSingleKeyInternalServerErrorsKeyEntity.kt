/*
 * Describes one error returned by the service: a readable message and a typed key are required,
 * while args, description and fieldPath default to null and may be absent from the JSON.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName

/**
 *
 * @property message
 * @property messageKey
 * @property args
 * @property description
 * @property fieldPath
 */
public data class MessageSingleKeyInternalServerErrorsKeyEntity(
    @SerializedName("message")
    public val message: kotlin.String,
    @SerializedName("messageKey")
    public val messageKey: SingleKeyInternalServerErrorsKeyEntity,
    @SerializedName("args")
    public val args: kotlin.collections.List<kotlin.String>? = null,
    @SerializedName("description")
    public val description: kotlin.String? = null,
    @SerializedName("fieldPath")
    public val fieldPath: kotlin.String? = null,
) : java.io.Serializable {

    /**
     * A fixed version id lets serialized instances be read back as long as the fields stay
     * compatible.
     */
    public companion object {
        private const val serialVersionUID: kotlin.Long = 123
    }
}
