/*
 * Lists accident documents, one row per AccidentDetailDocument, showing its libelle with a fixed
 * PDF icon. Tapping a row passes the whole list and the row's position to the listener, and the
 * listener chooses which document to open. With a null listener, taps do nothing.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.LayoutDownloadPdfBinding
import fr.gartania.digital.dorvavia.model.accident.AccidentClickableDocument
import fr.gartania.digital.dorvavia.model.accident.AccidentDetailDocument

class ListDocumentsContractAdapter(
    private val accidentDetailDocumentsList: List<AccidentDetailDocument>,
    private val listener: PDFButtonClickListener?
) : RecyclerView.Adapter<ListDocumentsContractAdapter.ViewHolder>() {


	private var _binding: LayoutDownloadPdfBinding? = null

	val binding: LayoutDownloadPdfBinding get() = _binding!!

	inner class ViewHolder(binding: LayoutDownloadPdfBinding) : RecyclerView.ViewHolder(binding.root) {
		var ligne2 = binding.tvLigne2
		var element: View = binding.elementListePdf
		var picto = binding.imgPictoPdf
	}

	/**
	 * Of the two overloads, this adapter calls only the list-and-position one.
	 */
	interface PDFButtonClickListener {
		fun clickOnPDFButton(accidentClickableDocument: AccidentClickableDocument?)
		fun clickOnPDFButton(accidentDetailDocumentsList: List<AccidentDetailDocument>?, position: Int)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.ligne2.text = accidentDetailDocumentsList[position].libelle
		holder.picto.setImageResource(R.drawable.ic_picto_pdf)
		// The position is captured when the row is bound, and the lambda is replaced each time the
		// holder is rebound.
		holder.element.setOnClickListener { listener?.clickOnPDFButton(accidentDetailDocumentsList, position) }
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): ViewHolder {
		// Each created holder overwrites _binding, so binding always refers to the most recently
		// inflated row.
		_binding = LayoutDownloadPdfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding)
	}

	override fun getItemCount(): Int {
		return accidentDetailDocumentsList.size
	}
}
