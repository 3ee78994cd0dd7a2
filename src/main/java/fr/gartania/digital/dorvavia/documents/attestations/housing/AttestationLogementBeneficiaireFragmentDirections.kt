/*
 * Builds the navigation action from the housing beneficiary screen to the attestation end screen,
 * carrying ten arguments. Callers use the companion factory, which wraps the values in a private
 * data class and returns it as NavDirections. The navigation library then reads its actionId and
 * arguments when navigating. The Bundle is rebuilt on each read of arguments, and each custom type
 * is stored as Parcelable or Serializable according to the interface its class implements.
 */
package fr.gartania.digital.dorvavia.documents.attestations.housing

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.documents.attestations.assistance.AssistanceBodyInfos
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure
import java.io.Serializable

@Suppress("ClassName")
@StabilityInferred(parameters = 0)
class AttestationLogementBeneficiaireFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal arguments compare equal; its defaults match those
   * of the factory, so an omitted argument gets the same value either way.
   */
  private data class ActionAttestationHousingBeneficiaireFragmentToAttestationEndScreenFragment(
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
     * Resource id that identifies this action in the navigation graph.
     */
    public override val actionId: Int =
        R.id.action_attestationHousingBeneficiaireFragment_to_attestationEndScreenFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The interface check is made on the class, not on the value; if CodeAttestation
        // implemented neither interface, no "type" key would be written at all.
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        result.putString("type_attestation_logement", this.typeAttestationLogement)
        result.putString("screen_title", this.screenTitle)
        // A null title is still written, so the key is present and reads back as null.
        result.putString("info_title", this.infoTitle)
        result.putString("info_subtitle", this.infoSubtitle)
        result.putString("product_key", this.productKey)
        result.putString("id_couverture", this.idCouverture)
        // The nullable cast lets a null lieuAssure pass through and be stored as a null entry
        // instead of throwing.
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
        // CotisationLogementBodyInfos implements Serializable but not Parcelable, so this check
        // fails and the value goes through putSerializable.
        if (Parcelable::class.java.isAssignableFrom(CotisationLogementBodyInfos::class.java)) {
          result.putParcelable("cotisation_body_infos", this.cotisationBodyInfos as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CotisationLogementBodyInfos::class.java)) {
          result.putSerializable("cotisation_body_infos", this.cotisationBodyInfos as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Only outside entry point, since both the outer class constructor and the action class are
     * private; every argument may be omitted.
     */
    public fun actionAttestationHousingBeneficiaireFragmentToAttestationEndScreenFragment(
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
        ActionAttestationHousingBeneficiaireFragmentToAttestationEndScreenFragment(type,
            typeAttestationLogement, screenTitle, infoTitle, infoSubtitle, productKey, idCouverture,
            lieuAssure, assistanceBodyInfos, cotisationBodyInfos)
  }
}
