/*
 * Callback contract for a disconnect action, with one method, disconnectClicked.
 */
package fr.gartania.digital.dorvavia.my_account_screens

interface DisconnectUserClick {
    fun disconnectClicked()
}
