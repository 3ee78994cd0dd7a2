/*
 * Carries a timeline entry's text lines, contact details and risk number as a mutable,
 * Java-serializable record filled by Gson; the JSON key numeroRisque lands in riskNumber, and
 * because every field has a default, a no-argument instance can be built.
 */
package fr.gartania.digital.dorvavia.model.timeline

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class TimelineDescription(
    var descriptionId: Long = 0L,
    @SerializedName("ligne1")
    var ligne1: String? = null,
    @SerializedName("ligne2")
    var ligne2: String? = null,
    @SerializedName("ligne3")
    var ligne3: String? = null,
    @SerializedName("numeroDeTelephone")
    var numeroDeTelephone: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("informationComplementaire")
    var informationComplementaire: String? = null,
    @SerializedName("numeroRisque")
    var riskNumber: Int? = null
) : Serializable {
    /**
     * serialVersionUID pins the Java serialization version instead of letting the runtime derive
     * one from the class shape.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
