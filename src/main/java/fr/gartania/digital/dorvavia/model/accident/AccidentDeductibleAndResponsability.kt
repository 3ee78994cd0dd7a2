/*
 * Gson model pairing a contract event with its supported deductibles; both fields stay null when
 * their JSON keys are absent.
 */
package fr.gartania.digital.dorvavia.model.accident

import com.google.gson.annotations.SerializedName

data class AccidentDeductibleAndResponsability(
    @SerializedName("evenement")
    var event: AccidentContractEvenement? = null,
    @SerializedName("franchisesSupportees")
    var supportedDeductibles: List<AccidentContractSupportedDeductibles>? = null
)
