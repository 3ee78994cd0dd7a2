/*
 * Builds the state of the beneficiary-choice screen for one attestation code.
 * loadAttestationPersonData picks the title and subtitle strings from codeAttestation and asks
 * AttestationRepository for the eligible beneficiaries. It then publishes a single
 * AttestationPersonState through data. For LOCATION_SAISONNIERE and ASSISTANCE it also starts
 * repository fetches of country lists. getContract and setBeneficiaire simply forward to the
 * repository.
 */
package fr.gartania.digital.dorvavia.documents.attestations.person

import jalnelix.maif.com.models.maif_models.MaifContract
import android.content.Context
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.documents.attestations.repository.AttestationRepository
import fr.gartania.digital.dorvavia.documents.attestations.repository.addBeneficiaire
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation

@StabilityInferred(parameters = 0)
class AttestationPersonViewModel(
    val context: Context,
    val codeAttestation: CodeAttestation,
    val identifiantCouverture: String? = null
) : ViewModel() {
    /**
     * The !! throws NullPointerException when the ViewModel was created without a coverage
     * identifier, so call this only when one was passed.
     */
    fun getContract(): MaifContract? = AttestationRepository.getContratPerson(
        identifiantCouverture!!
    )

    fun setBeneficiaire(identifiantTechniquePP: String) = AttestationRepository.addBeneficiaire(identifiantTechniquePP)

    /**
     * Stays empty until loadAttestationPersonData runs, and each run replaces the value. It is set
     * with value, so that method must be called on the main thread.
     */
    val data = MutableLiveData<AttestationPersonState>()

    fun loadAttestationPersonData() {
        var title= ""
        var subtitle = ""
        when (codeAttestation) {
            CodeAttestation.SCOLAIRE -> {
                title = context.getString(R.string.attestation_scolaire)
                subtitle = context.getString(R.string.ecole_stage_formation)
            }

            CodeAttestation.CHASSE -> {
                title = context.getString(R.string.attestation_chasse)
            }

            CodeAttestation.LOCATION_SAISONNIERE -> {
                title = context.getString(R.string.attestation_location_saisonniere)
                AttestationRepository.fetchPaysList(context)
            }

            CodeAttestation.CIVILE -> {
                title = context.getString(R.string.attestation_sports_loisirs)
                subtitle = context.getString(R.string.responsabilite_civile)
             }

            CodeAttestation.ASSISTANCE -> {
                title = context.getString(R.string.attestation_voyage)
                subtitle = context.getString(R.string.rapatriement_assistance)
                AttestationRepository.fetchPaysAndNaturesDeplacements(context)
            }
            else -> {
                Log.d("WHEN" , "Not exhaustived ${AttestationPersonViewModel::class.java} init WHEN: ${codeAttestation}")
                title = "Titre"
            }
        }
        val question = context.getString(R.string.pour_qui_est_cette_attestation)
        val itemAbsent = context.getString(R.string.personne_absente)
        // Only the five handled codes query the repository. Every other code yields an empty list,
        // so the screen lists nobody.
        val beneficiaires = when (codeAttestation) {
            CodeAttestation.CHASSE,
            CodeAttestation.LOCATION_SAISONNIERE,
            CodeAttestation.CIVILE,
            CodeAttestation.SCOLAIRE,
            CodeAttestation.ASSISTANCE -> AttestationRepository.getBeneficiairesForAttestation(codeAttestation)
            else -> listOf()
        }
        // The !! throws if the repository returns null for one of the five codes.
        data.value = AttestationPersonState(beneficiaires!!, title, subtitle, question, itemAbsent)
    }
}
