/*
 * Shows a growing list of strings in a RecyclerView, each rendered as compact HTML. Callers append
 * text through addItem, which stores it in items and refreshes the list. onCreateViewHolder
 * inflates one row binding per holder, and onBindViewHolder passes the string at that position to
 * ViewHolder.bind.
 */
package fr.gartania.digital.dorvavia.devis.details.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.DevisOptionsItemBinding

class DetailsAdapter : RecyclerView.Adapter<DetailsAdapter.ViewHolder>(){

    private var items = ArrayList<String>()

    /**
     * Null items are dropped without effect. Each non-null item is appended in call order and
     * triggers a full notifyDataSetChanged, so adding n items refreshes the list n times.
     */
    fun addItem(item: String?) {
        item?.let {
            items.add(it)
            this.notifyDataSetChanged()
        }
    }

    inner class ViewHolder(private val binding: DevisOptionsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            binding.textView.text = HtmlCompat.fromHtml(
                item,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            // Applies the binding's pending changes right away rather than leaving them to a later
            // frame.
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DevisOptionsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

}
