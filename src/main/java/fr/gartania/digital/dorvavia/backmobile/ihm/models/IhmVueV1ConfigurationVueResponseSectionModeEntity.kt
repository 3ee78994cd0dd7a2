package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

enum class IhmVueV1ConfigurationVueResponseSectionModeEntity(val value: kotlin.String) {

    @SerializedName("GRID")
    gRID("GRID"),

    @SerializedName("LIST")
    lIST("LIST");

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
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is IhmVueV1ConfigurationVueResponseSectionModeEntity) "$data" else null

        /**
        * Returns the enum value matching [data] (case-insensitive), null if none matches.
        */
        fun decode(data: Any?): IhmVueV1ConfigurationVueResponseSectionModeEntity? {
            // This uses the same rule as the other enums: "grid" or "Grid" gives gRID, and any
            // other text gives null.
            return data?.let { value ->
                values().firstOrNull { it ->
                    it == value || it.toString().lowercase() == value.toString().lowercase()
                }
            }
        }
    }
}
