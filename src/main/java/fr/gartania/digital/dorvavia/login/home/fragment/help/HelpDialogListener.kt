/*
 * Declares the navigation actions the help page delegates to its host, which HelpDialog implements
 * by swapping child pages.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.help

interface HelpDialogListener {

    fun navigateToCallUs()
    fun navigateToMaifAssistance()
    fun navigateToNumerosUrgences()
    fun navigateToSignalerUnProbleme()
    fun showHelpFragment()
    fun navigateToEConstat()
    fun navigateToConsultFAQ()
    fun onDismiss()
}
