/*
 * Builds the navigation actions that leave the order-confirmation screen for either the success or
 * the error end screen, each carrying a CodeAttestation under the "type" key. Callers go through
 * the companion factory functions, which return the private data classes as plain NavDirections.
 * Each data class pairs a fixed action id with a Bundle that is rebuilt on every read of
 * arguments.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable

class AttestationCommandeAdapteeConfirmerCommandeFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when their type is equal; type falls back to UNKNOWN
   * when no value is passed.
   */
  private data class ActionAttestationCommandeAdapteeConfirmerCommandeFragmentToAttestationCommandeAdapteeEndSuccessFragment(
    public val type: CodeAttestation = CodeAttestation.UNKNOWN
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_attestationCommandeAdapteeConfirmerCommandeFragment_to_attestationCommandeAdapteeEndSuccessFragment

    public override val arguments: Bundle
      get() {
      val result = Bundle()
      // Checks at runtime whether CodeAttestation implements Parcelable, and otherwise
      // Serializable, to pick the matching Bundle put. If it implements neither, the returned
      // Bundle has no "type" entry.
      if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      }
      return result
    }
  }

  /**
   * Mirrors the success action but targets the error end screen.
   */
  private data class ActionAttestationCommandeAdapteeConfirmerCommandeFragmentToAttestationCommandeAdapteeEndErrorFragment(
    public val type: CodeAttestation = CodeAttestation.UNKNOWN
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_attestationCommandeAdapteeConfirmerCommandeFragment_to_attestationCommandeAdapteeEndErrorFragment

    public override val arguments: Bundle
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

  public companion object {
    /**
     * Omitting type sends CodeAttestation.UNKNOWN to the destination.
     */
    public fun actionAttestationCommandeAdapteeConfirmerCommandeFragmentToAttestationCommandeAdapteeEndErrorFragment(type: CodeAttestation =
        CodeAttestation.UNKNOWN): NavDirections =
        ActionAttestationCommandeAdapteeConfirmerCommandeFragmentToAttestationCommandeAdapteeEndErrorFragment(type = type)

    public
        fun actionAttestationCommandeAdapteeConfirmerCommandeFragmentToAttestationCommandeAdapteeEndSuccessFragment(type: CodeAttestation =
        CodeAttestation.UNKNOWN): NavDirections =
        ActionAttestationCommandeAdapteeConfirmerCommandeFragmentToAttestationCommandeAdapteeEndSuccessFragment(type = type)
  }
}
