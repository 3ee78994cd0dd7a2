/*
 * Keeps the user's choices for an adapted-format order of an attestation in a LiveData state. At
 * construction it reads the order from the shared repository and decides once which format options
 * to show. resetData must run before any setter: each setter copies the current state, so with no
 * state yet it posts null.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import fr.gartania.digital.dorvavia.documents.attestations.repository.AttestationRepository
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.AttestationCommandeAdaptee
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.Format
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.FormatEnum
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.MscEnum

class AttestationCommandeAdapteeChoiceViewModel : ViewModel() {

    /**
     * The three show flags are fixed for the order. The nullable fields stay null until the user
     * picks that option.
     */
    data class AttestationCommandeAdapteeChoiceState(
            val formatDocumentLabel: String,
            val showBraille: Boolean,
            val showAgrandis: Boolean,
            val showAudioCd: Boolean,
            var formatDocument: FormatEnum?,
            var maifMag: Boolean?,
            var formatMaifMag: FormatEnum?,
            var maifMagExemplairesSuivants: MscEnum?)

    var data: MutableLiveData<AttestationCommandeAdapteeChoiceState> = MutableLiveData()

    private val commandeAdaptee: AttestationCommandeAdaptee = getCommandeAdaptee()
    /**
     * Property initializers run top to bottom, so commandeAdaptee must stay above these lines for
     * showRadioButton to read a set field.
     */
    private val showBraille: Boolean = showRadioButton(FormatEnum.BRAILLE)
    private val showAgrandis: Boolean = showRadioButton(FormatEnum.AGRANDIS)
    private val showAudioCd: Boolean = showRadioButton(FormatEnum.AUDIO_CD)

    fun resetData() {
        /**
         * Sets the value synchronously, so the state exists as soon as this returns.
         */
        data.value = AttestationCommandeAdapteeChoiceState(
                commandeAdaptee.libelleDocument,
                showBraille,
                showAgrandis,
                showAudioCd,
                null,
                null,
                null,
                null
        )
    }

    private fun getCommandeAdaptee(): AttestationCommandeAdaptee {
        return AttestationRepository.commandeAdaptee
    }

    // A format's choice is offered only when the order lists that format
    private fun showRadioButton(code: FormatEnum): Boolean {
        for (format: Format in commandeAdaptee.formats) {
            // Compares the listed code with the enum's value. If the order lists only the braille
            // code, only showBraille is true.
            if (format.code == code.value) {
                return true
            }
        }
        return false
    }

    fun formatDocument(formatDocument: FormatEnum) {
        // postValue applies the copy later on the main thread, so data.value still holds the old
        // state right after this call.
        data.postValue(data.value?.copy(formatDocument = formatDocument))
    }

    fun formatMaifMag(formatMaifMag: FormatEnum) {
        data.postValue(data.value?.copy(formatMaifMag = formatMaifMag))
    }

    fun maifMag(value: Boolean) {
        data.postValue(data.value?.copy(maifMag = value))
    }

    fun maifMagExemplairesSuivants(value: MscEnum) {
        data.postValue(data.value?.copy(maifMagExemplairesSuivants = value))
    }

}
