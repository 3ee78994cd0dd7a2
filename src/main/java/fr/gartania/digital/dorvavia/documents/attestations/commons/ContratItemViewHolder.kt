/*
 * Keeps the picto, title and subtitle views of a contract document item so an adapter can fill
 * rows without repeated lookups.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commons

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.ContractDocumentItemBinding

@StabilityInferred(parameters = 0)
class ContratItemViewHolder(binding: ContractDocumentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    /**
     * The binding itself is not kept, only these three view references.
     */
    var picto: ImageView = binding.pictoDocument
    var title: AppCompatTextView = binding.documentTitle
    var subtitle: AppCompatTextView = binding.documentSubtitle
}
