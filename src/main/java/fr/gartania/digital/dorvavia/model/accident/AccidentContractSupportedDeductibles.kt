package fr.gartania.digital.dorvavia.model.accident

import com.google.gson.annotations.SerializedName

/**
 * Informations de la franchise supportée par le client assuré.
 */
data class AccidentContractSupportedDeductibles(
        @SerializedName(value = "identifiant") var identifiant: Long? = null,
        @SerializedName(value = "libelleTypeFranchiseSupportee") var libelleTypeFranchiseSupportee : String? = null,
        @SerializedName(value = "libelleJustificatifFranchiseCalcul") var libelleJustificatifFranchiseCalcul : String? = null,
        @SerializedName(value = "libelleMotifEcart") var libelleMotifEcart : String? = null,
        @SerializedName(value = "messageSocietaire") var messageSocietaire : String? = null,
        @SerializedName(value = "montantFranchiseCalculee") var montantFranchiseCalculee : Int? = null,
        @SerializedName(value = "montantFranchiseSupportee") var montantFranchiseSupportee : Int? = null,
        @SerializedName(value = "typeFranchiseSupportee") var typeFranchiseSupportee : Int? = null,
        @SerializedName(value = "codeJustificatifFranchiseCalcul") var codeJustificatifFranchiseCalcul : Int? = null,
        @SerializedName(value = "codeMotifEcart") var codeMotifEcart : Int? = null,
        @SerializedName(value = "garantiesSinistrees") var garantiesSinistrees : List<AccidentContractDeductibleGuarantees>
)
