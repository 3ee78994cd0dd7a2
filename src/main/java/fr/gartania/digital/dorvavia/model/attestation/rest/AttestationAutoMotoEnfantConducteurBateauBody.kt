/*
 * Body holding only the edition channel code, which defaults to DOWNLOAD's "1".
 */
package fr.gartania.digital.dorvavia.model.attestation.rest

data class AttestationAutoMotoEnfantConducteurBateauBody (
    var codeCanalEditique: String =  AttestationCanal.DOWNLOAD.code
)
