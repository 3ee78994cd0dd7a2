/*
 * Binds a list of Data items to button-style rows in a RecyclerView. Each row shows the item's
 * libelle as its title, with the subtitle and both icons hidden. Items whose enabled flag is false
 * are dimmed and disabled. A tap goes to the optional listener with the item and its adapter
 * position.
 */
package fr.gartania.digital.dorvavia.documents

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.gartania.components.databinding.MaifButtonBinding
import fr.gartania.digital.dorvavia.documents.service.Data

import java.util.ArrayList

class DocumentsAdapter(
    val items: ArrayList<Data>,
    val context: Context?,
    val listener: OnItemContractCardClickListener? = null
) : RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // A null enabled counts as enabled, the same as the fallback used for isEnabled below.
        // True or null gives alpha 1, and only false gives 0.5.
        if (item.enabled != false) {
            holder.binding.root.alpha = 1f
        } else {
            holder.binding.root.alpha = 0.5f
        }

        // A disabled root view does not fire its click listener, so in practice only enabled items
        // reach the listener set below.
        holder.binding.root.isEnabled = item.enabled ?: true

        // The listener is set again on each bind because views are recycled. It captures the
        // position given at bind time.
        holder.binding.root.setOnClickListener {
            listener?.onItemClick(item, position)
        }

        holder.binding.title.text = item.libelle
        // These visibilities are set on every bind so a recycled view shows the same layout
        // whichever row it held before.
        holder.binding.subtitle.visibility = View.GONE
        holder.binding.startIcon.visibility = View.GONE
        holder.binding.endIcon.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            MaifButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(val binding: MaifButtonBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemContractCardClickListener {
        fun onItemClick(item: Data, position: Int)
    }
}
