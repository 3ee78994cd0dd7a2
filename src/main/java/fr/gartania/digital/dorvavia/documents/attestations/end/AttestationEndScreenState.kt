/*
 * Immutable snapshot of what the attestation end screen shows: an icon resource, contact lines and
 * optional titles.
 */
package fr.gartania.digital.dorvavia.documents.attestations.end

data class AttestationEndScreenState(
    val icon: Int,
    val email: String?,
    val emailString: String?,
    val address: String?,
    val addressString: String?,
    val title : String = "",
    val subtitle : String = "",
    val itemTitle: String = "",
    val itemSubtitle: String = ""
)
