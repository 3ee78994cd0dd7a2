/*
 * Integer view-type codes that the adapter returns and uses to choose row layouts.
 */
package fr.gartania.digital.dorvavia.my_account_screens

enum class MyAccountItemViewType(val value: Int) {
    CARD(1), WITHOUT_CARD(2)
}
