/*
 * Bundles the delivery address, document and document details with an optional magazine into one
 * body.
 */
package fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest

/**
 * magazineMsc has no default, so a caller must pass null explicitly to leave it out.
 */
data class AttestationCommandeAdapteeBody(
    val adresseLivraison: AdresseLivraison,
    val document: Document,
    val informationsDocument: InformationsDocument,
    val magazineMsc: MagazineMsc?,
)
