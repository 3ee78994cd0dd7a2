/*
 * Lists the single known warning key a view response may carry. Its decode and encode helpers work
 * the same way as those of the response type enum.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

enum class IhmVueV2ConfigurationVueResponseWarnKeyEntity(val value: String) {

    @SerializedName("vue.warn.potentiellement-incomplet.message")
    vuePeriodWarnPeriodPotentiellementMinusIncompletPeriodMessage("vue.warn.potentiellement-incomplet.message")
    ;


    override fun toString(): String {
        // Because toString is the dotted key itself, decode compares against the JSON form and not
        // against the long constant name.
        return value
    }
    companion object {
        // Matches either the constant itself or its value, case-insensitively
        fun decode(data: Any?): IhmVueV2ConfigurationVueResponseWarnKeyEntity? {
            if (data == null) return null
            val stringifyData = data.toString()
                .lowercase()
            // The key in any letter case returns the single constant, and any other string, such
            // as an unlisted key, returns null.
            return IhmVueV2ConfigurationVueResponseWarnKeyEntity.values().find { data == it || stringifyData == it.toString().lowercase() }
        }

        /**
         * Gives the dotted key string for the constant, and null for any other input.
         */
        fun encode(data: Any?): String? {
            if (data is IhmVueV2ConfigurationVueResponseWarnKeyEntity)
                return data.toString()
            return null
        }
    }

}
