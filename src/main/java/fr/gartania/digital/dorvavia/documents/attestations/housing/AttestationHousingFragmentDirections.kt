/*
 * Builds the navigation requests that leave the housing attestation screen for three destinations:
 * the beneficiary screen, the end screen and the cotisation screen. Each companion factory fills a
 * private data class that implements NavDirections, so callers only ever see the interface. Each
 * class pairs a fixed action id from R.id with an arguments getter that writes its fields into a
 * fresh Bundle under snake_case keys. The receiving screens read arguments by those same key
 * strings, so renaming a key here needs the matching change where it is read. For every
 * object-typed argument, Parcelable support is checked before Serializable.
 */
package fr.gartania.digital.dorvavia.documents.attestations.housing

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.documents.attestations.assistance.AssistanceBodyInfos
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure
import java.io.Serializable

@StabilityInferred(parameters = 0)
class AttestationHousingFragmentDirections private constructor() {
    companion object {
        /**
         * Every parameter has a default, so a call with no arguments yields type UNKNOWN, an empty
         * typeAttestationLogement, screenTitle "Titre", productKey "test" and null for the four
         * nullable fields.
         */
        fun actionAttestationHousingFragmentToAttestationHousingBeneficiaireFragment(
            type: CodeAttestation = CodeAttestation.UNKNOWN,
            typeAttestationLogement: String = "",
            screenTitle: String = "Titre",
            infoTitle: String? = null,
            infoSubtitle: String? = null,
            productKey: String = "test",
            idCouverture: String? = null,
            lieuAssure: LieuxAssure? = null,
        ): NavDirections =
            ActionAttestationHousingFragmentToAttestationHousingBeneficiaireFragment(
                type = type,
                typeAttestationLogement = typeAttestationLogement,
                screenTitle = screenTitle,
                infoTitle = infoTitle,
                infoSubtitle = infoSubtitle,
                productKey = productKey,
                idCouverture = idCouverture,
                lieuAssure = lieuAssure,
            )

        /**
         * Takes the same arguments as the beneficiary action plus the two body-info objects, which
         * both default to null.
         */
        fun actionAttestationHousingFragmentToAttestationEndScreenFragment(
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
            ActionAttestationHousingFragmentToAttestationEndScreenFragment(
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

        /**
         * lieuAssure is the only argument without a default, so callers must supply a place. The
         * factory passes it positionally, so it must stay the first constructor parameter of the
         * class below.
         */
        fun actionAttestationHousingFragmentToAttestationHousingCotisationFragment(lieuAssure: LieuxAssure, type: CodeAttestation = CodeAttestation.UNKNOWN, id2: String = "test"): NavDirections =
            ActionAttestationHousingFragmentToAttestationHousingCotisationFragment(lieuAssure,type = type, id2 = id2)
    }

    /**
     * As a data class, two instances with equal fields compare equal and hash alike, so requests
     * built from the same arguments are indistinguishable.
     */
    private data class ActionAttestationHousingFragmentToAttestationHousingBeneficiaireFragment(
        val type: CodeAttestation = CodeAttestation.UNKNOWN,
        val typeAttestationLogement: String = "",
        val screenTitle: String = "Titre",
        val infoTitle: String? = null,
        val infoSubtitle: String? = null,
        val productKey: String = "test",
        val idCouverture: String? = null,
        val lieuAssure: LieuxAssure? = null,
    ) : NavDirections {
        /**
         * This id is fixed per class and does not depend on the field values. Navigation resolves
         * it through the matching action in the navigation resources.
         */
        override val actionId: Int =
            R.id.action_attestationHousingFragment_to_attestationHousingBeneficiaireFragment

        /**
         * The getter runs on each read and returns a new Bundle every time. Because all fields are
         * val, every read holds the same content.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The checks test the declared class rather than the runtime value, so every
                // instance takes the same branch. A type implementing both interfaces is stored
                // with putParcelable because that check comes first.
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                }
                result.putString("type_attestation_logement", this.typeAttestationLogement)
                result.putString("screen_title", this.screenTitle)
                // putString accepts null, so a null infoTitle, infoSubtitle or idCouverture is
                // stored as a null entry under its key rather than omitted.
                result.putString("info_title", this.infoTitle)
                result.putString("info_subtitle", this.infoSubtitle)
                result.putString("product_key", this.productKey)
                result.putString("id_couverture", this.idCouverture)
                if (Parcelable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
                    // The nullable cast lets a null lieuAssure pass through as a null entry under
                    // lieu_assure instead of throwing.
                    result.putParcelable("lieu_assure", this.lieuAssure as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
                    result.putSerializable("lieu_assure", this.lieuAssure as Serializable?)
                }
                return result
            }
    }

    /**
     * Uses the same keys and defaults as the beneficiary action for the shared fields, so the end
     * screen reads them the same way, plus two optional body-info objects.
     */
    private data class ActionAttestationHousingFragmentToAttestationEndScreenFragment(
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
        /**
         * This action leads to the end screen, so changing the id changes the destination even
         * when the arguments are identical.
         */
        override val actionId: Int =
            R.id.action_attestationHousingFragment_to_attestationEndScreenFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                }
                result.putString("type_attestation_logement", this.typeAttestationLogement)
                result.putString("screen_title", this.screenTitle)
                result.putString("info_title", this.infoTitle)
                result.putString("info_subtitle", this.infoSubtitle)
                result.putString("product_key", this.productKey)
                result.putString("id_couverture", this.idCouverture)
                if (Parcelable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
                    result.putParcelable("lieu_assure", this.lieuAssure as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
                    result.putSerializable("lieu_assure", this.lieuAssure as Serializable?)
                }
                // Each body-info object goes through the same Parcelable-then-Serializable check
                // as lieuAssure, and its nullable cast stores a null value under its key.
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
                return result
            }
    }

    /**
     * Here lieuAssure is non-null and declared first, matching the positional call in the
     * companion factory.
     */
    private data class ActionAttestationHousingFragmentToAttestationHousingCotisationFragment(
        val lieuAssure: LieuxAssure,
        val type: CodeAttestation = CodeAttestation.UNKNOWN,
        val id2: String = "test",
    ) : NavDirections {
        /**
         * This id is fixed for the cotisation destination, just as in the other two classes.
         */
        override val actionId: Int =
            R.id.action_attestationHousingFragment_to_attestationHousingCotisationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // type is written under the same "type" key used by the other two actions.
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                }
                if (Parcelable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
                    // The cast is non-null because lieuAssure can't be null in this class.
                    result.putParcelable("lieu_assure", this.lieuAssure as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
                    result.putSerializable("lieu_assure", this.lieuAssure as Serializable)
                } else {
                    // If LieuxAssure is neither Parcelable nor Serializable, every read of
                    // arguments throws here before id2 is written.
                    throw UnsupportedOperationException(LieuxAssure::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Example: for a given place with the other defaults, the Bundle holds type
                // UNKNOWN, that place under lieu_assure and "test" under id2.
                result.putString("id2", this.id2)
                return result
            }
    }
}
