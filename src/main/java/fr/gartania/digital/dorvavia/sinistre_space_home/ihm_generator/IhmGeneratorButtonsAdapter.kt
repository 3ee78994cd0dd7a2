/*
 * Shows a fixed list of button entities as tappable text rows. onCreateViewHolder inflates each
 * row into a holder, onBindViewHolder fills its label and click handler, and getItemCount sizes
 * the list from data.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home.ihm_generator

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV1ConfigurationVueResponseSectionBoutonEntity
import fr.gartania.digital.dorvavia.databinding.LayoutIhmGeneratorButtonItemBinding

class IhmGeneratorButtonsAdapter(
    val context: Context,
    val data: List<IhmVueV1ConfigurationVueResponseSectionBoutonEntity>,
    val listener: IhmButtonItemClickListener
) :
    RecyclerView.Adapter<IhmGeneratorButtonsItemViewHolder>() {

    /**
     * Receives the tapped button entity. The section adapter passes one instance down to every
     * button adapter it creates.
     */
    interface IhmButtonItemClickListener {
        fun onClick(bouton: IhmVueV1ConfigurationVueResponseSectionBoutonEntity)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: IhmGeneratorButtonsItemViewHolder, position: Int) {
        holder.labelItem.text = data[position].label
        // Screen readers hear the label followed by ", bouton". For example, the label Suivi is
        // read as "Suivi, bouton".
        holder.labelItem.contentDescription = data[position].label + ", bouton"
        holder.itemView.setOnClickListener {
            listener.onClick(bouton = data[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IhmGeneratorButtonsItemViewHolder {
        val binding = LayoutIhmGeneratorButtonItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return IhmGeneratorButtonsItemViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size
}
