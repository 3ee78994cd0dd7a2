/*
 * Fills an accident card from an AccidentDetail. init looks up the title, description and
 * reference TextViews in the given layout, and configure then writes them, so init must run first
 * or the !! accesses throw. The title is a custom name when one is set, otherwise a text built
 * from string resources, the accident type label and the occurrence date. Tapping the title is
 * forwarded to the optional EditTextClickListener.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.configurator.LayoutConfigurator
import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.model.accident.AccidentDetail
import fr.gartania.digital.dorvavia.utils.Util

class AccidentCardLayoutConfigurator(private val listener: AccidentCardLayoutConfigurator.EditTextClickListener?) : LayoutConfigurator<AccidentDetail>() {

    interface EditTextClickListener {
        fun editText()
    }

    private var refNumber: TextView? = null
    private var description: TextView? = null
    private var title: TextView? = null

    override fun configure(data: AccidentDetail?): AccidentCardLayoutConfigurator {
        super.configure(data)
        data?.let { sinistre ->
            if (!TextUtils.isEmpty(sinistre.dateSurvenance)) {
                // The title and its accessibility description are touched only when an occurrence
                // date exists; the date is reformatted from the yyyy-MM-dd pattern to dd/MM/yyyy.
                val date = Util.getDate(
                    Util.getTimeStamp(sinistre.dateSurvenance, "yyyy-MM-dd"),
                    "dd/MM/yyyy"
                )
                // A non-null but empty custom name leaves the title as it was, while a null name
                // builds the default title.
                if (sinistre.nomPersonnalise != null) {
                    if (!TextUtils.isEmpty(sinistre.nomPersonnalise)) {
                        title!!.text = sinistre.nomPersonnalise
                    }
                } else {
                    val sin = context.getString(R.string.sinistre_content_description)
                    title!!.text = sin + Accident.getLibeleTypeOfAccident(sinistre.codeUniversSinistre) + context.getString(R.string.of_content_description) + date
                    val desc = context.getString(R.string.double_click_content_description_change_name_sinistre)
                    // The spoken description joins the same parts with spaces and appends the hint
                    // about double tapping to rename.
                    title!!.contentDescription = sin + " " + Accident.getLibeleTypeOfAccident(sinistre.codeUniversSinistre) + " " + context.getString(R.string.of_content_description)+ " " + date + ". " + desc
                }
            }
            if (!TextUtils.isEmpty(sinistre.typeSinistre)) {
                description!!.text =
                    context.getString(R.string.type_content_description) + "  " + sinistre.typeSinistre
            }
            if (!TextUtils.isEmpty(sinistre.referenceEvenement)) {
                refNumber!!.text =
                    context.getString(R.string.reference_content_description) + "  " + sinistre.referenceEvenement
            }

            // Set on every configure with non-null data; with a null listener the tap does
            // nothing.
            title!!.setOnClickListener{
                listener?.editText()
            }
        }

        return this
    }

    override fun init(context: Context?, layout: ViewGroup): AccidentCardLayoutConfigurator {
        super.init(context, layout)
        title = layout.findViewById(R.id.txt_accident_title)
        description = layout.findViewById(R.id.txt_accident_description)
        refNumber = layout.findViewById(R.id.txt_accident_ref_number)
        return this
    }

    override fun ressouceToInflate(): Int {
        return R.layout.layout_accident_card
    }

}
