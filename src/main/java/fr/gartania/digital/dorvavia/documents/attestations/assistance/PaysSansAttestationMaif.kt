package fr.gartania.digital.dorvavia.documents.attestations.assistance

/**
 * Country labels (as the country list names them) for which no MAIF travel certificate is issued:
 * a stay there goes to the IMA assistance page instead. A stay in France needs no certificate.
 */
val PAYS_SANS_ATTESTATION_MAIF = setOf("FRANCE")
