/*
 * Pairs a required CodeAttestation with a required, reassignable AttestationV2Body.
 */
package fr.gartania.digital.dorvavia.model.attestation.rest.v2

import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation

data class AttestationV2(
    var codeAttestation: CodeAttestation,
    var attestationBody: AttestationV2Body
)
