/*
 * A radio option with a display label, a value and an optional selection callback.
 */
package fr.gartania.digital.dorvavia.my_account_screens.commons.radio

class Item(
    val label: String,
    val value: String,
    val itemClickListener: ItemClickListener? = null
) {

    interface ItemClickListener {
        fun itemSelected(item: Item)
    }
}
