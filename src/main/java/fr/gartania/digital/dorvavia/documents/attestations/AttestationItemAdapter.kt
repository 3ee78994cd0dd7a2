/*
 * Binds a list of attestations to RecyclerView rows. onCreateViewHolder inflates one row layout
 * into a holder. onBindViewHolder fetches the item at that position, and setViews fills in the
 * row's label, accessibility text and click handler, which passes the tapped attestation to the
 * listener the fragment supplied.
 */
package fr.gartania.digital.dorvavia.documents.attestations

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.LayoutAttestationItemBinding
import fr.gartania.digital.dorvavia.model.attestation.Attestation
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation

class AttestationItemAdapter(
    val context: Context?,
    val items: ArrayList<Attestation>,
    private val onClickListener: AttestationsFragment.OnClickAttestationListener?
) : RecyclerView.Adapter<AttestationItemViewHolder>() {

    /**
     * Attestations with code UNKNOWN get a fixed generic label instead of their own
     * libelleAttestation. With a null context, the label and description are set to null.
     */
    private fun AttestationItemViewHolder.setViews(currentItem : Attestation) {
        val code = currentItem.code()
        if(code == CodeAttestation.UNKNOWN){
            name.text = context?.getString(R.string.autre_attestation)
            name.contentDescription = context?.getString(R.string.autre_attestation_accessibiliter)
        }else{
            name.text = currentItem.libelleAttestation
            name.contentDescription = context?.getString(R.string.string_access,currentItem.libelleAttestation)
        }
        // The click handler is replaced on every bind, so a recycled row reports the item it
        // currently shows. A null listener makes taps do nothing.
        itemView.setOnClickListener { onClickListener?.onClick(currentItem) }
    }

    interface OnClickListener {
        fun onClick(attestation: Attestation)
    }

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            items.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: AttestationItemViewHolder, position: Int) {
        val currentItem = items[position]
        holder.setViews(currentItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttestationItemViewHolder {
        val binding = LayoutAttestationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AttestationItemViewHolder(binding)
    }
}
