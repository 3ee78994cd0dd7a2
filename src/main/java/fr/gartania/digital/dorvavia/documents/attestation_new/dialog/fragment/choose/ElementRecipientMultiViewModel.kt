/*
 * Adapts one beneficiary into a card of a multi-choice list. Bound getters derive the background
 * and the selected state from the beneficiary's selected flag on every read, and the selector is
 * always shown. A card click hands both the beneficiary and this view model to the listener's
 * selection callback, so the code that toggles the flag also holds the object whose bindings
 * depend on it.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.attestation.Beneficiaire

class ElementRecipientMultiViewModel(
    val context: Context,
    val beneficiaire: Beneficiaire,
    val clickListener: BrickItemListener<Beneficiaire>,
    private val isDarkMode: Boolean,
) : BaseObservable(), BrickItemViewModel {
    @Bindable
    fun getBackground(): Drawable? {
        // This is read again on each binding pass. After the flag changes, the card only redraws
        // once a change is notified on this observable.
        return if (beneficiaire.selected) {
            context.getDrawable(R.drawable.background_selected_item_on)
        } else {
            context.getDrawable(R.drawable.background_selected_item_off)

        }
    }

    @Bindable
    fun getTextColor(): Int {
        return if (beneficiaire.selected) {
            context.getColor(R.color.black)
        } else {
            context.getColor(R.color.black)
        }
    }

    @Bindable
    fun getSelectableVisibility(): Int {
        return View.VISIBLE
    }

    @Bindable
    fun getSelectedStatus(): Boolean {
        return beneficiaire.selected
    }

    @Bindable
    fun getTitle(): String {
        return beneficiaire.prenom + " " + beneficiaire.nom
    }

    fun onCardClick() {
        // The single-choice card differs here: it calls onItemClick with the beneficiary alone.
        clickListener.onItemSelected(beneficiaire, this)
    }

    fun isDarkMode(): Boolean {
        return isDarkMode
    }

    override val layoutId: Int get() {
        return R.layout.item_certificate_recipient_multi
    }

    override val viewType: Int get() {
        return BrickItemType.CERTIFICATE_RECIPIENT_MULTI
    }
}
