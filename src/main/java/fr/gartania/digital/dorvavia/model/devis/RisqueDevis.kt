/*
 * Insured risk of a quote, parsed by Gson and Serializable; typeRisque is read as a
 * RiskContract.RiskType, and one nested object per kind of risk (boat, vehicle, bike, home) may be
 * present, alongside place, family, vehicle-count, beneficiary and capital fields.
 */
package fr.gartania.digital.dorvavia.model.devis

import jalnelix.maif.com.models.maif_models.RiskContract
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * type is the only non-null property; every nested risk and count is nullable, so absent JSON keys
 * leave them null.
 */
class RisqueDevis(
    @SerializedName("bateau")
    val boat: RisqueBoatDevis?,

    @SerializedName("vehicule")
    val car: RisqueCarDevis?,

    @SerializedName("velo")
    val velo: RisqueVelo?,

    @SerializedName("typeRisque")
    val type: RiskContract.RiskType,

    @SerializedName("habitation")
    val habitation: RisqueHabitationDevis?,

    @SerializedName("libelleTypeLieuAssure")
    val libelleTypeLieuAssure: String?,

    @SerializedName("codeTypeLieuAssure")
    val codeTypeLieuAssure: String?,

    @SerializedName("libelleSituationFamille")
    val libelleSituationFamille: String?,

    @SerializedName("nombreVehicule4Roues")
    val nombreVehicule4Roues: Int?,

    @SerializedName("nombreVehicule2Roues")
    val nombreVehicule2Roues: Int?,

    @SerializedName("nombreBeneficiaireDevis")
    val nombreBeneficiaireDevis: Int?,

    @SerializedName("codeOperationRisque")
    val codeOperationRisque: String?,

    @SerializedName("montantCapitalPreconise")
    val montantCapitalPreconise: Int?,

    @SerializedName("montantCapitalSouhaiteArr")
    val montantCapitalSouhaiteArr: Int?
) : Serializable
