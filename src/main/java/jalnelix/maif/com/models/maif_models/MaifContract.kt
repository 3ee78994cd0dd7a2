/*
 * Holds one contract's data as a serializable value, with identifiers, labels, amounts kept as
 * strings, coverage dates and nested option, information and document arrays; of its fields only
 * typeContrat and risque can be reassigned.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable
import java.util.Date

/**
 * Only id, cleContrat, typeContrat and risque must be supplied, since the rest default to null,
 * false or 0. The generated equals and hashCode compare the three array fields by reference, not
 * by content.
 */
data class MaifContract(
        val id : String,
        val cleContrat: ProductKeyContract,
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
        val dateFinPeriodeCouverture: Date? = null,
        val identifiantContrat: String? = null
) : Serializable
