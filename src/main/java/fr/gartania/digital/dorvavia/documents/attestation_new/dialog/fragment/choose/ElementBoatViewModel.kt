/*
 * Adapts one insured boat into a card of a choice dialog through data binding. The layout reads
 * the title, subtitle and icon getters, and the icon is looked up from the boat's contract through
 * the repository. A click on the card hands the boat to the listener given at construction.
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
import fr.gartania.digital.dorvavia.model.attestation.Bateau

class ElementBoatViewModel(
    val context: Context,
    val bateau: Bateau,
    val clickListener: BrickItemListener<Bateau>,
    private val isDarkMode: Boolean,
) : BaseObservable(), BrickItemViewModel {

    @Bindable
    fun getIcon(): Int? {
        // A null contract makes getIcon return null, because no fallback drawable is substituted
        // here, unlike on the vehicle card.
        val contract = AttestationRepository.getContratsBateauPicto(bateau)
        return contract?.let { ContractUtils.getWireframePictoForRisk(it) }
    }

    @Bindable
    fun getSubtitle(): String {
        // The string template yields a non-null String whatever the registration field holds.
        return "${bateau.immatriculation}"
    }

    @Bindable
    fun getTitle(): String {
        return "${bateau.libelleModeleBateau}"
    }

    fun onCardClick() {
        clickListener.onItemClick(bateau)
    }

    fun isDarkMode(): Boolean {
        return isDarkMode
    }

    override val layoutId: Int get() {
        return R.layout.item_certificate_boat
    }

    override val viewType: Int get() {
        return BrickItemType.CERTIFICATE_BOAT
    }
}
