package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

enum class IhmVueV1ConfigurationVueResponseSectionBoutonLienTypeEntity(val value: kotlin.String) {

    @SerializedName("DEEPLINK")
    dEEPLINK("DEEPLINK"),

    @SerializedName("PDF")
    pDF("PDF"),

    @SerializedName("WEBVIEW")
    wEBVIEW("WEBVIEW");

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
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is IhmVueV1ConfigurationVueResponseSectionBoutonLienTypeEntity) "$data" else null

        /**
        * Returns the enum value matching [data] (case-insensitive), null if none matches.
        */
        fun decode(data: Any?): IhmVueV1ConfigurationVueResponseSectionBoutonLienTypeEntity? {
            // A null input returns null. An enum instance matches itself. Anything else is
            // compared through its toString, ignoring case, so "pdf" or "Pdf" yields pDF. Unknown
            // text gives null rather than throwing.
            return data?.let { value ->
                values().firstOrNull { it ->
                    it == value || it.toString().lowercase() == value.toString().lowercase()
                }
            }
        }
    }
}
