/*
 * Packages the arguments for one navigation action, from the adapted-order address screen to the
 * order confirmation screen, into a NavDirections object. Callers go through the companion
 * factory, which forwards every parameter to a private data class. The navigation component then
 * reads actionId to pick the action in the graph, and reads arguments to get a Bundle for the
 * destination. That Bundle is rebuilt on each read, from values the object holds in read-only
 * properties.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable

class AttestationCommandeAdapteeCoordonneesFragmentDirections private constructor() {
  /**
   * Kept private so callers only ever see NavDirections; being a data class, two instances with
   * equal fields compare equal.
   */
  private data class ActionAttestationCommandeAdapteeAdresseFragmentToAttestationCommandeAdapteeConfirmerCommandeFragment(
    val formatDocument: String,
    val maifMag: Boolean,
    val type: CodeAttestation = CodeAttestation.UNKNOWN,
    val id: String = "test",
    val id2: String? = null,
    val id3: String? = null,
    val id4: String? = null,
    val id5: String? = null,
    val numeroRue: String? = null,
    val batiment: String? = null,
    val codePostal: String? = null,
    val commune: String? = null,
    val formatMaifMag: String? = null,
    val maifMagExemplairesSuivants: String? = null,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_attestationCommandeAdapteeAdresseFragment_to_attestationCommandeAdapteeConfirmerCommandeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the class at runtime: if CodeAttestation is neither Parcelable nor
        // Serializable, no "type" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        // Null values are still stored, so the key exists with a null value; for example, with
        // only the two required arguments given, "id" holds "test" and "id2" holds null.
        result.putString("id", this.id)
        result.putString("id2", this.id2)
        result.putString("id3", this.id3)
        result.putString("id4", this.id4)
        result.putString("id5", this.id5)
        // Keys use snake_case rather than the property names, and they must match the names the
        // destination reads.
        result.putString("numero_rue", this.numeroRue)
        result.putString("batiment", this.batiment)
        result.putString("code_postal", this.codePostal)
        result.putString("commune", this.commune)
        result.putString("format_document", this.formatDocument)
        result.putBoolean("maif_mag", this.maifMag)
        result.putString("format_maif_mag", this.formatMaifMag)
        result.putString("maif_mag_exemplaires_suivants", this.maifMagExemplairesSuivants)
        return result
      }
  }

  companion object {
    /**
     * Only formatDocument and maifMag are required. Arguments are passed on by position, so their
     * order here must stay aligned with the data class constructor.
     */
    fun actionAttestationCommandeAdapteeAdresseFragmentToAttestationCommandeAdapteeConfirmerCommandeFragment(
      formatDocument: String,
      maifMag: Boolean,
      type: CodeAttestation = CodeAttestation.UNKNOWN,
      id: String = "test",
      id2: String? = null,
      id3: String? = null,
      id4: String? = null,
      id5: String? = null,
      numeroRue: String? = null,
      batiment: String? = null,
      codePostal: String? = null,
      commune: String? = null,
      formatMaifMag: String? = null,
      maifMagExemplairesSuivants: String? = null,
    ): NavDirections =
        ActionAttestationCommandeAdapteeAdresseFragmentToAttestationCommandeAdapteeConfirmerCommandeFragment(formatDocument,
        maifMag, type, id, id2, id3, id4, id5, numeroRue, batiment, codePostal, commune, formatMaifMag, maifMagExemplairesSuivants)
  }
}
