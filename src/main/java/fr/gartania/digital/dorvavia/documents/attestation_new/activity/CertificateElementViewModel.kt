/*
 * Supplies the bound values for one certificate row in a list, derived from the given attestation
 * and the dark-mode flag. The background and the text colour follow the attestation's selected
 * flag, and the title comes from its label, with a fixed string for the UNKNOWN code. A card click
 * hands the listener both the attestation and this row view model.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.activity

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.attestation.Attestation
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation

@StabilityInferred(parameters = 0)
class CertificateElementViewModel(
    val context: Context,
    val attestation: Attestation,
    val clickListener: BrickItemListener<Attestation>,
    val isDarkMode: Boolean,
) : BaseObservable(), BrickItemViewModel {
    override val layoutId: Int = R.layout.item_certificate_element

    override val viewType: Int = 21

    @Bindable
    fun getBackground(): Drawable? = if (attestation.selected) {
        context.getDrawable(R.drawable.background_selected_item_on)
    } else {
        context.getDrawable(R.drawable.background_selected_item_off)
    }

    @Bindable
    fun getTextColor(): Int {
        // In light mode the text is always black; in dark mode it turns white only while the
        // attestation is selected.
        return if(isDarkMode) {
            if (attestation.selected) {
                context.getColor(R.color.white)
            } else {
                context.getColor(R.color.black)
            }
        } else {
            context.getColor(R.color.black)
        }
    }

    @Bindable
    fun getTitle(): String {
        // The UNKNOWN entry has no usable label, so it shows the fixed "other certificate" string
        // instead.
        return if (attestation.code() == CodeAttestation.UNKNOWN) {
            context.getString(R.string.autre_attestation)
        } else {
            // Removes every "Attestation" occurrence, trims leading whitespace and capitalises the
            // first character, e.g. "Attestation de domicile" becomes "De domicile".
            attestation.libelleAttestation?.replace("Attestation", "")?.trimStart()
                ?.replaceFirstChar(Char::titlecase).toString()
        }
    }

    fun onCardClick() {
        clickListener.onItemSelected(attestation, this)
    }
}
