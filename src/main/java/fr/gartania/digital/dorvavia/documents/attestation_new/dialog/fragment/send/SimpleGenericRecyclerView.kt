/*
 * Shows a list of strings in a RecyclerView by inflating each row from one data-binding layout and
 * passing each string, with its row binding, to the supplied callback. The holder casts the
 * binding to the callback's type VM.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.send

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class SimpleGenericRecyclerView<VM : ViewDataBinding>(
    private val items: List<String>,
    private val layoutID: Int,
    private val bindingInterface: GenericRecyclerBindingInterface<VM>
) : RecyclerView.Adapter<SimpleGenericRecyclerView.GenericRecyclerViewHolder>() {

    override fun onBindViewHolder(holder: GenericRecyclerViewHolder, position: Int) {
        // Called for each position in 0 until getItemCount(), and the same callback instance
        // serves every row.
        holder.bind(items[position], bindingInterface)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericRecyclerViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself, and parent is
        // still passed so the layout params resolve against it.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutID,
            parent,
            false
        )
        return GenericRecyclerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class GenericRecyclerViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun <VM : ViewDataBinding> bind(item: String, bindingInterface: GenericRecyclerBindingInterface<VM>) {
            // The binding was inflated from the adapter's layout, so it is expected to be of type VM
            bindingInterface.bindData(item, binding as VM)
        }
    }
}
