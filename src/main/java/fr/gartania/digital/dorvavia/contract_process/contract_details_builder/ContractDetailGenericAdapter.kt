/*
 * Shows ContractDetailGenericItem rows in a RecyclerView, mapping each item type to a view type.
 * Only TITLE items are bound, into TitleDetailViewHolder. Every view type inflates the same title
 * layout, and GROUP_BUTTON rows are left unbound. Binding reads strings by index: the first fills
 * the left text, the second the right text and the third an optional line underneath. Any
 * exception during bind is caught and printed, leaving the row partly filled.
 */
package fr.gartania.digital.dorvavia.contract_process.contract_details_builder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.LayoutContractDetailItemTitleBinding

class ContractDetailGenericAdapter(
    val context: Context,
    val items: ArrayList<ContractDetailGenericItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types come from this when, not from the enum's own numbers: GROUP_BUTTON carries 4 but
     * maps to 1. The when covers both constants, so a new constant will not compile until it is
     * mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        //pour le moment d'autres items ne seront pour le moment pas implémenter dans ce cas là on print partout 1
        return when (items[position].type) {
            ContractDetailGenericItem.CONTRACT_ITEM_TYPE.TITLE -> 0
            ContractDetailGenericItem.CONTRACT_ITEM_TYPE.GROUP_BUTTON -> 1
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val item = items[position]
            when (items[position].type) {
                ContractDetailGenericItem.CONTRACT_ITEM_TYPE.TITLE -> {
                    val itemModel = item as ContractDetaiItemlTitle
                    holder as TitleDetailViewHolder
                    // The under line is hidden first so a recycled holder does not keep a previous
                    // row's third text. It is shown again only when strings[2] is non-empty.
                    holder.tvunderTitle.visibility = View.GONE
                    // Non-title rows reset the typeface to normal and use the card_text colour.
                    // Title rows add bold to the current typeface.
                    if (!itemModel.title) {
                        holder.tvLeftTitle.typeface =
                            Typeface.create(holder.tvLeftTitle.typeface, Typeface.NORMAL)
                        holder.tvLeftTitle.setTextColor(
                            ContextCompat.getColor(context, R.color.card_text)
                        )
                    } else {
                        holder.tvLeftTitle.setTypeface(
                            holder.tvLeftTitle.typeface,
                            Typeface.BOLD
                        )
                    }

                    if (itemModel.strings.isNotEmpty()) {
                        holder.tvLeftTitle.text = itemModel.strings[0]
                        holder.tvLeftTitle.contentDescription = itemModel.strings[0]
                        // With two or more strings, the left text takes colorDynamic, which
                        // overrides the card_text colour set above. The right text becomes bold
                        // texte_ardoise.
                        if (itemModel.strings.size > 1) {
                            holder.tvLeftTitle.setTextColor(itemModel.colorDynamic)
                            holder.tvrightTitle.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.texte_ardoise
                                )
                            )
                            holder.tvrightTitle.setTypeface(
                                holder.tvrightTitle.typeface,
                                Typeface.BOLD
                            )
                            // The if guards only the text. contentDescription is set even when
                            // strings[1] is empty. For ["Franchise", "", "note"], the right view
                            // keeps whatever text it already had, and "note" appears underneath.
                            if (!TextUtils.isEmpty(itemModel.strings[1]))
                                holder.tvrightTitle.text = itemModel.strings[1]
                            holder.tvrightTitle.contentDescription = itemModel.strings[1]
                        }
                        if (itemModel.strings.size > 2) {
                            if (!TextUtils.isEmpty(itemModel.strings[2])) {
                                holder.tvunderTitle.text = itemModel.strings[2]
                                holder.tvunderTitle.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.card_text
                                    )
                                )
                                holder.tvunderTitle.visibility = View.VISIBLE
                            }
                            holder.layoutAllContainer.setBackgroundColor(itemModel.colorBackground)
                        }
                    }
                    // The background is applied for every title row, including rows with no
                    // strings. The call inside the three-string branch sets the same value.
                    holder.layoutAllContainer.setBackgroundColor(itemModel.colorBackground)
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Both branches inflate the same binding, so every view type yields a
        // TitleDetailViewHolder.
        return when (viewType) {
            0 -> {
                val itemBinding = LayoutContractDetailItemTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )

                TitleDetailViewHolder(itemBinding)
            }
            else -> {
                val itemBinding = LayoutContractDetailItemTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                TitleDetailViewHolder(itemBinding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
