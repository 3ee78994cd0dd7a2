/*
 * Wraps one DevisUniverse as a bindable list item. The layout reads its title, subtitle and icon
 * from getters that switch on the universe's integer name. Clicks are forwarded to the supplied
 * ItemListener together with that universe.
 */
package fr.gartania.digital.dorvavia.devis.universe.adapter

import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.devis.DevisUniverse

class UniverseItem(
    val context: Context,
    val universe: DevisUniverse,
    val clickListener: ItemListener
) : BaseObservable(), DevisUniverseViewModel  {

    override val layoutId: Int = R.layout.layout_devis_universe_item

    @Bindable
    fun getTitle(): String = when (universe.name) {
        0-> context.getString(R.string.devis_universe_navi)
        1-> context.getString(R.string.devis_universe_vam)
        2-> context.getString(R.string.devis_universe_habitation)
        3-> context.getString(R.string.devis_universe_personnal_protectionr)
        4-> context.getString(R.string.devis_universe_professionel_protection)
        5-> context.getString(R.string.devis_universe_child_driver)
        6-> context.getString(R.string.devis_universe_unknow)
        7-> context.getString(R.string.devis_universe_rassurcap)
        else -> context.getString(R.string.devis_universe_unknow)
    }

    @Bindable
    fun getSubtitle() = SpannableStringBuilder().apply {
        append(context.getString(R.string.devis_count_prefix))
        val devisCount = SpannableString(context.getString(R.string.devis_count, universe.count))
        devisCount.setSpan(StyleSpan(BOLD), 0, devisCount.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        append(" ").append(devisCount).append(" ").append(context.getString(R.string.devis_count_suffix))
    }

    @Bindable
    fun getIcon()= when (universe.name) {
        0-> R.drawable.ic_maifillustr_bateau_voile
        1, 5-> R.drawable.ic_maifillustr_voiture
        2-> R.drawable.ic_maifillustr_maison
        3-> R.drawable.ic_maifillustr_bouclier
        4-> R.drawable.ic_maifillustr_enseignant_cartable_ome
        7-> R.drawable.ic_maifillustr_famille_devis
        else ->  R.drawable.ic_maifillustr_document
    }

    /**
     * item listener callback function
     */
    fun onItemClick() = clickListener.onClick(universe)

    override val viewType: Int = DevisUniverseViewModel.ItemType.UNIVERSE
}
