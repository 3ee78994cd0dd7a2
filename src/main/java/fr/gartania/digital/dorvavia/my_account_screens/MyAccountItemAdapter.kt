/*
 * Turns a list of MyAccountItem into RecyclerView rows that use one of two layouts.
 * getItemViewType maps each item's withoutCard flag to a MyAccountItemViewType value.
 * onCreateViewHolder inflates the matching binding into a holder, and onBindViewHolder fills in
 * the picto, title, accessibility text and click handler. Only the card row has a subtitle. The
 * list is only read by position here.
 */
package fr.gartania.digital.dorvavia.my_account_screens

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.LayoutMyAccountItemBinding
import fr.gartania.digital.dorvavia.databinding.LayoutMyAccountWithoutCardItemBinding

class MyAccountItemAdapter(val context: Context?, val items: List<MyAccountItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // An empty list gives 0 and any other list gives its size, so the count always equals
        // items.size.
        return items.takeIf { it.isNotEmpty() }?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // For example, withoutCard true gives 2 and false gives 1. onCreateViewHolder checks only
        // for WITHOUT_CARD, so every other value gets the card layout.
        return if (items[position].withoutCard) {
            MyAccountItemViewType.WITHOUT_CARD.value
        } else {
            MyAccountItemViewType.CARD.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].let { item ->
            if (holder is MyAccountItemViewHolder) {
                holder.myAccountItemPicto.setImageDrawable(item.picto)
                holder.myAccountItemTitle.text = item.title
                // A null subtitle sets GONE. A recycled holder could otherwise still show the
                // subtitle of an earlier item.
                item.subtitle?.let { subtitle ->
                    holder.myAccountItemSubTitle.visibility = VISIBLE
                    holder.myAccountItemSubTitle.text = subtitle
                } ?: run {
                    holder.myAccountItemSubTitle.visibility = GONE
                }
                // Fills the string_access resource with the title. This is null when the adapter
                // has no context.
                holder.myAccountItemTitle.contentDescription =
                    context?.getString(R.string.string_access, item.title)
                // The listener is set again on each bind so a recycled row reports its current
                // item. A null itemClickListener makes the tap do nothing.
                holder.itemView.setOnClickListener { item.itemClickListener?.itemSelected(item) }
            } else if (holder is MyAccountItemWithoutCardViewHolder) {
                holder.myAccountItemPicto.setImageDrawable(item.picto)
                holder.myAccountItemTitle.text = item.title
                holder.myAccountItemTitle.contentDescription =
                    context?.getString(R.string.string_access, item.title)
                holder.itemView.setOnClickListener { item.itemClickListener?.itemSelected(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == MyAccountItemViewType.WITHOUT_CARD.value) {
            MyAccountItemWithoutCardViewHolder(
                LayoutMyAccountWithoutCardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            MyAccountItemViewHolder(
                LayoutMyAccountItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
