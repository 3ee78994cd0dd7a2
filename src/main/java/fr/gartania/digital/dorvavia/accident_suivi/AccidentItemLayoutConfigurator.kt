/*
 * Fills an accident list row. init tints the arrow with a color taken from the extras and finds
 * the title. configure then writes a title from the custom name, or a default built from literal
 * French text, the type label and the date.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.test.espresso.core.internal.deps.guava.base.MoreObjects

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.configurator.LayoutConfigurator
import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.utils.Util

class AccidentItemLayoutConfigurator : LayoutConfigurator<Accident>() {
    private var title: TextView? = null
    private var arrow: ImageView? = null

    override fun configure(data: Accident): AccidentItemLayoutConfigurator {
        super.configure(data)
        val date = Util.getDate(
            Util.getTimeStamp(data.dateSurvenance, "yyyy-MM-dd"),
            "dd/MM/yyyy"
        )
        // The assignment lambda returns Unit, so the default title below is built only when
        // nomPersonnalise is null; an empty name is shown as is.
        data.nomPersonnalise?.let {
            title!!.text = it
        }?: kotlin.run {
            title!!.text =
            "Sinistre " + Accident.getLibeleTypeOfAccident(
                    data.objetUniversSinistre
                ) +
                    " du " + date
        }
        return this
    }

    override fun init(context: Context, layout: ViewGroup): AccidentItemLayoutConfigurator {
        super.init(context, layout)
        // Uses the resource id stored under COLOR in extras, or picto_default_color when that
        // entry is missing.
        val resourceId =
            MoreObjects.firstNonNull(
                extras["COLOR"] as Int?,
                R.color.picto_default_color
            ) as Int
        title = layout.findViewById(R.id.contract_details_accident_title)
        arrow = layout.findViewById(R.id.contract_details_accident_arrow)
        if (arrow != null) {
            arrow!!.setColorFilter(ContextCompat.getColor(context, resourceId))
        }
        return this
    }


    override fun ressouceToInflate(): Int {
        return R.layout.layout_accident_item
    }
}
