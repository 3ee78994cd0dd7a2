/*
 * Holds a deductible guarantee entry as Gson decodes it from JSON. It pairs the numeric reference
 * codes for guarantee, object and product with their text labels.
 */
package fr.gartania.digital.dorvavia.model.accident

import com.google.gson.annotations.SerializedName

/**
 * Unlike AccidentClickableDocument, it does not implement Serializable. identifiant is a Long
 * while the reference codes are Int, and any absent key leaves its property null.
 */
data class AccidentContractDeductibleGuarantees(
    @SerializedName("codeGarantieReference")
    var codeGarantieReference: Int? = null,
    @SerializedName("codeObjetReference")
    var codeObjetReference: Int? = null,
    @SerializedName("codeProduitReference")
    var codeProduitReference: Int? = null,
    @SerializedName("identifiant")
    var identifiant: Long? = null,
    @SerializedName("libelleCodeGarantie")
    var libelleCodeGarantie: String? = null,
    @SerializedName("libelleGarantieReference")
    var libelleGarantieReference: String? = null,
    @SerializedName("libelleObjetReference")
    var libelleObjetReference: String? = null,
    @SerializedName("libelleProduitReference")
    var libelleProduitReference: String? = null
)
