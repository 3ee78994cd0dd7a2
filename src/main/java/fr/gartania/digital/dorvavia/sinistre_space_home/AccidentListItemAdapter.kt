/*
 * Feeds a RecyclerView with Accident records, one title line per row, and reports taps to an
 * optional listener. Rows are inflated through AccidentListItemViewHolder, and each bind picks the
 * title text and copies it into the accessibility description.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.LayoutAccidentItemBinding
import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.utils.Util
import java.util.ArrayList

/**
 * The list is read by index on each bind, context only supplies string resources, and a null
 * listener makes taps do nothing.
 */
class AccidentListItemAdapter(val context: Context?, val data:  ArrayList<Accident>,val listener:AccidentClickItemListener? = null) :RecyclerView.Adapter<AccidentListItemViewHolder>() {
    
    interface AccidentClickItemListener {
        fun onAccidentclickItemListener(item: Accident, position: Int)
    }
    
    override fun onBindViewHolder(holder: AccidentListItemViewHolder, position: Int) {
        // dateSurvenance is read with the yyyy-MM-dd pattern, then reformatted as dd/MM/yyyy for
        // the fallback title.
        val dateTimestamp = Util.getTimeStamp(data[position].dateSurvenance,"yyyy-MM-dd")
        val date = Util.getDate(dateTimestamp,"dd/MM/yyyy")
        // A custom name wins; otherwise the title joins two string resources around the accident
        // type label and the formatted date.
        if(data[position].nomPersonnalise != null)
            holder.labelItem?.text = data[position].nomPersonnalise
        else
            holder.labelItem?.text = context?.getString(R.string.sinistre_content_description)+ Accident.getLibeleTypeOfAccident(data[position].objetUniversSinistre)+ context?.getString(R.string.of_content_description) + date
        // Describe the item with the label actually displayed
        holder.labelItem.contentDescription = holder.labelItem.text.toString()+", bouton"
        holder.itemView.setOnClickListener {
            // The position captured at this bind is what the listener receives.
            listener?.onAccidentclickItemListener(data[position],position)
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccidentListItemViewHolder {
        val binding = LayoutAccidentItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return AccidentListItemViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size
}
