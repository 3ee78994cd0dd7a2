/*
 * Lists the two response kinds with their JSON spellings. It also gives helpers that turn loose
 * input into a constant and a constant back into its wire string.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

enum class IhmVueV2ConfigurationVueResponseTypeEntity(val value: String) {

    @SerializedName("CONTENU")
    cONTENU("CONTENU"),

    @SerializedName("REDIRECTION")
    rEDIRECTION("REDIRECTION")
    ;


    override fun toString(): String {
        return value
    }
    companion object {
        // Matches either the constant itself or its value, case-insensitively
        fun decode(data: Any?): IhmVueV2ConfigurationVueResponseTypeEntity? {
            if (data == null) return null
            val stringifyData = data.toString()
                .lowercase()
            // For example, "Redirection" lowercases to "redirection" and matches rEDIRECTION,
            // while an unknown string yields null.
            return IhmVueV2ConfigurationVueResponseTypeEntity.values().find { data == it || stringifyData == it.toString().lowercase() }
        }

        /**
         * Returns the wire string for a constant, and null for anything else, strings included.
         */
        fun encode(data: Any?): String? {
            if (data is IhmVueV2ConfigurationVueResponseTypeEntity)
                return data.toString()
            return null
        }
    }

}
