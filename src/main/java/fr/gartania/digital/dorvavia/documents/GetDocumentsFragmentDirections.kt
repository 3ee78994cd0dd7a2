/*
 * Builds typed navigation actions leading out of the get-documents fragment: one to attestations
 * with no arguments, and one to vehicle choice that carries a document type. The private
 * constructor leaves the companion factories as the only way in, and the bundle is built anew on
 * each read of `arguments`.
 */
package fr.gartania.digital.dorvavia.documents

import jalnelix.maif.com.models.maif_models.MaifContractTypeDocument
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R
import java.io.Serializable

class GetDocumentsFragmentDirections private constructor() {
  companion object {
    fun actionGetDocumentsFragmentToAttestationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_getDocumentsFragment_to_attestationsFragment)

    fun actionGetDocumentsFragmentToChoixVehiculeFragment(documentType: MaifContractTypeDocument):
        NavDirections = ActionGetDocumentsFragmentToChoixVehiculeFragment(documentType)
  }

  private data class ActionGetDocumentsFragmentToChoixVehiculeFragment(
    val documentType: MaifContractTypeDocument
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_getDocumentsFragment_to_choixVehiculeFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The type is stored as `Parcelable` if its class implements that, else as `Serializable`
      // (any enum qualifies), else building the bundle throws. The key `"document_type"` must
      // match the argument name the destination reads.
      if (Parcelable::class.java.isAssignableFrom(MaifContractTypeDocument::class.java)) {
        result.putParcelable("document_type", this.documentType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MaifContractTypeDocument::class.java)) {
        result.putSerializable("document_type", this.documentType)
      } else {
        throw UnsupportedOperationException(MaifContractTypeDocument::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
