/*
 * RecyclerView adapter that inflates a disconnect-item layout for each row and binds each
 * MyAccountItem's icon, underlined title and accessibility text. Taps go to the item's own click
 * listener, so the adapter keeps no state beyond its context and the list it was given.
 */
package fr.gartania.digital.dorvavia.my_account_screens

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.LayoutMyAccountDisconnectItemBinding

internal class MyAccountDisconnectItemAdapter (val context: Context?, val  items:List<MyAccountItem>) : RecyclerView.Adapter<MyAccountItemDisconnectViewHolder>() {
    override fun getItemCount(): Int {
        // Same result as items.size, since an empty list also gives 0.
        return if(!items.isEmpty()){
            items.size
        }else{
            0
        }
    }

    override fun onBindViewHolder(holder: MyAccountItemDisconnectViewHolder, position: Int) {
        val item = items[position]
        holder.myAccountItemPicto.setImageDrawable(item.picto)
        // The OR adds the underline flag and keeps existing paint flags, so it is harmless when a
        // recycled holder is bound again.
        holder.myAccountItemTitle.setPaintFlags(holder.myAccountItemTitle.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        holder.myAccountItemTitle.text = item.title
        // Without a context the description is set to null; otherwise string_access is formatted
        // with the title.
        holder.myAccountItemTitle.setContentDescription(if (context != null) context.getString(R.string.string_access,item.title) else null)
        holder.itemView.setOnClickListener(View.OnClickListener {
            // Rows without a listener still take clicks but do nothing.
            if(item.itemClickListener!=null){
                item.itemClickListener.itemSelected(item)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAccountItemDisconnectViewHolder {
        val binding = LayoutMyAccountDisconnectItemBinding.inflate(
            LayoutInflater.from(parent.context)
        , parent,
       false)
        return MyAccountItemDisconnectViewHolder(binding)
    }
}
