/*
 * Adapts one insured place into a card of a choice dialog through data binding. Its bound getters
 * give the place's nature as the title and its address as the subtitle. The icon is looked up from
 * the place's contract through the repository, and a card click forwards the place to the listener
 * supplied at construction.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.documents.attestations.repository.AttestationRepository
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure

class ElementHousingViewModel(
    val context: Context,
    val housing: LieuxAssure,
    val clickListener: BrickItemListener<LieuxAssure>,
    private val isDarkMode: Boolean,
) : BaseObservable(), BrickItemViewModel {

    @Bindable
    fun getIcon(): Int? {
        // A null contract leaves the icon null, since no default drawable is given here.
        val contract = AttestationRepository.getContratForLogement(housing)
        return contract?.let { ContractUtils.getWireframePictoForRisk(it) }
    }

    @Bindable
    fun getSubtitle(): String {
        return housing.adresse
    }

    @Bindable
    fun getTitle(): String {
        // The template yields a non-null String whatever the label holds.
        return "${housing.libelleNatureLieuAssure}"
    }

    fun onCardClick() {
        clickListener.onItemClick(housing)
    }

    fun isDarkMode(): Boolean {
        return isDarkMode
    }

    override val layoutId: Int get() {
        return R.layout.item_certificate_housing
    }

    override val viewType: Int get() {
        return BrickItemType.CERTIFICATE_HOUSING
    }
}
