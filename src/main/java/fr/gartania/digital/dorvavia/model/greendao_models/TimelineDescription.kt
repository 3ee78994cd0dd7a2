/*
 * Holds a timeline entry's contact block (three text lines, phone, email, extra information),
 * filled from JSON by Gson and able to pass through Java serialization.
 */
package fr.gartania.digital.dorvavia.model.greendao_models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimelineDescription(

        var descriptionId: Long = 0,

        @field:SerializedName("ligne1")
        var ligne1: String? = null,

        @field:SerializedName("ligne2")
        var ligne2: String? = null,

        @field:SerializedName("ligne3")
        var ligne3: String? = null,

        @field:SerializedName("numeroDeTelephone")
        var numeroDeTelephone: String? = null,

        @field:SerializedName("email")
        var email: String? = null,

        @field:SerializedName("informationComplementaire")
        var informationComplementaire: String? = null) : Serializable {

    companion object {
        /**
         * Fixes the serialization version id.
         */
        private val serialVersionUID = 1L
    }
}
