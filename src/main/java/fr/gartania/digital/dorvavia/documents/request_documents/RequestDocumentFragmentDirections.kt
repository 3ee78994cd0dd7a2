/*
 * Describes three navigation actions away from the request-document screen, to its error,
 * max-limit and valid outcomes, each carrying the same contract type and document type. Callers
 * use one companion factory to get a NavDirections, then hand it to the navigation controller. The
 * controller reads actionId to pick the destination and reads arguments to get a Bundle keyed
 * "contract_type" and "document_type". The three action classes differ only in their action ID
 * resource. Their argument packing is otherwise identical.
 */
package fr.gartania.digital.dorvavia.documents.request_documents

import jalnelix.maif.com.models.maif_models.MaifContractType
import jalnelix.maif.com.models.maif_models.MaifContractTypeDocument
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R
import java.io.Serializable

@StabilityInferred(parameters = 0)
public class RequestDocumentFragmentDirections private constructor() {
  /**
   * Each factory hides the private action class behind the NavDirections interface, so callers
   * depend only on the action ID and the Bundle it yields.
   */
  public companion object {
    public fun actionRequestDocumentFragmentToRequestDocumentErrorFragment(
      contractType: MaifContractType,
      documentType: MaifContractTypeDocument,
    ): NavDirections = ActionRequestDocumentFragmentToRequestDocumentErrorFragment(contractType,
        documentType)

    public fun actionRequestDocumentFragmentToRequestDocumentMaxFragment(
      contractType: MaifContractType,
      documentType: MaifContractTypeDocument,
    ): NavDirections = ActionRequestDocumentFragmentToRequestDocumentMaxFragment(contractType,
        documentType)

    public fun actionRequestDocumentFragmentToRequestDocumentValidFragment(
      contractType: MaifContractType,
      documentType: MaifContractTypeDocument,
    ): NavDirections = ActionRequestDocumentFragmentToRequestDocumentValidFragment(contractType,
        documentType)
  }

  /**
   * Being a data class gives equality and hashing over the two arguments, so two actions built
   * from equal values compare equal.
   */
  private data class ActionRequestDocumentFragmentToRequestDocumentErrorFragment(
    val contractType: MaifContractType,
    val documentType: MaifContractTypeDocument,
  ) : NavDirections {
    /**
     * Must name an action declared in the navigation graph from the current destination; otherwise
     * navigating with it fails at runtime.
     */
    public override val actionId: Int =
        R.id.action_requestDocumentFragment_to_requestDocumentErrorFragment

    /**
     * A new Bundle is built on every read, so later changes elsewhere to a previously returned
     * Bundle do not affect this action.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the runtime instance, so the branch is fixed
        // for the type. If the type implements both interfaces, the Parcelable branch wins and
        // putSerializable is never reached.
        if (Parcelable::class.java.isAssignableFrom(MaifContractType::class.java)) {
          // The key string must match the argument name the destination reads; a different key
          // would leave that argument absent there.
          result.putParcelable("contract_type", this.contractType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaifContractType::class.java)) {
          result.putSerializable("contract_type", this.contractType as Serializable)
        } else {
          // The failure surfaces only when arguments is read during navigation, not when the
          // action is constructed.
          throw UnsupportedOperationException(MaifContractType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The document type goes through the same Parcelable-then-Serializable choice,
        // independently of the contract type's outcome.
        if (Parcelable::class.java.isAssignableFrom(MaifContractTypeDocument::class.java)) {
          result.putParcelable("document_type", this.documentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaifContractTypeDocument::class.java)) {
          result.putSerializable("document_type", this.documentType as Serializable)
        } else {
          throw UnsupportedOperationException(MaifContractTypeDocument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same packing as the error action; only the actionId differs, leading to the max-limit screen.
   */
  private data class ActionRequestDocumentFragmentToRequestDocumentMaxFragment(
    val contractType: MaifContractType,
    val documentType: MaifContractTypeDocument,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_requestDocumentFragment_to_requestDocumentMaxFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MaifContractType::class.java)) {
          result.putParcelable("contract_type", this.contractType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaifContractType::class.java)) {
          result.putSerializable("contract_type", this.contractType as Serializable)
        } else {
          throw UnsupportedOperationException(MaifContractType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MaifContractTypeDocument::class.java)) {
          result.putParcelable("document_type", this.documentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaifContractTypeDocument::class.java)) {
          result.putSerializable("document_type", this.documentType as Serializable)
        } else {
          throw UnsupportedOperationException(MaifContractTypeDocument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same packing again, leading to the valid-request screen.
   */
  private data class ActionRequestDocumentFragmentToRequestDocumentValidFragment(
    val contractType: MaifContractType,
    val documentType: MaifContractTypeDocument,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_requestDocumentFragment_to_requestDocumentValidFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MaifContractType::class.java)) {
          result.putParcelable("contract_type", this.contractType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaifContractType::class.java)) {
          result.putSerializable("contract_type", this.contractType as Serializable)
        } else {
          throw UnsupportedOperationException(MaifContractType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MaifContractTypeDocument::class.java)) {
          result.putParcelable("document_type", this.documentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaifContractTypeDocument::class.java)) {
          result.putSerializable("document_type", this.documentType as Serializable)
        } else {
          throw UnsupportedOperationException(MaifContractTypeDocument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
