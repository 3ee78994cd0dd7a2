/*
 * Builds the navigation actions that lead from the attestations screen to its housing, person and
 * auto-moto destinations. Callers can only use the companion factories, because the constructor
 * and all three action classes are private. Each factory returns a NavDirections whose actionId
 * picks the navigation action and whose arguments getter packs the stored values into a new Bundle
 * on every read.
 */
package fr.gartania.digital.dorvavia.documents.attestations

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure
import java.io.Serializable

@StabilityInferred(parameters = 0)
class AttestationsFragmentDirections private constructor() {
  /**
   * Housing action: the only one with an argument that has no default, the array of insured
   * places.
   */
  private data class ActionAttestationsFragmentToAttestationHousingFragment(
    public val lieuxAssureList: Array<LieuxAssure>,
    public val type: CodeAttestation = CodeAttestation.UNKNOWN,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_attestationsFragment_to_attestationHousingFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Checks at run time which interface CodeAttestation implements. Parcelable wins if both
        // apply, and if neither applies the bundle gets no "type" entry at all.
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        // The array goes in as-is under "lieux_assure_list", which compiles only because
        // LieuxAssure elements are Parcelable.
        result.putParcelableArray("lieux_assure_list",
            this.lieuxAssureList)
        return result
      }
  }

  private data class ActionAttestationsFragmentToAttestationPersonFragment(
    public val type: CodeAttestation = CodeAttestation.UNKNOWN,
    public val identifiantCouverture: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_attestationsFragment_to_attestationPersonFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        // A null identifiantCouverture is still written, as a key holding null, because putString
        // accepts null values.
        result.putString("identifiantCouverture", this.identifiantCouverture)
        return result
      }
  }

  /**
   * Auto-moto action: it carries only the type, so its bundle is empty when CodeAttestation is
   * neither Parcelable nor Serializable.
   */
  private data class ActionAttestationsFragmentToAttestationAutoMotoFragment(
    public val type: CodeAttestation = CodeAttestation.UNKNOWN,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_attestationsFragment_to_attestationAutoMotoFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
   * These defaults match the data class defaults, so any omitted argument gives type UNKNOWN and a
   * null identifiantCouverture.
   */
  public companion object {
    public fun actionAttestationsFragmentToAttestationHousingFragment(lieuxAssureList:
        Array<LieuxAssure>, type: CodeAttestation = CodeAttestation.UNKNOWN): NavDirections =
        ActionAttestationsFragmentToAttestationHousingFragment(lieuxAssureList, type)

    public fun actionAttestationsFragmentToAttestationPersonFragment(type: CodeAttestation =
        CodeAttestation.UNKNOWN, identifiantCouverture: String? = null): NavDirections =
        ActionAttestationsFragmentToAttestationPersonFragment(type, identifiantCouverture)

    public fun actionAttestationsFragmentToAttestationAutoMotoFragment(type: CodeAttestation =
        CodeAttestation.UNKNOWN): NavDirections = ActionAttestationsFragmentToAttestationAutoMotoFragment(type)
  }
}
