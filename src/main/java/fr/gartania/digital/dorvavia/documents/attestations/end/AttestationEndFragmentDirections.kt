/*
 * Builds the navigation requests that leave the attestation end screen for three destinations: the
 * other-way success screen, the other-way error screen and the adapted-order choice screen. Each
 * private data class pairs one fixed action id from R.id with a Bundle that is rebuilt on every
 * read of arguments, so the destination reads the keys the class writes. Callers cannot build the
 * classes directly and must use the companion factories, which return them typed as NavDirections.
 */
package fr.gartania.digital.dorvavia.documents.attestations.end

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable

public class AttestationEndFragmentDirections private constructor() {
  /**
   * The message goes under the "message" key, and type falls back to CodeAttestation.UNKNOWN when
   * it is not given.
   */
  private data class ActionAttestationEndScreenFragmentToAttestationEndOtherWaySuccessFragment(
    public val message: String,
    public val type: CodeAttestation = CodeAttestation.UNKNOWN
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_attestationEndScreenFragment_to_attestationEndOtherWaySuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("message", this.message)
        // Parcelable is tried before Serializable, and if CodeAttestation implements neither, no
        // "type" key is written at all; the other two classes follow the same order.
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  private data class ActionAttestationEndScreenFragmentToAttestationEndOtherWayErrorFragment(
    public val type: CodeAttestation = CodeAttestation.UNKNOWN
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_attestationEndScreenFragment_to_attestationEndOtherWayErrorFragment

    override val arguments: Bundle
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
   * id falls back to "test" when it is not given, while id2 to id5 are nullable and default to
   * null.
   */
  private data class ActionAttestationEndScreenFragmentToAttestationCommandeAdapteeChoiceFragment(
    public val type: CodeAttestation = CodeAttestation.UNKNOWN,
    public val id: String = "test",
    public val id2: String? = null,
    public val id3: String? = null,
    public val id4: String? = null,
    public val id5: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_attestationEndScreenFragment_to_attestationCommandeAdapteeChoiceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        result.putString("id", this.id)
        // A null id2 still writes the "id2" key with a null value, so the key is present in the
        // bundle even when nothing was passed.
        result.putString("id2", this.id2)
        result.putString("id3", this.id3)
        result.putString("id4", this.id4)
        result.putString("id5", this.id5)
        return result
      }
  }

  /**
   * These factories mirror each data class constructor and its defaults one to one, so adding or
   * changing an argument means editing both places.
   */
  public companion object {
    public fun actionAttestationEndScreenFragmentToAttestationCommandeAdapteeChoiceFragment(
      type: CodeAttestation = CodeAttestation.UNKNOWN,
      id: String = "test",
      id2: String? = null,
      id3: String? = null,
      id4: String? = null,
      id5: String? = null,
    ): NavDirections =
        ActionAttestationEndScreenFragmentToAttestationCommandeAdapteeChoiceFragment(type, id, id2,
        id3, id4, id5)

    public fun actionAttestationEndScreenFragmentToAttestationEndOtherWayErrorFragment(type:
        CodeAttestation = CodeAttestation.UNKNOWN): NavDirections =
        ActionAttestationEndScreenFragmentToAttestationEndOtherWayErrorFragment(type)

    /**
     * message has no default and must always be supplied, unlike type.
     */
    public fun actionAttestationEndScreenFragmentToAttestationEndOtherWaySuccessFragment(message:
        String, type: CodeAttestation = CodeAttestation.UNKNOWN): NavDirections =
        ActionAttestationEndScreenFragmentToAttestationEndOtherWaySuccessFragment(message, type)
  }
}
