/*
 * Shows a list of DevisUniverseViewModel items in a RecyclerView, inflating each item's own layout
 * with data binding and handing binding to BindableViewHolder. Layout ids are learned lazily:
 * getItemViewType records the layout for each view type when it first sees that type.
 * onCreateViewHolder, which RecyclerView calls after asking the view type, then looks the layout
 * up by that type.
 */
package fr.gartania.digital.dorvavia.devis.universe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedHashMap

class DevisUniverseListAdapter : RecyclerView.Adapter<BindableViewHolder>() {
    var itemViewModels: List<DevisUniverseViewModel> = emptyList()

    private val viewTypeToLayoutId: MutableMap<Int, Int> = LinkedHashMap()

    override fun getItemViewType(position: Int): Int {
        val devisUniverseViewModel = itemViewModels[position]
        // Only the first layout seen for a view type is kept, so every item that shares a view
        // type must also share a layout.
        if (!viewTypeToLayoutId.containsKey(devisUniverseViewModel.viewType)) {
            viewTypeToLayoutId[devisUniverseViewModel.viewType] =
                devisUniverseViewModel.layoutId
        }
        return devisUniverseViewModel.viewType
    }

    fun setList(newList: List<DevisUniverseViewModel>) {
        itemViewModels = newList
        // Rebinds the whole list, since no per-item change events are sent.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(itemViewModels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val inflater = LayoutInflater
            .from(parent.context)
        val binding: ViewDataBinding = DataBindingUtil
            .inflate(
                inflater,
                viewTypeToLayoutId[viewType] ?: 0, parent, false
            )
        return BindableViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemViewModels.size
    }
}
