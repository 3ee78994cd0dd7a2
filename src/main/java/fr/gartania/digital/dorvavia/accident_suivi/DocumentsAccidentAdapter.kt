/*
 * Shows accident documents as RecyclerView rows with a title, a document type and an optional
 * transmission date, and forwards row taps to a PDF click listener. onCreateViewHolder inflates
 * the row, the ViewHolder looks up its four views once, and onBindViewHolder fills them from
 * listDocuments through parseTitle and parseDate. listDocuments is a var that is read again on
 * every bind, so after it is replaced the adapter must be notified before the rows change.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.accident.AccidentClickableDocument

class DocumentsAccidentAdapter(
    var context: Context,
    var listDocuments: List<AccidentClickableDocument>,
    private var pdfButtonClickListener: ListDocumentsContractAdapter.PDFButtonClickListener
) : RecyclerView.Adapter<DocumentsAccidentAdapter.ViewHolder>() {

    /**
     * The fields are nullable, so a view id missing from the layout gives null and the safe calls
     * in onBindViewHolder skip it.
     */
    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        var title: TextView? = this.itemView.findViewById(R.id.tv_nom_document)
        var type: TextView? = this.itemView.findViewById(R.id.tv_typage_document)
        var date: TextView? = this.itemView.findViewById(R.id.tv_date_transmission)
        var layout: View? = this.itemView.findViewById(R.id.layout_vignette_pdf)
    }

    /**
     * Fonction permettant de formatter la date en JJ/MM/YYYY
     */
    private fun parseDate(date: String?): String {
        // Reads fixed positions of a "YYYY-MM-DD..." string and returns "DD/MM/YYYY". A string
        // shorter than ten characters throws; onBindViewHolder catches that.
        val year = date?.substring(0, 4)
        var month = date?.substring(5, 7)
        var day = date?.substring(8, 10)
        if (day?.length == 1) {
            day = "0$day"
        }
        if (month?.length == 1) {
            month = "0$month"
        }
        return "$day/$month/$year"
    }

    private fun parseTitle(libelle: String?): String {
        // Keeps the text after the first "-": "A-B" gives "B". With no dash, indexOf gives -1,
        // plus 1 is 0, so the whole label is kept. A null label makes libelle!! throw, and the
        // catch returns "".
        val position = libelle?.indexOf("-")?.plus(1)
        return try {
            libelle!!.substring(position!!)
        } catch (e: NullPointerException) {
            e.printStackTrace()
            ""
        }
    }

    override fun getItemCount(): Int {
        return try {
            listDocuments.size
        } catch (e: NullPointerException) {
            e.printStackTrace()
            0
        }
    }

    override fun onBindViewHolder(holder: DocumentsAccidentAdapter.ViewHolder, position: Int) {
        try {
            // The title and the type come from libelleDocument and libelleTypeDocument. The date's
            // visibility depends on libelleDocument and dateCreationDocument, its text on
            // dateCreationDocument. Any exception while binding is logged and the row is left as it
            // is.
            holder.title?.text = parseTitle(listDocuments[position].libelleDocument)
            holder.type?.text = listDocuments[position].libelleTypeDocument
            // The date row is hidden when the label is null or empty or there is no creation date;
            // otherwise it is shown with the formatted date.
            if (listDocuments[position].libelleDocument == null || listDocuments[position].libelleDocument!!.isEmpty() || listDocuments[position].dateCreationDocument == null) {
                holder.date?.visibility = View.GONE
            } else {
               holder.date?.visibility = View.VISIBLE
               holder.date?.text = context.getString(R.string.sinistre_document_transmis, parseDate(listDocuments[position].dateCreationDocument))
            }
            // The lambda reads listDocuments[position] when it is tapped, using the position from
            // this bind.
            holder.layout?.setOnClickListener { pdfButtonClickListener.clickOnPDFButton(listDocuments[position]) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_document_item,
                parent, false
            )
        )
    }
}
