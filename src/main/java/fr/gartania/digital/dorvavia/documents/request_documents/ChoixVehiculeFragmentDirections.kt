/*
 * Describes the navigation from the vehicle choice screen to the request document screen. It
 * carries a document type and a string idCvt that defaults to "id". Its private constructor leaves
 * the companion factory as the only entry point. The argument bundle is rebuilt on every read of
 * arguments.
 */
package fr.gartania.digital.dorvavia.documents.request_documents

import jalnelix.maif.com.models.maif_models.MaifContractTypeDocument
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R
import java.io.Serializable

class ChoixVehiculeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same document type and idCvt are equal.
   */
  private data class ActionChoixVehiculeFragmentToRequestDocumentFragment(
    public val documentType: MaifContractTypeDocument,
    public val idCvt: String = "id"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_choixVehiculeFragment_to_requestDocumentFragment

    /**
     * Uses the keys "idCvt" and "document_type", which the destination must read under those exact
     * names.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("idCvt", this.idCvt)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MaifContractTypeDocument::class.java)) {
          result.putParcelable("document_type", this.documentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaifContractTypeDocument::class.java)) {
          result.putSerializable("document_type", this.documentType as Serializable)
        } else {
          // Throws when the arguments are read, which happens at navigation time rather than when
          // the directions are built.
          throw UnsupportedOperationException(MaifContractTypeDocument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The "id" default applies only when a caller omits idCvt. ChoixVehiculeFragment always passes
     * it.
     */
    public fun actionChoixVehiculeFragmentToRequestDocumentFragment(documentType:
        MaifContractTypeDocument, idCvt: String = "id"): NavDirections =
        ActionChoixVehiculeFragmentToRequestDocumentFragment(documentType, idCvt)
  }
}
