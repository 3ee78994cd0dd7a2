/*
 * Builds the navigation action that leads from the housing cotisation screen to the attestation
 * end screen and carries ten arguments. Callers use the companion factory, which wraps its
 * parameters in a private data class implementing NavDirections. The navigation component then
 * reads actionId and arguments from that object. The arguments getter builds a new Bundle on each
 * read. It writes strings directly and, for each object type, picks parcelable or serializable
 * storage by a runtime class check.
 */
package fr.gartania.digital.dorvavia.documents.attestations.housing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.documents.attestations.assistance.AssistanceBodyInfos
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure
import java.io.Serializable

/**
 * The private constructor prevents instances, so the companion factory is the only way to get an
 * action.
 */
class AttestationHousingCotisationFragmentDirections private constructor() {
    /**
     * Holds the argument values, with the same defaults as the factory. Because it is a data
     * class, two actions with equal arguments compare equal.
     */
    private data class ActionAttestationHousingCotisationFragmentToAttestationEndScreenFragment(
        val type: CodeAttestation = CodeAttestation.UNKNOWN,
        val typeAttestationLogement: String = "",
        val screenTitle: String = "Titre",
        val infoTitle: String? = null,
        val infoSubtitle: String? = null,
        val productKey: String = "test",
        val idCouverture: String? = null,
        val lieuAssure: LieuxAssure? = null,
        val assistanceBodyInfos: AssistanceBodyInfos? = null,
        val cotisationBodyInfos: CotisationLogementBodyInfos? = null
    ) : NavDirections {
        /**
         * This is the resource id of the action in the navigation graph. The destination reads its
         * arguments back by the keys written below.
         */
        override val actionId: Int =
            R.id.action_attestationHousingCotisationFragment_to_attestationEndScreenFragment

        /**
         * The compiler cannot see that each cast below is guarded by a runtime isAssignableFrom
         * check, so the warning is suppressed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type implementing both interfaces is stored as
                // Parcelable. If the type implements neither, no "type" entry is written at all.
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                }
                // Nullable strings such as info_title are written even when null, so the key is
                // present with a null value.
                result.putString("type_attestation_logement", this.typeAttestationLogement)
                result.putString("screen_title", this.screenTitle)
                result.putString("info_title", this.infoTitle)
                result.putString("info_subtitle", this.infoSubtitle)
                result.putString("product_key", this.productKey)
                result.putString("id_couverture", this.idCouverture)
                // The nullable casts let a null lieuAssure be stored under its key as null instead
                // of throwing.
                if (Parcelable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
                    result.putParcelable("lieu_assure", this.lieuAssure as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
                    result.putSerializable("lieu_assure", this.lieuAssure as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
                    result.putParcelable(
                        "assistance_body_infos", this.assistanceBodyInfos as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
                    result.putSerializable(
                        "assistance_body_infos", this.assistanceBodyInfos as Serializable?
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(CotisationLogementBodyInfos::class.java)) {
                    result.putParcelable(
                        "cotisation_body_infos", this.cotisationBodyInfos as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(CotisationLogementBodyInfos::class.java)) {
                    result.putSerializable(
                        "cotisation_body_infos", this.cotisationBodyInfos as Serializable?
                    )
                }
                // Each read returns a fresh Bundle, so changing it does not alter the action.
                return result
            }
    }

    companion object {
        /**
         * Every parameter has a default, so callers can name only the ones they need. For example,
         * passing only type still puts screen_title "Titre" and product_key "test" in the bundle.
         */
        fun actionAttestationHousingCotisationFragmentToAttestationEndScreenFragment(
            type: CodeAttestation = CodeAttestation.UNKNOWN,
            typeAttestationLogement: String = "",
            screenTitle: String = "Titre",
            infoTitle: String? = null,
            infoSubtitle: String? = null,
            productKey: String = "test",
            idCouverture: String? = null,
            lieuAssure: LieuxAssure? = null,
            assistanceBodyInfos: AssistanceBodyInfos? = null,
            cotisationBodyInfos: CotisationLogementBodyInfos? = null
        ): NavDirections =
            ActionAttestationHousingCotisationFragmentToAttestationEndScreenFragment(
                type,
                typeAttestationLogement,
                screenTitle,
                infoTitle,
                infoSubtitle,
                productKey,
                idCouverture,
                lieuAssure,
                assistanceBodyInfos,
                cotisationBodyInfos
            )
    }
}
