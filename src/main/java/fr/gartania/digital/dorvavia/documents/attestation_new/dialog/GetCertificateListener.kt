/*
 * Callbacks that CertificateDialog implements: each onNavigateTo method opens one step of the
 * certificate flow, and the rest handle back, snackbar messages and closing the dialog.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog

interface GetCertificateListener {
    fun onNavigateToSendCertificate()
    fun onNavigateToCertificateAssistance()
    fun onNavigateToCertificateSaisoniere()
    fun onNavigateToChooseRecipient()
    fun onNavigateToChooseBoat()
    fun onNavigateToChooseVehicle()
    fun onNavigateToChooseHousing()
    fun onNavigateToChooseHousingRecipient()
    fun onNavigateToChooseSubcriptionYearRecipient()
    fun onNavigateToAccessibilityResume()
    fun onNavigateToAccessibilitySuccessEnd()
    fun onNavigateToImaEndFragment()
    fun onNavigateToSuccessEnd()
    fun onNavigateToErrorEnd()
    fun onBackButtonPressed()
    fun showSnackBar(text: String)
    fun onDismiss()
}
