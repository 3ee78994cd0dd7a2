/*
 * Base class for detail rows; its type decides how the adapter binds the row.
 */
package fr.gartania.digital.dorvavia.contract_process.contract_details_builder

open class ContractDetailGenericItem(val type: CONTRACT_ITEM_TYPE) {

enum class CONTRACT_ITEM_TYPE(val type : Int) {
    TITLE(0),GROUP_BUTTON(4)
}

}
