/*
 * Carries a claim settlement result as an immutable, serializable value: codes paired with their
 * labels, amounts and a payment mode.
 */
package fr.gartania.digital.dorvavia.model

import java.io.Serializable

/**
 * All sixteen fields are non-null; montantFacture stays text while montantDepense and
 * montantFranchise are Double.
 */
data class SinistreReglementResponse(
        val codeProduit: String,
        val numeroRisqueContrat: String,
        val codeTypeSinistre: String,
        val montantFacture: String,
        val codeElementPrejudice: String,
        val referenceSocietaire: String,
        val referenceEvenement: String,
        val libelleCodeElementPrejudice: String,
        val codeReglementAutomatique: String,
        val libelleCodeReglementAutomatique: String,
        val codeMessage: String,
        val libelleCodeMessage: String,
        val montantDepense: Double,
        val montantFranchise: Double,
        val typeModePaiement: Int,
        val libelleTypeModePaiement: String): Serializable
