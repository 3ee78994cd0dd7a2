/*
 * Builds the navigation action that leads from the auto/moto/boat attestation screen to the
 * attestation end screen. The companion factory takes ten optional arguments and wraps them in a
 * private data class that implements NavDirections, so callers only see the NavDirections type.
 * Whenever navigation reads arguments, every field is written into a new Bundle under a snake_case
 * key; for example, screenTitle goes under "screen_title". The six String fields are always
 * written, even when null. The three class-typed fields are stored as Parcelable or Serializable,
 * depending on which interface their class implements. Type is written only if CodeAttestation
 * implements one of them, and likewise for the other two.
 */
package fr.gartania.digital.dorvavia.documents.attestations.automotobateau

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
 * The private constructor leaves the companion factory as the only way to obtain an action.
 */
class AttestationAutoMotoBateauFragmentDirections private constructor() {
    /**
     * Because this is a data class, two actions with equal argument values compare equal.
     */
    private data class ActionAttestationAutoMotoFragmentToAttestationEndScreenFragment(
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
         * Links this action to the matching action id declared in the navigation graph resources.
         */
        override val actionId: Int =
            R.id.action_attestationAutoMotoFragment_to_attestationEndScreenFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // The getter builds a fresh Bundle on every access, so changing one returned
                // Bundle does not affect later reads.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                }
                // These key strings form the contract with the receiving screen's arguments, so
                // renaming a key here breaks how that screen reads it.
                result.putString("type_attestation_logement", this.typeAttestationLogement)
                result.putString("screen_title", this.screenTitle)
                // putString accepts null, so a null infoTitle still creates the "info_title" key
                // with a null value instead of leaving it out.
                result.putString("info_title", this.infoTitle)
                result.putString("info_subtitle", this.infoSubtitle)
                result.putString("product_key", this.productKey)
                result.putString("id_couverture", this.idCouverture)
                if (Parcelable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
                    // The cast is to a nullable type, so a null lieuAssure is stored as a null
                    // entry. If LieuxAssure implements neither interface, the key is never
                    // written.
                    result.putParcelable("lieu_assure", this.lieuAssure as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
                    result.putSerializable("lieu_assure", this.lieuAssure as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
                    result.putParcelable("assistance_body_infos",
                            this.assistanceBodyInfos as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
                    result.putSerializable("assistance_body_infos",
                            this.assistanceBodyInfos as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(CotisationLogementBodyInfos::class.java)) {
                    result.putParcelable("cotisation_body_infos",
                            this.cotisationBodyInfos as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CotisationLogementBodyInfos::class.java)) {
                    result.putSerializable("cotisation_body_infos",
                            this.cotisationBodyInfos as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Every parameter has a default. For example, a call that passes only productKey = "abc"
         * produces type UNKNOWN, screen_title "Titre" and null info_title.
         */
        fun actionAttestationAutoMotoFragmentToAttestationEndScreenFragment(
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
            ActionAttestationAutoMotoFragmentToAttestationEndScreenFragment(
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
