/*
 * Holds the text view of one attestation row, taken from the inflated binding so the adapter can
 * fill it in.
 */
package fr.gartania.digital.dorvavia.documents.attestations

import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.databinding.LayoutAttestationItemBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class AttestationItemViewHolder (binding: LayoutAttestationItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var name: CustomTextView = binding.menuName
}
