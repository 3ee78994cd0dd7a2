/*
 * Builds the state of the housing selection screen from the attestation code given at
 * construction, and passes the user's choices on to AttestationRepository.
 * loadAttestationHousingData picks the strings and the contract list for LOGEMENT or COTISATION,
 * then publishes one AttestationHousingState through data. The three add methods call the
 * repository directly and touch no view-model state.
 */
package fr.gartania.digital.dorvavia.documents.attestations.housing

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.documents.attestations.repository.AttestationRepository
import fr.gartania.digital.dorvavia.documents.attestations.repository.addBeneficiaire
import fr.gartania.digital.dorvavia.documents.attestations.repository.addDonneesSpecifiquesCotisation
import fr.gartania.digital.dorvavia.documents.attestations.repository.addIdentificationRisque
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure
import fr.gartania.digital.dorvavia.model.attestation.rest.v2.TypeAttestationV2

class AttestationHousingViewModel(
    val context: Context,
    val codeAttestation: CodeAttestation
) : ViewModel() {

    /**
     * Only loadAttestationHousingData sets this, and it assigns value directly, so it must be
     * called on the main thread.
     */
    val data: MutableLiveData<AttestationHousingState> = MutableLiveData()

    fun loadAttestationHousingData() {
        // This starts as an empty list, so other attestation types still publish a state with no
        // contracts; only a null list from the repository leads to a null state.
        var lieuxAssureList: List<LieuxAssure>? = emptyList()
        val title: String
        var subTitle: String? = null
        val question: String
        val itemAbsent: String

        // Only LOGEMENT sets a subtitle; COTISATION and any other code leave it null.
        if (this.codeAttestation == CodeAttestation.LOGEMENT) {
            title = context.getString(R.string.attestation_logement)
            subTitle = context.getString(R.string.location_colocation_proprietaire)
            question = context.getString(R.string.logement_concerne)
            itemAbsent = context.getString(R.string.logement_absent)
            lieuxAssureList = AttestationRepository.contratsLogement
        } else if (this.codeAttestation == CodeAttestation.COTISATION) {
            title = context.getString(R.string.attestation_cotisation_logement)
            question = context.getString(R.string.logement_concerne)
            itemAbsent = context.getString(R.string.logement_absent)
            lieuxAssureList = AttestationRepository.getContratsCotisation()
        } else {
            // Placeholder texts for any other attestation type
            title = "Titre"
            question = "question"
            itemAbsent = "item absent"
        }
        // let maps a null list to a null state, so observers receive null instead of the previous
        // value staying in place.
        data.value = lieuxAssureList?.let {
            AttestationHousingState(
                contracts = it,
                title = title,
                subtitle = subTitle,
                question = question,
                itemAbsent = itemAbsent
            )
        }
    }

    fun addDonneesSpecifiquesCotisation(type: TypeAttestationV2, anneeExercice: Int) {
        AttestationRepository.addDonneesSpecifiquesCotisation(type, anneeExercice)
    }

    /**
     * Nothing here checks how many beneficiaries were added or in what order; the identifier goes
     * straight to the repository.
     */
    fun addFirstBeneficiaire(identifiantTechniquePP: String) {
        AttestationRepository.addBeneficiaire(identifiantTechniquePP)
    }

    fun addIdentificationRisque(codeProduit: Int, numeroRisque: Int) {
        AttestationRepository.addIdentificationRisque(codeProduit, numeroRisque)
    }
}
