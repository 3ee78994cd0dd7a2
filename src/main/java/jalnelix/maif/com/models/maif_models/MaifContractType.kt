/*
 * Lists the contract types, which Gson reads and writes as the string in each constant's
 * SerializedName annotation rather than as the constant's name.
 */
package jalnelix.maif.com.models.maif_models

import com.google.gson.annotations.SerializedName

/**
 * List of maif contract type
 */
enum class MaifContractType(value: Int) {
    /**
     * The constructor argument is not kept as a property, so only the annotation string ties a
     * constant to its JSON code, e.g. "525" maps to SOFA.
     */
    @SerializedName("0") UNKNOWN(0),
    @SerializedName("44") ALI(44),
    @SerializedName("200") BANCAIRE(44),
    @SerializedName("8") G1(44),
    @SerializedName("16") MGEN(44),
    @SerializedName("13") MHJ(44),
    @SerializedName("13") AHJ(44),
    @SerializedName("2") NAUTIS(44),
    @SerializedName("68") NAUTIS2(44),
    @SerializedName("6") NOR(44),
    @SerializedName("7") OME(44),
    @SerializedName("4") PACS(44),
    @SerializedName("11") PJ(44),
    @SerializedName("1") PRAXIS(44),
    @SerializedName("3") PRAXIS_SOLUTION(44),
    @SerializedName("5") VAM(44),
    @SerializedName("67") APB(44),
    @SerializedName("86") AHA_RC(44),
    @SerializedName("66") AHA(44),
    @SerializedName("75") NAUTIS3(44),
    @SerializedName("525") SOFA(44)
}
