/*
 * Holds nullable beneficiaires, donneesSpecifiques and identificationRisque, all null by default;
 * typeEdition alone is read-only and defaults to IMMEDIATE, though null may still be passed.
 */
package fr.gartania.digital.dorvavia.model.attestation.rest.v2

data class AttestationV2Body(
    var beneficiaires: MutableList<Beneficiaire>? = null,
    var donneesSpecifiques: DonneesSpecifiques? = null,
    var identificationRisque: IdentificationRisque? = null,
    val typeEdition: TypeEditionEnum? = TypeEditionEnum.IMMEDIATE
)
