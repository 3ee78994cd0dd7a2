/*
 * Quote parsed by Gson that holds identifiers, product code, dates and prices, with a nested
 * RisqueDevis and SolutionDevis; several property names differ from their JSON keys.
 */
package fr.gartania.digital.dorvavia.model.devis

import com.google.gson.annotations.SerializedName

/**
 * universe is the only mutable property and has no annotation, so it maps to a universe key and
 * can be reassigned after parsing.
 */
class Devis(

    @SerializedName("numeroIdentifiantCvt")
    val numeroIdentifiantCvt: String,

    @SerializedName("numeroDevis")
    val numeroDevis: String?,

    @SerializedName("numeroRisqueDevis")
    val numeroRisqueDevis: String?,

    @SerializedName("devisConsultable")
    val devisConsultable: Boolean?,

    @SerializedName("codeProduit")
    val productCode: String,

    @SerializedName("dateSouscription")
    val date: String?,

    @SerializedName("dateEffetCouverture")
    val dateEffetCouverture: String?,

    @SerializedName("montantTarifTtc")
    val price: Int?,

    @SerializedName("montantTarifJourTtc")
    val dailyPrice: Int?,

    // Pas de @SerializedName : la clé JSON est le nom du champ
    val montantTarifMensuelTtc: String?,

    @SerializedName("risque")
    val risque: RisqueDevis?,

    @SerializedName("solution")
    val solution: SolutionDevis?,

    var universe: Int,
)
