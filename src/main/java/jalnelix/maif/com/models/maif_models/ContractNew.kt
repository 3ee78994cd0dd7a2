/*
 * Holds one contract's details as a value that Java serialization can write out. Only the contract
 * type and the risk must be given, and only those two can be reassigned later. Every other field
 * defaults to null, zero or false.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable
import java.util.Date

/**
 * The generated equality and hashing compare the options, additional-information and document
 * arrays by reference, not by their contents.
 */
data class ContractNew(
    val id: String,
    val identifiantContrat: String? = null,
    val numeroIdentifiantCvt: String? = null,
    val idPersonne: String? = null,
    var typeContrat: MaifContractType,
    val libelleContrat: String? = null,
    val libelleFormule: String? = null,
    val codeFormule: Int = 0,
    val anneeCotisation: String? = null,
    val montantTotalTtc: String? = null,
    val montantCotisationTtc: String? = null,
    val codeProduitReference: Int? = null,
    var risque: RiskContract,
    val options: Array<ContractOption>? = null,
    val informationsComplementaires: Array<ContractAdditionalInformation>? = null,
    val documents: Array<Document>? = null,
    val offre42: Boolean = false,
    val edpm: Boolean = false,

    val nbJoursConsommesALaDemande: Int? = null,
    val montantTotalALaDemandeTtc: String? = null,
    val dateEffetCouverture: Date? = null,
    val dateFinPeriodeCouverture: Date? = null

) : Serializable
