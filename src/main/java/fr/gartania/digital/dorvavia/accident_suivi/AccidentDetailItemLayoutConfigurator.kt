/*
 * Fills a detail tile for an AccidentDetail: init finds the date, place and hide views in the
 * layout, and configure writes the formatted date and place into them while showing or hiding
 * their rows. configure depends on init having run, since every view is reached through !!. The
 * click listener passed to the constructor is attached to the hide layout on every configure, with
 * or without data.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.configurator.LayoutConfigurator
import fr.gartania.digital.dorvavia.model.accident.AccidentDetail
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.view.CustomTextView

class AccidentDetailItemLayoutConfigurator(private val listener: View.OnClickListener) : LayoutConfigurator<AccidentDetail>() {
    private var dateTV: CustomTextView? = null
    private var placeTV: CustomTextView? = null
    private var masquerSinistre: TextView? = null
    private var layoutMasquerSinistre: ConstraintLayout? = null
    private var layoutDate: LinearLayout? = null
    private var layoutLocation: LinearLayout? = null

    override fun configure(data: AccidentDetail?): AccidentDetailItemLayoutConfigurator {
        super.configure(data)
        // The let block ends with an if used as a statement, so it yields Unit and the run branch
        // below executes only when data is null.
        data?.let {

            layoutDate!!.visibility = View.VISIBLE
            layoutLocation!!.visibility = View.VISIBLE

            // Empty fields skip their assignment, so a view configured earlier keeps its previous
            // text.
            if (!TextUtils.isEmpty(data.dateSurvenance)) {
                val date = Util.getDate(
                    Util.getTimeStamp(data.dateSurvenance, "yyyy-MM-dd"),
                    "dd/MM/yyyy"
                )
                dateTV!!.text = date
            }
            if(!TextUtils.isEmpty(data.lieuSurvenance)){
                placeTV!!.text = data.lieuSurvenance
            }
        }?: kotlin.run {
            // Without data both rows are hidden; the next configure with data makes them visible
            // again.
            layoutDate!!.visibility = View.GONE
            layoutLocation!!.visibility = View.GONE
        }
        layoutMasquerSinistre!!.setOnClickListener(listener)
        return this
    }

    override fun init(
        context: Context?,
        layout: ViewGroup
    ): AccidentDetailItemLayoutConfigurator {
        super.init(context, layout)
        dateTV = layout.findViewById(R.id.accident_vignette_date)
        placeTV = layout.findViewById(R.id.accident_vignette_place)
        masquerSinistre = layout.findViewById(R.id.tv_masquer_sinistre)
        layoutMasquerSinistre = layout.findViewById(R.id.layout_masquer_sinistre)
        layoutDate = layout.findViewById(R.id.layout_date_sinistre)
        layoutLocation = layout.findViewById(R.id.layout_location_sinistre)
        return this
    }

    override fun ressouceToInflate(): Int {
        return R.layout.layout_accident_detail_vignette_item
    }

}
