/*
 * Caches the four views of one contract row from its binding, so ContractDocumentsAdapter can set
 * text, picture and click handling without lookups on each bind.
 */
package fr.gartania.digital.dorvavia.documents.request_documents

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.databinding.ContractDocumentItemBinding

class ContractDocumentsHolder(binding: ContractDocumentItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val title: TextView = binding.documentTitle
    val subtitle: TextView = binding.documentSubtitle
    val picto: ImageView = binding.pictoDocument
    val layout: ConstraintLayout = binding.vehiculeItemLayout
}
