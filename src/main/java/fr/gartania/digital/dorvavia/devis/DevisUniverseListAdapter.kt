/*
 * Shows quote universes as RecyclerView rows, each with a picture, a localized name and a count,
 * plus accessibility descriptions built from that same name and count. setList swaps in a new list
 * and redraws every row. onCreateViewHolder inflates a row, DevisViewHolder looks up its views
 * once, and onBindViewHolder fills them by position. Each row's integer universe code picks both
 * the drawable and the display name through two when-blocks, and a tap hands that code to the
 * listener.
 */
package fr.gartania.digital.dorvavia.devis

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.devis.DevisUniverse

class DevisUniverseListAdapter(
    private val context: Context,
    private val devisUniverseListAdapterListener: DevisUniverseListAdapterListener
) : RecyclerView.Adapter<DevisUniverseListAdapter.DevisViewHolder>() {

    private var devisUniverseList: List<DevisUniverse> = emptyList()

    override fun getItemCount(): Int = devisUniverseList.size

    /**
     * The caller's list is stored as given, with no diffing, so notifyDataSetChanged makes every
     * visible row rebind against it.
     */
    fun setList(newList: List<DevisUniverse>) {
        devisUniverseList = newList
        notifyDataSetChanged()
    }

    @SuppressLint("StringFormatMatches")
    override fun onBindViewHolder(holder: DevisViewHolder, position: Int) {
        with(holder) {
            devisUniverseImageView.setImageResource(
                getDevisUniverseImageRessourceId(devisUniverseList[position].name)
            )
            // The accessibility texts reuse the same resolved name as the visible label, so a
            // spoken description always matches what is shown.
            devisUniverseImageView.contentDescription = context.getString(
                R.string.accessibility_devis_univers_vignette_picto_devis,
                getDevisUniverseName(devisUniverseList[position].name)
            )
            devisUniverseNameTextView.text =
                getDevisUniverseName(devisUniverseList[position].name)
            devisUniverseCountTextView.text = context.getString(
                R.string.devis_count,
                devisUniverseList[position].count
            )
            devisUniverseCountTextView.contentDescription = context.getString(
                R.string.accessibility_devis_univers_vignette_nbre_devis,
                devisUniverseList[position].count,
                getDevisUniverseName(devisUniverseList[position].name)
            )
            // The lambda indexes the list when the row is tapped, using the position captured at
            // bind time, and reports only the universe code, not the count.
            rootView.setOnClickListener {
                devisUniverseListAdapterListener.onDevisUniverseSelected(
                    devisUniverseList[position].name
                )
            }
        }
    }

    /**
     * Passing parent with attachToRoot false gives the row the parent's layout params while
     * leaving RecyclerView to attach it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevisViewHolder {
        val itemView =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_devis_universe_item, parent, false)
        return DevisViewHolder(itemView)
    }

    /**
     * The four views are looked up once per inflated row, so binding never searches the view tree
     * again.
     */
    class DevisViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val devisUniverseImageView: ImageView =
            view.findViewById<ImageView>(R.id.layout_devis_universe_item_imageview)
        val devisUniverseNameTextView: TextView =
            view.findViewById<TextView>(R.id.layout_devis_universe_item_name_text_view)
        val devisUniverseCountTextView: TextView =
            view.findViewById<TextView>(R.id.layout_devis_universe_item_count_text_view)
        val rootView: LinearLayout = view.findViewById<LinearLayout>(R.id.layout_devis_root_view)
    }

    // Universe codes: 0 navi, 1 vam, 2 habitation, 3 personal protection,
    // 4 professional protection, 5 child driver, 6 unknown
    private fun getDevisUniverseImageRessourceId(universe: Int): Int = when (universe) {
        // Codes 1 and 5 share the car picture, while their names differ. Code 6, negative codes
        // and anything above 6 all get the generic document picture.
        0 -> R.drawable.ic_maifillustr_bateau_voile
        1, 5 -> R.drawable.ic_maifillustr_voiture
        2 -> R.drawable.ic_maifillustr_maison
        3 -> R.drawable.ic_maifillustr_famille
        4 -> R.drawable.ic_maifillustr_enseignant
        else -> R.drawable.ic_maifillustr_document
    }

    private fun getDevisUniverseName(universe: Int): String = when (universe) {
        0 -> context.getString(R.string.devis_universe_navi)
        1 -> context.getString(R.string.devis_universe_vam)
        2 -> context.getString(R.string.devis_universe_habitation)
        3 -> context.getString(R.string.devis_universe_personnal_protectionr)
        4 -> context.getString(R.string.devis_universe_professionel_protection)
        5 -> context.getString(R.string.devis_universe_child_driver)
        // Code 6 and every unlisted code resolve to the same unknown-universe string. For example,
        // 9 and 6 both display it.
        6 -> context.getString(R.string.devis_universe_unknow)
        else -> context.getString(R.string.devis_universe_unknow)
    }
}
