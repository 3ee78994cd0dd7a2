/*
 * Serializable document entry typed by a nullable MaifContractTypeDocument, with nullable
 * libelleDocument and urlDocument strings.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable

data class Document(
    val codeTypeDocument: MaifContractTypeDocument?,
    val libelleDocument: String?,
    val urlDocument: String?
) : Serializable
