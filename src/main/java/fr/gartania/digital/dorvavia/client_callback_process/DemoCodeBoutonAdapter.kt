/*
 * Binds each DemoCode to a row: its letter, code and label fill three text views, and the code is
 * red for the entry whose letter is "0". A tap on a row starts a callback through CallbackRouter
 * with that row's code, the connected flag and TEST tracking. The list is used as given and its
 * size is the item count.
 */
package fr.gartania.digital.dorvavia.client_callback_process

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.CodeBoutonItemBinding

class DemoCodeBoutonAdapter(private val myDataset: ArrayList<DemoCodeBoutonFragment.DemoCode>, val connected: Boolean, val context: FragmentActivity) :
    RecyclerView.Adapter<DemoCodeBoutonAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: CodeBoutonItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.demoIcon?.text = (myDataset[position].letter)
        holder.binding.demoCode?.text = (myDataset[position].code)
        holder.binding.demoLabel?.text = (myDataset[position].label)

        /**
         * Letter "0" is the row whose code is the motif handed to the fragment, so it stands apart
         * from the fixed codes below it.
         */
        if(myDataset[position].letter == "0") {
            holder.binding.demoCode.setTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            holder.binding.demoCode.setTextColor(ContextCompat.getColor(context, R.color.card_text))
        }

        /**
         * The click reads the entry at the position captured when the row was bound, which stays
         * correct as long as the list is not changed after the adapter is built.
         */
        holder.itemView.setOnClickListener {
            CallbackRouter(context, myDataset[position].code)
                .startCallback(context, null, connected, CallbackImmediatFragment.TRACKINGFROM.TEST)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: CodeBoutonItemBinding =
            CodeBoutonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return myDataset.size
    }

}
