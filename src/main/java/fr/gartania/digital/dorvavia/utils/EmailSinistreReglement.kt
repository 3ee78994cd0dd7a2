package fr.gartania.digital.dorvavia.utils

/**
 * An immutable five-field record; as a data class it gets equality and copy.
 */
data class EmailSinistreReglement(
    val numeroRisqueContrat: String,
    val referenceEvenement: String,
    val montantDepense: Double,
    val montantFranchise: Double,
    val typeModePaiement: String,
)
