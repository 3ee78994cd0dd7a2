/*
 * Gson model pairing a contract event with its premium impact code and detailed impacts; every
 * field defaults to null, so missing JSON keys stay null.
 */
package fr.gartania.digital.dorvavia.model.accident

import com.google.gson.annotations.SerializedName

data class AccidentCotisation(
    @SerializedName("codeImpactCotisation")
    var codeImpactCotisation: CodeImpactCotisation? = null,
    @SerializedName("evenement")
    var event: AccidentContractEvenement? = null,
    @SerializedName("impactsCotisation")
    var impactsCotisation: List<AccidentImpactCotisation>? = null,
) {

    /**
     * Gson maps the JSON strings "1" to "6" through SerializedName, and code repeats each value as
     * an Int.
     */
    enum class CodeImpactCotisation(val code: Int) {
        @SerializedName("1")
        NO_INSURANCE(1),

        @SerializedName("2")
        DIFFERED_IMPACT(2),

        @SerializedName("3")
        NO_IMPACT(3),

        @SerializedName("4")
        NO_PENALITIES(4),

        @SerializedName("5")
        IMPACT(5),

        @SerializedName("6")
        NO_MESSAGE(6)
    }
}
