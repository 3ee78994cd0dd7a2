/*
 * Callbacks through which account-creation screens ask their host to switch steps, close the flow,
 * or open login and help pages.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.inscription

interface CreateAccountListener {
    fun navigateToConnectAccount()
    fun navigateToCreateAccount()
    fun navigateToFindID()
    fun onDismiss()
    fun onAskContrats()
    fun onAskDevis()
    fun onDevisYes()
    fun onDevisNo()
    fun onContratsYes()
}
