/*
 * Packs the ten arguments for the navigation action from the seasonal attestation screen to the
 * end screen into a NavDirections object. Callers use the companion factory, which forwards every
 * parameter to a private data class. A navigation controller then reads actionId and arguments
 * from that object. Custom types go into the Bundle as Parcelable or Serializable, chosen at
 * runtime by which interface their class implements.
 */
package fr.gartania.digital.dorvavia.documents.attestations.saisonniere

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.documents.attestations.assistance.AssistanceBodyInfos
import fr.gartania.digital.dorvavia.documents.attestations.housing.CotisationLogementBodyInfos
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point, so the outer class
 * is never instantiated.
 */
class AttestationSaisonniereFragmentDirections private constructor() {
    companion object {
        /**
         * Omitted arguments take the same defaults as the data class, so a call with no arguments
         * yields type UNKNOWN, screen title "Titre" and product key "test".
         */
        fun actionAttestationSaisonniereFragmentToAttestationEndScreenFragment(
            type: CodeAttestation = CodeAttestation.UNKNOWN,
            typeAttestationLogement: String = "",
            screenTitle: String = "Titre",
            infoTitle: String? = null,
            infoSubtitle: String? = null,
            productKey: String = "test",
            idCouverture: String? = null,
            lieuAssure: LieuxAssure? = null,
            assistanceBodyInfos: AssistanceBodyInfos? = null,
            cotisationBodyInfos: CotisationLogementBodyInfos? = null,
        ): NavDirections =
            ActionAttestationSaisonniereFragmentToAttestationEndScreenFragment(
                type = type,
                typeAttestationLogement = typeAttestationLogement,
                screenTitle = screenTitle,
                infoTitle = infoTitle,
                infoSubtitle = infoSubtitle,
                productKey = productKey,
                idCouverture = idCouverture,
                lieuAssure = lieuAssure,
                assistanceBodyInfos = assistanceBodyInfos,
                cotisationBodyInfos = cotisationBodyInfos,
            )
    }

    /**
     * As a data class, two directions compare equal only when all ten fields match.
     */
    private data class ActionAttestationSaisonniereFragmentToAttestationEndScreenFragment(
        val type: CodeAttestation = CodeAttestation.UNKNOWN,
        val typeAttestationLogement: String = "",
        val screenTitle: String = "Titre",
        val infoTitle: String? = null,
        val infoSubtitle: String? = null,
        val productKey: String = "test",
        val idCouverture: String? = null,
        val lieuAssure: LieuxAssure? = null,
        val assistanceBodyInfos: AssistanceBodyInfos? = null,
        val cotisationBodyInfos: CotisationLogementBodyInfos? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_attestationSaisonniereFragment_to_attestationEndScreenFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changes to a returned Bundle never reach
                // later reads.
                val result = Bundle()
                // Parcelable is tried first; if CodeAttestation implements neither interface, no
                // "type" entry is written at all.
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                }
                // The empty-string default is stored as is rather than left out.
                result.putString("type_attestation_logement", this.typeAttestationLogement)
                result.putString("screen_title", this.screenTitle)
                // A null title is still written under its key, with a null value.
                result.putString("info_title", this.infoTitle)
                result.putString("info_subtitle", this.infoSubtitle)
                result.putString("product_key", this.productKey)
                result.putString("id_couverture", this.idCouverture)
                if (Parcelable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
                    // The nullable cast turns a null lieuAssure into a null entry instead of
                    // throwing.
                    result.putParcelable("lieu_assure", this.lieuAssure as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
                    result.putSerializable("lieu_assure", this.lieuAssure as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
                    result.putParcelable("assistance_body_infos", this.assistanceBodyInfos as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
                    result.putSerializable("assistance_body_infos", this.assistanceBodyInfos as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(CotisationLogementBodyInfos::class.java)) {
                    result.putParcelable("cotisation_body_infos", this.cotisationBodyInfos as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CotisationLogementBodyInfos::class.java)) {
                    result.putSerializable("cotisation_body_infos", this.cotisationBodyInfos as Serializable?)
                }
                // With all defaults the result holds "screen_title"="Titre", "product_key"="test"
                // and null under "id_couverture".
                return result
            }
    }
}
