/*
 * Builds the attestation end screen: the attestation code picks an illustration and, for seasonal
 * rental, a title and a name line, while the email and household address come from shared
 * singletons. loadAttestationEndScreenData posts one AttestationEndScreenState to data, so
 * observers see nothing until it runs. Companion helpers turn the email and address into display
 * lines.
 */
package fr.gartania.digital.dorvavia.documents.attestations.end

import jalnelix.maif.com.models.maif_models.ProductKeyContract
import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.documents.attestations.housing.HousingItemAdapter
import fr.gartania.digital.dorvavia.documents.attestations.repository.AttestationRepository
import fr.gartania.digital.dorvavia.documents.attestations.repository.getPrenomNomFromIdentifiantTechniquePP
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.utils.AppData

import repositories.MaifPersonDataInstance

class AttestationEndScreenViewModel(
    private val context: Context,
    val codeAttestation: CodeAttestation,
    val productKey: String,
    val typeAttestationLogement: String) : ViewModel() {

    /**
     * Set with value, so loadAttestationEndScreenData must run on the main thread.
     */
    val data = MutableLiveData<AttestationEndScreenState>()

    fun loadAttestationEndScreenData () {

        // Defaults for branches that do not override them: the person illustration and empty
        // titles.
        var picto = R.drawable.ic_maifillustr_personne
        var title = ""
        var subtitle = ""

        when (codeAttestation) {
            // For vehicle, boat and contribution attestations the picto comes from the housing
            // type passed in, not from the code itself.
            CodeAttestation.AUTO_MOTO -> { picto = HousingItemAdapter.getPictoForLieuAssure(typeAttestationLogement) }
            CodeAttestation.BATEAU -> { picto = HousingItemAdapter.getPictoForLieuAssure(typeAttestationLogement) }
            CodeAttestation.LOCATION_SAISONNIERE -> {
                title = context.getString(R.string.attestation_location_saisonniere)
                // The name line goes into the state's itemTitle, not its subtitle, so the state's
                // subtitle stays empty.
                subtitle = AttestationRepository.getPrenomNomFromIdentifiantTechniquePP(codeAttestation)
                picto = R.drawable.ic_maifillustr_personne
            }
            CodeAttestation.SCOLAIRE -> { }
            CodeAttestation.CHASSE -> { }
            CodeAttestation.COTISATION -> {
                picto = HousingItemAdapter.getPictoForLieuAssure(typeAttestationLogement)
            }
            CodeAttestation.CIVILE -> { }
            CodeAttestation.ASSISTANCE -> {}
            CodeAttestation.LOGEMENT -> {
                // Falls back to the car picto when no matching contract with a risk type is found
                picto = R.drawable.ic_maifillustr_voiture
                // Matches the contract whose key, turned into a string by ProductKeyContract,
                // equals productKey; the first match wins.
                val contract = AppData.getInstance().contracts.firstOrNull { ProductKeyContract.transformKeysToStrings(it.cleContrat!!) == productKey }

                if (contract != null) {
                    if (contract.risque?.type != null) {
                        picto = ContractUtils.getPictoForRisk(contract)
                    }
                }
            }
            else -> { picto = R.drawable.ic_maifillustr_voiture }
        }

        // A missing person or missing coordinates gives a null email, which getEmailString turns
        // into an empty line.
        val email = MaifPersonDataInstance.getPerson()?.coordonnees?.email
        val emailString = AttestationEndScreenViewModel.getEmailString(email)

        val foyer = MaifFoyerDataInstance.getFoyer()
        val address = foyer?.formattedAdresse
        val addressString = AttestationEndScreenViewModel.getAddressString(address)

        // Replaces any earlier state as a whole; subtitle and itemSubtitle keep their empty
        // defaults.
        data.value = AttestationEndScreenState(
            icon = picto,
            email = email,
            emailString = emailString,
            address = address,
            addressString = addressString,
            title = title,
            itemTitle = subtitle)
    }

    fun fetchAttestationCommandeAdaptee(context: Context, codeDocAdapteeFromCodeAttestation: String) {
        AttestationRepository.fetchAttestationCommandeAdaptee(context, codeDocAdapteeFromCodeAttestation)
    }

    companion object {
        /**
         * Null or empty gives an empty string; otherwise the label, a line break, then the email.
         */
        fun getEmailString (email:String?) : String {
            return if (email.isNullOrEmpty()) {
                ""
            } else {
                "A l'adresse \n$email"
            }
        }

        /**
         * Same rule for the address, with a home-address label.
         */
        fun getAddressString (address:String?) : String {
            return if (address.isNullOrEmpty()) {
                ""
            } else {
                "A l'adresse de votre domicile \n$address"
            }
        }
    }
}
