/*
 * Lets the assistance attestation screens get the lists of travel natures and countries, and the
 * code matching a selected entry. Each method passes its call straight to AttestationRepository,
 * and the held Context is not used by any of them.
 */
package fr.gartania.digital.dorvavia.documents.attestations.assistance

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import fr.gartania.digital.dorvavia.documents.attestations.repository.AttestationRepository

@StabilityInferred(parameters = 0)
class AttestationAssistanceViewModel(val context: Context) : ViewModel() {

    fun getCodeNaturesDeplacementFromSelectedItem(selectedItem: String) =
            AttestationRepository.getCodeNaturesDeplacementFromSelectedItem(selectedItem)

    fun getCodePaysFromSelectedItem(selectedItem: String) =
            AttestationRepository.getCodePaysFromSelectedItem(selectedItem)

    fun getNaturesDeplacementList() = AttestationRepository.getNaturesDeplacementList()

    fun getPaysList() = AttestationRepository.getPaysList()
}
