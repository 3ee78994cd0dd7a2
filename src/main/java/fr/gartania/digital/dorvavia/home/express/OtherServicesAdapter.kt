/*
 * Binds a possibly null list of ServiceExpress records to rows inflated from
 * layout_other_services_item, one row per record. Each bind turns the record's code into a
 * ServiceCode, then picks the icon and the row's spoken description from that code. It sets the
 * label, wires the row's tap to the shared ml listener and applies the enabled state last. A tap
 * forwards the code and url captured at bind time, together with the holder's position at tap
 * time.
 */
package fr.gartania.digital.dorvavia.home.express

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress

class OtherServicesAdapter(internal var context: Context, internal var services: List<ServiceExpress>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A disabled service shows the overlay and the background stops taking clicks; an enabled
     * service hides the overlay and the background takes clicks again.
     */
    private fun enableService(viewHolder: OtherServiceViewHolder, enabled: Boolean) {
        if (!enabled) {
            viewHolder.enableLayout.visibility = View.VISIBLE
            viewHolder.layoutBackground.isClickable = false
        } else {
            viewHolder.enableLayout.visibility = View.GONE
            viewHolder.layoutBackground.isClickable = true
        }
    }

    /**
     * Falls back to icone_quefaire for every code except ECONSTAT and MAIFSOCIALCLUB, and sets the
     * image on every bind so a recycled row never keeps the previous service's icon.
     */
    private fun initImage(serviceCode: ServiceExpress.ServiceCode, viewHolder: OtherServiceViewHolder) {

        var imgResName = R.drawable.icone_quefaire
        when (serviceCode) {
            ServiceExpress.ServiceCode.ECONSTAT -> imgResName = R.drawable.picto_econstat
            ServiceExpress.ServiceCode.MAIFSOCIALCLUB -> imgResName = R.drawable.maif_logo_social_club
            else -> { }
        }
        viewHolder.serviceImage.setImageResource(imgResName)
    }

    /**
     * ECONSTAT and MAIFSOCIALCLUB get their own descriptions; every other code gets the assistance
     * string.
     */
    internal fun initAccessibilityContents(view: View, serviceCode: ServiceExpress.ServiceCode) {
        var stringId = R.string.accessibility_home_service_assistance
        when (serviceCode) {
            ServiceExpress.ServiceCode.ECONSTAT -> stringId = R.string.accessibility_home_service_econstat
            ServiceExpress.ServiceCode.MAIFSOCIALCLUB -> stringId = R.string.accessibility_home_service_socialclub
            else -> { }
        }
        view.contentDescription = context.getString(stringId)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val serviceExpress = services?.get(position)
        // The record's code must be non-null and equal to the name of a ServiceCode constant. A
        // null code fails on !!, and an unknown name makes valueOf throw, so either one stops the
        // bind.
        val serviceCode: ServiceExpress.ServiceCode = ServiceExpress.ServiceCode.valueOf(serviceExpress?.code!!)
        // url and serviceCode are fixed here and reach the click handler as of this bind.
        val url = serviceExpress.url
        val serviceViewHolder = holder as OtherServiceViewHolder
        initImage(serviceCode, serviceViewHolder)
        val itemView = serviceViewHolder.itemView
        initAccessibilityContents(itemView, serviceCode)

        serviceViewHolder.serviceLibelle.text = serviceExpress.libelleQuickService
        // The clickable layout and the icon get the label plus a spoken suffix, while itemView
        // keeps the code-based description set above.
        serviceViewHolder.serviceLayout.contentDescription = serviceExpress.libelleQuickService + ", bouton"
        serviceViewHolder.serviceImage.contentDescription = serviceExpress.libelleQuickService + ", icone"
        serviceViewHolder.serviceLayout.setOnClickListener { _ ->
            ml?.let {
                val otherServiceHolder = holder as OtherServiceViewHolder
                // The click reads the holder's current adapter position rather than the bound
                // position, and is dropped when there is no position or it is at or past the end
                // of the list.
                if (otherServiceHolder.adapterPosition != RecyclerView.NO_POSITION && otherServiceHolder.adapterPosition < services!!.size) {
                    it.otherServicesShowFragment(otherServiceHolder.adapterPosition, serviceCode, url)
                }
            }
        }

        // Must run after setOnClickListener, which makes the layout clickable; for a disabled
        // service this call then turns clicks off again.
        this.enableService(serviceViewHolder, serviceExpress.enabled)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_other_services_item, parent, false)
        return OtherServiceViewHolder(view)
    }

    override fun getItemCount(): Int {
        return services?.size ?: 0
    }

    class OtherServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val serviceImage: ImageView = view.findViewById(R.id.img_service_icon)
        val serviceLibelle: TextView = view.findViewById(R.id.txt_service_libelle)
        val serviceLayout: ConstraintLayout = view.findViewById(R.id.other_services_layout)
        var enableLayout: LinearLayout = view.findViewById(R.id.enable_layout)
        /**
         * Uses the same id as serviceLayout, so both fields hold the view that carries the click
         * listener.
         */
        var layoutBackground: ConstraintLayout = view.findViewById(R.id.other_services_layout)
    }

    /**
     * Uses the listener type declared in ServicesAdapter, but only otherServicesShowFragment is
     * called from here; while it is null, taps do nothing.
     */
    var ml: ServicesAdapter.OnClickListener? = null
}
