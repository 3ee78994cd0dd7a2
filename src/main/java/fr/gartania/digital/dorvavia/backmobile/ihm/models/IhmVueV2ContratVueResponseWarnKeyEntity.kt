package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

/**
 * Values: vuePeriodWarnPeriodPotentiellementMinusIncompletPeriodMessage
 */

enum class IhmVueV2ContratVueResponseWarnKeyEntity(val value: kotlin.String){
    @SerializedName("vue.warn.potentiellement-incomplet.message") vuePeriodWarnPeriodPotentiellementMinusIncompletPeriodMessage("vue.warn.potentiellement-incomplet.message");

    /**
     * Returns the serialized value instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is IhmVueV2ContratVueResponseWarnKeyEntity) "$data" else null

        /**
         * Returns a valid [IhmVueV2ContratVueResponseWarnKeyEntity] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): IhmVueV2ContratVueResponseWarnKeyEntity? = data?.let {
          // decode compares against value, not the constant name, so only
          // "vue.warn.potentiellement-incomplet.message" matches, in any case; the Kotlin name
          // gives null.
          val normalizedData = "$it".lowercase()
          // An enum instance passed in matches by identity before the string test.
          values().firstOrNull { it -> 
            data === it
            || "$it".lowercase() == normalizedData
          }
        }
    }
}
