/*
 * Groups MaifContract items under a typed, ordered, titled category; items is a mutable ArrayList,
 * so copy() shares the same list.
 */
package jalnelix.maif.com.models.maif_models

data class ContractCategory(
    val type: CategoryType,
    val order: Int,
    val title: String,
    val items: ArrayList<MaifContract>
) {
    enum class CategoryType{ UNKNOWN,FINANCE,HOUSE,PERSON,PRO,VEHICLE,OTHER_CONTRACT}
}
