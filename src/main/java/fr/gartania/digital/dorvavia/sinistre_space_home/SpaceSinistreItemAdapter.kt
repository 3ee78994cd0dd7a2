/*
 * Shows a list of SpaceSinistreItem as rows inflated from the home accident item layout and held
 * by SpaceSinistreItemViewHolder. Each row displays its item's label and sends taps to that item's
 * own listener, passing the item back.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutHomeAccidentItemBinding

class SpaceSinistreItemAdapter(val context: Context, val data: ArrayList<SpaceSinistreItem>)
    : RecyclerView.Adapter<SpaceSinistreItemViewHolder>() {

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: SpaceSinistreItemViewHolder, position: Int) {
        holder.labelItem.text = data[position].label
        // The spoken description adds ", bouton" to the label, so a label "Auto" is read as "Auto,
        // bouton".
        holder.labelItem.contentDescription = (data[position].label)+ ", bouton"
        holder.itemView.setOnClickListener{ data[position].listener.onclickItemListener(data[position])}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpaceSinistreItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutHomeAccidentItemBinding.inflate(layoutInflater,parent, false)
        return SpaceSinistreItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
