/*
 * Builds the navigation action from the adapted-order choice screen to its address screen. The
 * companion factory passes its arguments to a private data class that implements NavDirections.
 * That class's arguments getter writes each field into a Bundle under fixed string keys for the
 * destination to read.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable

@StabilityInferred(parameters = 0)
class AttestationCommandeAdapteeChoiceFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with equal field values compare equal.
   */
  private data class ActionAttestationCommandeAdapteeChoiceFragmentToAttestationCommandeAdapteeAdresseFragment(
    public val formatDocument: String,
    public val maifMag: Boolean,
    public val type: CodeAttestation = CodeAttestation.UNKNOWN,
    public val id: String = "test",
    public val id2: String? = null,
    public val id3: String? = null,
    public val id4: String? = null,
    public val id5: String? = null,
    public val formatMaifMag: String? = null,
    public val maifMagExemplairesSuivants: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_attestationCommandeAdapteeChoiceFragment_to_attestationCommandeAdapteeAdresseFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changing a returned Bundle does not affect
        // later reads.
        val result = Bundle()
        // The type is stored as Parcelable if possible, else as Serializable; if it is neither, no
        // "type" key is written.
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putSerializable("type", this.type)
        }
        result.putString("id", this.id)
        // Null values are still put, so the key exists with a null value.
        result.putString("id2", this.id2)
        result.putString("id3", this.id3)
        result.putString("id4", this.id4)
        result.putString("id5", this.id5)
        result.putString("format_document", this.formatDocument)
        result.putBoolean("maif_mag", this.maifMag)
        result.putString("format_maif_mag", this.formatMaifMag)
        result.putString("maif_mag_exemplaires_suivants", this.maifMagExemplairesSuivants)
        return result
      }
  }

  public companion object {
    /**
     * This factory is the only way to get these directions, and its defaults match the data
     * class's.
     */
    public fun actionAttestationCommandeAdapteeChoiceFragmentToAttestationCommandeAdapteeAdresseFragment(
      formatDocument: String,
      maifMag: Boolean,
      type: CodeAttestation = CodeAttestation.UNKNOWN,
      id: String = "test",
      id2: String? = null,
      id3: String? = null,
      id4: String? = null,
      id5: String? = null,
      formatMaifMag: String? = null,
      maifMagExemplairesSuivants: String? = null,
    ): NavDirections =
        ActionAttestationCommandeAdapteeChoiceFragmentToAttestationCommandeAdapteeAdresseFragment(formatDocument,
        maifMag, type, id, id2, id3, id4, id5, formatMaifMag, maifMagExemplairesSuivants)
  }
}
