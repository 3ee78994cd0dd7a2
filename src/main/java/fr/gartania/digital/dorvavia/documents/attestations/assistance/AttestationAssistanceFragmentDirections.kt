/*
 * Navigation actions that leave the assistance certificate screen, targeting
 * AttestationAssistanceImaEndFragment, AttestationEndScreenFragment and
 * AttestationEndOtherWayErrorFragment. Each private data class pairs an action id with its
 * destination's arguments and fills a fresh Bundle on every read of arguments. The companion
 * functions are the only way to build these actions and return them as NavDirections, which keeps
 * the concrete classes hidden.
 */
package fr.gartania.digital.dorvavia.documents.attestations.assistance

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable

/**
 * The private constructor means this class is only a namespace for the companion.
 */
class AttestationAssistanceFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions with the same type compare equal.
   */
  private data class ActionAttestationAssistanceFragmentToAttestationAssistanceImaEndFragment(
    val type: CodeAttestation = CodeAttestation.UNKNOWN
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_attestationAssistanceFragment_to_attestationAssistanceImaEndFragment

    /**
     * A new Bundle is built on every read.
     */
    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // CodeAttestation is checked at runtime. If it is neither Parcelable nor Serializable,
        // "type" is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  /**
   * The trip is stored under "assistance_body_infos", the key the end screen reads.
   */
  private data class ActionAttestationAssistanceFragmentToAttestationEndScreenFragment(
    val type: CodeAttestation = CodeAttestation.UNKNOWN,
    val typeAttestationLogement: String = "",
    val screenTitle: String = "Titre",
    val infoTitle: String? = null,
    val infoSubtitle: String? = null,
    val productKey: String = "test",
    val body: AssistanceBodyInfos? = null
  ) : NavDirections {
    /**
     * Action id for the generic end screen, which receives the full set of arguments below.
     */
    override val actionId: Int =
        R.id.action_attestationAssistanceFragment_to_attestationEndScreenFragment

    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        // The keys are snake_case forms of the property names, and the destination must read the
        // same keys.
        result.putString("type_attestation_logement", this.typeAttestationLogement)
        result.putString("screen_title", this.screenTitle)
        // Null titles are stored as null under their keys rather than left out.
        result.putString("info_title", this.infoTitle)
        result.putString("info_subtitle", this.infoSubtitle)
        result.putString("product_key", this.productKey)
        if (Parcelable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
          // A null body is still put under the key, as a null Parcelable.
          result.putParcelable("assistance_body_infos", this.body as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
          result.putSerializable("assistance_body_infos", this.body as Serializable?)
        }
        return result
      }
  }

  /**
   * Same shape as the IMA end action, carrying only type.
   */
  private data class ActionAttestationAssistanceFragmentToAttestationEndOtherWayErrorFragment(
    val type: CodeAttestation = CodeAttestation.UNKNOWN
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_attestationAssistanceFragment_to_attestationEndOtherWayErrorFragment

    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  /**
   * The defaults here repeat the data class defaults, so a call with no arguments gives the same
   * action as the constructor defaults.
   */
  companion object {
    public fun actionAttestationAssistanceFragmentToAttestationAssistanceImaEndFragment(type:
        CodeAttestation = CodeAttestation.UNKNOWN): NavDirections =
        ActionAttestationAssistanceFragmentToAttestationAssistanceImaEndFragment(type)

    /**
     * Default arguments let callers name only the values they change. screenTitle and productKey
     * fall back to "Titre" and "test".
     */
    public fun actionAttestationAssistanceFragmentToAttestationEndScreenFragment(
      type: CodeAttestation = CodeAttestation.UNKNOWN,
      typeAttestationLogement: String = "",
      screenTitle: String = "Titre",
      infoTitle: String? = null,
      infoSubtitle: String? = null,
      productKey: String = "test",
      body: AssistanceBodyInfos? = null
    ): NavDirections =
        ActionAttestationAssistanceFragmentToAttestationEndScreenFragment(type,
        typeAttestationLogement, screenTitle, infoTitle, infoSubtitle, productKey, body)

    public fun actionAttestationAssistanceFragmentToAttestationEndOtherWayErrorFragment(type:
        CodeAttestation = CodeAttestation.UNKNOWN): NavDirections =
        ActionAttestationAssistanceFragmentToAttestationEndOtherWayErrorFragment(type)
  }
}
