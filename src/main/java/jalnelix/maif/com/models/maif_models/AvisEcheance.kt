/*
 * Pairs a nullable rel string with a nullable link string, with no defaults and no Serializable.
 */
package jalnelix.maif.com.models.maif_models

data class AvisEcheance(
    val rel: String?,
    val link: String?
)
