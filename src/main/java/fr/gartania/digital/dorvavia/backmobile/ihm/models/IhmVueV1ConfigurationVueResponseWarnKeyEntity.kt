package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

enum class IhmVueV1ConfigurationVueResponseWarnKeyEntity(val value: kotlin.String) {

    /**
     * The wire value holds dots and a hyphen, which a Kotlin identifier cannot, so the constant
     * name is spelled out. encode and decode use only the dotted value.
     */
    @SerializedName("vue.warn.potentiellement-incomplet.message")
    vuePeriodWarnPeriodPotentiellementMinusIncompletPeriodMessage("vue.warn.potentiellement-incomplet.message");

    /**
    * Override [toString()] to avoid using the enum variable name as the value, and instead use
    * the actual value defined in the API spec file.
    *
    * This solves a problem when the variable name and its value are different, and ensures that
    * the client sends the correct enum values to the server always.
    */
    override fun toString(): String = value

    companion object {
        /**
        * Converts the provided [data] to a [String] on success, null otherwise.
        */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is IhmVueV1ConfigurationVueResponseWarnKeyEntity) "$data" else null

        /**
        * Returns the enum value matching [data] (case-insensitive), null if none matches.
        */
        fun decode(data: Any?): IhmVueV1ConfigurationVueResponseWarnKeyEntity? {
            // Case is ignored, so "VUE.WARN.POTENTIELLEMENT-INCOMPLET.MESSAGE" still decodes to
            // the single constant.
            return data?.let { value ->
                values().firstOrNull { it ->
                    it == value || it.toString().lowercase() == value.toString().lowercase()
                }
            }
        }
    }
}
