/*
 * Builds the screen state for an auto/moto or boat attestation and publishes it through LiveData.
 * The caller must invoke loadAttestationAutoMotoBateauData after construction. Each call replaces
 * the value, using codeAttestation to choose the repository list and the string resources.
 */
package fr.gartania.digital.dorvavia.documents.attestations.automotobateau

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.documents.attestations.repository.AttestationRepository
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation

class AttestationAutoMotoBateauViewModel(val context: Context, val codeAttestation: CodeAttestation) : ViewModel(){

    /**
     * Holds null until the load method runs, since it is created without an initial value.
     */
    val data: MutableLiveData<AttestationAutoMotoBateauState> = MutableLiveData()

    /**
     * Writes data.value directly, so it must run on the main thread; a background caller would
     * need postValue instead.
     */
    fun  loadAttestationAutoMotoBateauData()  {
        when(codeAttestation) {

            CodeAttestation.AUTO_MOTO -> {
                data.value = AttestationAutoMotoBateauState(
                contracts = AttestationRepository.contratsAuto,
                bateaux = emptyList(),
                title = context.getString(R.string.attestation_automoto),
                question = context.getString(R.string.vehicule_concerne),
                itemAbsent = context.getString(R.string.vehicule_absent)
                )
            }

            CodeAttestation.BATEAU -> {
                data.value = AttestationAutoMotoBateauState(
                    contracts = emptyList(),
                    bateaux = AttestationRepository.contratsBateau,
                    title = context.getString(R.string.attestation_bateau),
                    question = context.getString(R.string.bateau_concerne),
                    itemAbsent = context.getString(R.string.bateau_absent)
                )
            }
            else -> {
                // Any other code is logged and falls back to fixed placeholder texts and two empty
                // lists, so observers still receive a state.
                Log.d("WHEN", "Not exhaustived WHEN: " + AttestationAutoMotoBateauViewModel::class.java.toString() + " loadAttestationAutoMotoBateauData when: " + codeAttestation )
                data.value = AttestationAutoMotoBateauState(
                    contracts = emptyList(),
                    bateaux = emptyList(),
                    title = "Titre",
                    question = "question",
                    itemAbsent = "item absent",
                )
            }
        }

    }
}
