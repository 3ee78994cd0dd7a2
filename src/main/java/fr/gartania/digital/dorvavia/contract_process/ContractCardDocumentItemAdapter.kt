/*
 * RecyclerView adapter that shows one row per Document, sets each row's title text and an
 * accessibility description, and forwards row taps to an optional listener. getItemCount treats a
 * null or empty array as zero rows. Because RecyclerView binds only positions below that count,
 * onBindViewHolder runs only when documents is non-null.
 */
package fr.gartania.digital.dorvavia.contract_process

import jalnelix.maif.com.models.maif_models.Document
import jalnelix.maif.com.models.maif_models.MaifContract

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.databinding.LayoutContractDetailsDocumentBinding

class ContractCardDocumentItemAdapter(
    val context: Context,
    val contract: MaifContract,
    val documents: Array<Document>?,
    val listener: OnItemDocumentCardClickListener? = null
) :
    RecyclerView.Adapter<ContractCardDocumentItemAdapter.DocumentCardItemViewHolder>() {

    override fun onBindViewHolder(holder: DocumentCardItemViewHolder, position: Int) {
        val item = documents!![position]

        holder.imgDocumentCardTitle.text = item.libelleDocument
        // Appends ",bouton" so screen readers announce the row as a button; for example, the title
        // "Attestation" becomes "Attestation,bouton".
        holder.imgDocumentCardTitle.contentDescription = item.libelleDocument + ",bouton"

        // With no listener the tap does nothing. The item is captured on each bind, so a recycled
        // holder reports the document it currently shows.
        holder.itemView.setOnClickListener { listener?.onItemClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentCardItemViewHolder {
        val binding = LayoutContractDetailsDocumentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DocumentCardItemViewHolder(binding)
    }

    class DocumentCardItemViewHolder(binding: LayoutContractDetailsDocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imgDocumentCardTitle = binding.contractDetailsDocumentTitle
        val imgDocumentCardArrow = binding.contractDetailsDocumentArrow
        val imgDocumentCardPicto = binding.contractDetailsDocumentFolder
    }

    override fun getItemCount(): Int {
        return if (documents != null && documents.isNotEmpty()) {
            documents.size
        } else {
            0
        }
    }

    interface OnItemDocumentCardClickListener {
        fun onItemClick(item: Document)
    }
}
