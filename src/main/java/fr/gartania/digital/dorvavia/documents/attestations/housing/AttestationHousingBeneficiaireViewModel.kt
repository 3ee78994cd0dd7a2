/*
 * Builds the state for the screen that asks who a housing attestation is for. One load call reads
 * the beneficiaries of the insured place from the attestation repository and pairs them with four
 * fixed resource strings. The result is published through a LiveData that observers read.
 */
package fr.gartania.digital.dorvavia.documents.attestations.housing

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.documents.attestations.repository.AttestationRepository
import fr.gartania.digital.dorvavia.model.attestation.Beneficiaire
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure

class AttestationHousingBeneficiaireViewModel(
    val context: Context,
    val codeAttestation: CodeAttestation,
    val lieuxAssure: LieuxAssure
) : ViewModel() {

    data class AttestationHousingBeneficiaireState(
        val beneficiaires: List<Beneficiaire>?,
        val title: String,
        val subtitle: String,
        val question: String,
        val itemAbsent: String
    )

    /**
     * Holds no value until the load method runs. Each later call replaces it with a fresh state.
     */
    val data = MutableLiveData<AttestationHousingBeneficiaireState>()

    fun loadAttestationHousingBeneficiaireData() {
        /**
         * Assigning value directly must happen on the main thread. The beneficiaires list may be
         * null, which the state type allows.
         */
        data.value = AttestationHousingBeneficiaireState(
            beneficiaires = AttestationRepository.getBeneficiairesForAttestation(lieuxAssure),
            title = context.getString(R.string.attestation_logement),
            subtitle = context.getString(R.string.location_colocation_proprietaire),
            question = context.getString(R.string.pour_qui_est_cette_attestation),
            itemAbsent = context.getString(R.string.personne_absente)
        )
    }
}
