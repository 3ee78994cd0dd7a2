/*
 * Converts the two bad-request error keys between their JSON strings and enum constants. Gson
 * reads and writes each constant through its @SerializedName string, while decode and encode
 * convert by hand through value, which toString also returns.
 */
package fr.gartania.digital.dorvavia.backmobile.lien.models

import com.google.gson.annotations.SerializedName

enum class BadRequestErrorKeyEntity(val value: String) {

    @SerializedName("validation.error.message")
    validationPeriodErrorPeriodMessage("validation.error.message"),

    @SerializedName("urltemplate.variable.required.message")
    urltemplatePeriodVariablePeriodRequiredPeriodMessage("urltemplate.variable.required.message");

    override fun toString(): String = value

    companion object {

        /**
         * Matches either the constant itself or its value ignoring case, so
         * "Validation.Error.Message" gives validationPeriodErrorPeriodMessage; null or unmatched
         * input gives null.
         */
        fun decode(data: Any?): BadRequestErrorKeyEntity? {
            if (data != null) {
                val toCompare = data.toString().lowercase()
                BadRequestErrorKeyEntity.values().forEach { item ->
                    if (data == item || toCompare == item.toString().lowercase()) return item
                }
            }
            return null
        }

        fun encode(data: Any?): String? = if (data is BadRequestErrorKeyEntity)  data.toString() else null
    }
}
