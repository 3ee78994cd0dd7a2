/*
 * Builds the navigation requests that leave the attestation person screen for three destinations:
 * assistance, end screen and saisonniere. Each companion function wraps its arguments in a private
 * data class implementing NavDirections, and the caller passes the result to a NavController. The
 * controller reads actionId to pick the route and arguments to get a Bundle for the destination.
 * Every argument has a default, so callers pass only the values that differ.
 */
package fr.gartania.digital.dorvavia.documents.attestations.person

import android.annotation.SuppressLint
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
 * The private constructor blocks instances; callers reach the actions only through the companion
 * functions, which return the NavDirections interface and keep the data classes hidden.
 */
class AttestationPersonFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal fields are equal, so identical navigation
   * requests compare equal.
   */
  private data class ActionAttestationPersonFragmentToAttestationAssistanceFragment(
    val type: CodeAttestation = CodeAttestation.UNKNOWN,
    val screenTitle: String = "Titre",
    val infoTitle: String? = null,
    val infoSubtitle: String? = null,
    val productKey: String = "test",
    val assistanceBodyInfos: AssistanceBodyInfos? = null
  ) : NavDirections {
    /**
     * This resource id must name an action declared from the person screen in the navigation
     * graph, or navigating with it fails.
     */
    override val actionId: Int = R.id.action_attestationPersonFragment_to_attestationAssistanceFragment

    /**
     * The getter runs on each read, so every access builds a new Bundle from the current fields.
     */
    override val arguments: Bundle
      /**
       * The annotation only silences a lint check and does not change what the getter returns.
       */
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The type's class is tested at runtime, with Parcelable checked first. A class
        // implementing both interfaces goes in as Parcelable, and one implementing neither is left
        // out of the Bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        // The Bundle key strings, not the Kotlin property names, are what the receiving screen has
        // to read, so renaming a key on one side only loses the value.
        result.putString("screen_title", this.screenTitle)
        // A null infoTitle is still stored under its key, as a null string.
        result.putString("info_title", this.infoTitle)
        result.putString("info_subtitle", this.infoSubtitle)
        result.putString("product_key", this.productKey)
        if (Parcelable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
          // The nullable cast lets a null assistanceBodyInfos be stored as a null entry instead of
          // throwing.
          result.putParcelable("assistance_body_infos", this.assistanceBodyInfos as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
          result.putSerializable("assistance_body_infos", this.assistanceBodyInfos as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries the widest argument set of the three actions. typeAttestationLogement is non-null and
   * defaults to an empty string, while the remaining optional fields default to null.
   */
  private data class ActionAttestationPersonFragmentToAttestationEndScreenFragment(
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
    override val actionId: Int = R.id.action_attestationPersonFragment_to_attestationEndScreenFragment

    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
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
        // The three object arguments follow the same Parcelable-then-Serializable test, each keyed
        // separately. For example, a null lieuAssure with a Parcelable class puts a null under
        // lieu_assure.
        if (Parcelable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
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
        return result
      }
  }

  /**
   * Sends a plain string under the key id plus the type. Unlike the other two actions, it puts the
   * type after the strings, but Bundle lookups are by key, so the order does not matter.
   */
  private data class ActionAttestationPersonFragmentToAttestationSaisonniereFragment(
    val id: String = "test",
    val infoTitle: String? = null,
    val type: CodeAttestation = CodeAttestation.UNKNOWN
  ) : NavDirections {
    override val actionId: Int = R.id.action_attestationPersonFragment_to_attestationSaisonniereFragment

    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("info_title", this.infoTitle)
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * Positional arguments must follow the constructor order exactly, since every parameter is
     * passed straight through.
     */
    public fun actionAttestationPersonFragmentToAttestationAssistanceFragment(
      type: CodeAttestation = CodeAttestation.UNKNOWN,
      screenTitle: String = "Titre",
      infoTitle: String? = null,
      infoSubtitle: String? = null,
      productKey: String = "test",
      assistanceBodyInfos: AssistanceBodyInfos? = null
    ): NavDirections =
        ActionAttestationPersonFragmentToAttestationAssistanceFragment(type, screenTitle,
        infoTitle, infoSubtitle, productKey, assistanceBodyInfos)

    public
        /**
         * Named arguments are the safer way to call this, because its ten parameters include
         * several adjacent strings that are easy to swap.
         */
        fun actionAttestationPersonFragmentToAttestationEndScreenFragment(type: CodeAttestation =
        CodeAttestation.UNKNOWN, typeAttestationLogement: String = "", screenTitle: String =
        "Titre", infoTitle: String? = null, infoSubtitle: String? = null, productKey: String =
        "test", idCouverture: String? = null, lieuAssure: LieuxAssure? = null,
        assistanceBodyInfos: AssistanceBodyInfos? = null, cotisationBodyInfos:
        CotisationLogementBodyInfos? = null): NavDirections =
        ActionAttestationPersonFragmentToAttestationEndScreenFragment(type,
        typeAttestationLogement, screenTitle, infoTitle, infoSubtitle, productKey, idCouverture,
        lieuAssure, assistanceBodyInfos, cotisationBodyInfos)

    public
        /**
         * Defaults here match those in the data class, so omitting a parameter gives the same
         * value as constructing the class directly.
         */
        fun actionAttestationPersonFragmentToAttestationSaisonniereFragment(id: String = "test",
        infoTitle: String? = null, type: CodeAttestation = CodeAttestation.UNKNOWN): NavDirections =
        ActionAttestationPersonFragmentToAttestationSaisonniereFragment(id, infoTitle, type)
  }
}
