/*
 * Pairs a shown label with a stored value and an optional callback for when it is selected.
 */
package fr.gartania.digital.dorvavia.my_account_screens.radio

class Item(val label: String, val value: String, val itemClickListener: ItemClickListener? = null) {
    interface ItemClickListener {
        fun itemSelected(item: Item)
    }
}
