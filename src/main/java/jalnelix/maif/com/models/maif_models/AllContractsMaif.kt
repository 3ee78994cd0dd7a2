/*
 * Wraps a list of MaifContract items in one immutable value, which is not Serializable.
 */
package jalnelix.maif.com.models.maif_models

data class AllContractsMaif(val listOfContracts: List<MaifContract>)
