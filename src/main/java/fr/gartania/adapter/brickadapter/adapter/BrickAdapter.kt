/*
 * Shows a list of BrickItemViewModel rows, each of which supplies its own view type and layout id.
 * getItemViewType records a layout for each view type, and onCreateViewHolder later inflates from
 * that record. Binding the last row calls callFetchAction so the caller can load more.
 */
package fr.gartania.adapter.brickadapter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel

class BrickAdapter(val callFetchAction: () -> Unit = {}) : RecyclerView.Adapter<BindableViewHolder>() {
    val items get() = itemViewModels
    private var itemViewModels = emptyList<BrickItemViewModel>()
    private val viewTypeToLayoutId = mutableMapOf<Int, Int>()

    // Compares with ==, so the view model's equals decides a match. An item not in the list yields
    // the list size, for example 5 for a 5-item list.
    fun getItemPosition(item: BrickItemViewModel): Int {
        var position = 0
        for (other in itemViewModels) {
            if (other == item) return position
            position++
        }
        return position
    }

    override fun getItemViewType(position: Int): Int {
        with(itemViewModels[position]) {
            // The first item seen with a given view type fixes its layout. onCreateViewHolder
            // depends on this, because RecyclerView asks for the view type before it creates the
            // holder.
            if (!viewTypeToLayoutId.containsKey(viewType)) viewTypeToLayoutId[viewType] = layoutId
            return viewType
        }
    }


    fun updateItems(items: List<BrickItemViewModel>?) {
        itemViewModels = items ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(itemViewModels[position])
        // With 20 items this fires when binding position 19. It can fire again each time that row
        // is rebound.
        if (position >= itemCount - 1) {
            callFetchAction.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, viewTypeToLayoutId[viewType]
                ?: 0, parent, false)
        return BindableViewHolder(binding)
    }

    override fun getItemCount(): Int = itemViewModels.size
}
