/*
 * Binds a possibly null list of ServiceExpress records to tiles inflated from
 * layout_auto_service_item. Each bind parses the record's code into a ServiceCode, falling back to
 * UNKNOW. From that code it derives the tile's spoken description, icon and icon tint, styles the
 * first tile's text differently, wires the tap to the listener's showFragmentEq and applies the
 * enabled state last. Holders are recycled, so each styling step sets both the special and the
 * ordinary case, and no earlier tile's look carries over. OtherServicesAdapter uses the listener
 * interface declared here.
 */
package fr.gartania.digital.dorvavia.home.express

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress
import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress.ServiceCode.*
import fr.gartania.digital.dorvavia.utils.Util

class ServicesAdapter(internal var context: Context, internal var services: List<ServiceExpress>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks the host implements, with url defaulting to null. This adapter only invokes
     * showFragmentEq, passing the tapped position, the parsed code and the record's url.
     */
    interface OnClickListener {
        fun showFragmentEq(position: Int, code: ServiceExpress.ServiceCode, url: String? = null)
        fun otherServicesShowFragment(position: Int, code: ServiceExpress.ServiceCode, url: String? = null)
        fun showFragmentDocumentsEq(position: Int, code: ServiceExpress.ServiceCode, url: String? = null)
        fun showNotAvailableServiceScreen()
    }

    /**
     * A disabled service shows the overlay and the background stops taking clicks; an enabled
     * service hides the overlay (its background takes clicks again from setOnClickListener).
     */
    private fun enableService(viewHolder: ServiceViewHolder, enabled: Boolean) {
        if (!enabled) {
            viewHolder.enableLayout.visibility = View.VISIBLE
            viewHolder.layoutBackground.isClickable = false
        } else {
            viewHolder.enableLayout.visibility = View.GONE
        }
    }

    /**
     * MAIFASS maps to picto_maif_assistance, while UNKNOW and any unlisted code keep
     * icone_quefaire.
     */
    private fun initIconContents(viewHolder: ServiceViewHolder, serviceCode: ServiceExpress.ServiceCode) {

        var icon: Int = R.drawable.icone_quefaire

        when (serviceCode) {
                MAIFASS -> icon = R.drawable.picto_maif_assistance
                REPARPAT -> icon = R.drawable.picto_reparateur_partenaires
                DEPANNAGE -> icon = R.drawable.picto_tow_truck
                CONTACTDELEG -> icon = R.drawable.picto_trouver_delegation
                NESTOR -> icon = R.drawable.picto_nestor
                FORMULE_USAGE -> icon = R.drawable.picto_assurance_clic
                DOCUMENTS -> icon = R.drawable.picto_telecharger
                DEVIS -> icon = R.drawable.picto_devis
                DECLASUIVISIN -> icon = R.drawable.picto_sinistre
                ASSBIEN -> icon = R.drawable.picto_decladevis
                FORMULE_USAGE_MOTO -> icon = R.drawable.picto_assurance_clic_moto
                FORMULE_USAGE_BATEAU -> icon = R.drawable.picto_assurance_clic_bateau
                MESDOCUMENTS -> icon = R.drawable.picto_mes_documents
                else -> { }
        }
        viewHolder.imgServiceIcon.setImageResource(icon)

    }

    /**
     * The three FORMULE_USAGE variants share one description. MAIFASS, UNKNOW and any unlisted
     * code fall through to the assistance string, so a MAIFASS tile is announced with that default
     * text.
     */
    internal fun initAccessibilityContents(view: View, serviceCode: ServiceExpress.ServiceCode) {

        var stringId = R.string.accessibility_home_service_assistance

        when (serviceCode) {
            REPARPAT -> stringId = R.string.accessibility_home_service_reparateur_part
            DEPANNAGE -> stringId = R.string.accessibility_service_express_tow_truck_tracking
            CONTACTDELEG -> stringId = R.string.accessibility_home_service_delegation
            NESTOR -> stringId = R.string.accessibility_home_service_nestor
            FORMULE_USAGE, FORMULE_USAGE_MOTO, FORMULE_USAGE_BATEAU -> stringId = R.string.accessibility_home_service_assurance_click
            DOCUMENTS -> stringId = R.string.accessibility_home_service_documents
            DEVIS -> stringId = R.string.accessibility_home_service_devis
            DECLASUIVISIN -> stringId = R.string.accessibility_home_service_declarer_suivre_sinistre
            ASSBIEN -> stringId = R.string.accessibility_home_service_ass_bien
            MESDOCUMENTS -> stringId = R.string.accessibility_home_service_mes_documents
            else -> { }
        }

        view.contentDescription = context.getString(stringId)
    }

    inner class ServiceViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var txtLibelle1: TextView = v.findViewById(R.id.txt_service_libelle_line_1)
        var txtLibelle2: TextView = v.findViewById(R.id.txt_service_libelle_line_2)
        var layoutBackground: RelativeLayout = v.findViewById(R.id.service_background_view)
        var imgServiceIcon: ImageView = v.findViewById(R.id.img_service_icon)
        var enableLayout: LinearLayout = v.findViewById(R.id.enable_layout)
        /**
         * These colours are read once, when the holder is created and before any bind changes
         * them, so onBindViewHolder can restore them on a tile that moves off position 0.
         */
        val defaultLibelle1Colors = txtLibelle1.textColors
        val defaultLibelle2Colors = txtLibelle2.textColors

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // A null or empty list binds nothing; getItemCount already returns 0 in both cases.
        if (services != null && services!!.isNotEmpty()) {
            val serviceExpress = services!![position]
            val serviceViewHolder = holder as ServiceViewHolder
            // A missing, empty or unknown code leaves UNKNOW. Empty text skips valueOf, and an
            // unknown name makes valueOf throw, which is caught and logged. For example, a code
            // "FOO" logs "Express service FOO not handle", and the tile shows the default icon and
            // description.
            var serviceCode: ServiceExpress.ServiceCode = ServiceExpress.ServiceCode.UNKNOW

            try {
                if (!TextUtils.isEmpty(serviceExpress.code)) {
                    serviceCode = ServiceExpress.ServiceCode.valueOf(serviceExpress.code!!)
                }
            } catch (e: Exception) {
                Log.w("MAIF", "Express service ${serviceExpress.code} not handle")
            }
            val url = serviceExpress.url

            serviceViewHolder.txtLibelle1.text = serviceExpress.libelleLigne1
            serviceViewHolder.txtLibelle2.text = serviceExpress.libelleLigne2
            val itemView = serviceViewHolder.itemView
            initAccessibilityContents(itemView, serviceCode)
            initIconContents(serviceViewHolder, serviceCode)
            // Every code except NESTOR is tinted red. NESTOR's filter is cleared explicitly
            // because a recycled holder may still carry the red tint.
            if (serviceCode != NESTOR) {
                serviceViewHolder.imgServiceIcon.setColorFilter(Util.getColorFromColorResource(context, R.color.red))
            } else {
                serviceViewHolder.imgServiceIcon.clearColorFilter()
            }
            // Only the first tile gets the card_text colours. Other tiles get the colours saved at
            // holder creation, which undoes the first-tile styling on recycled holders.
            if (position == 0) {
                serviceViewHolder.txtLibelle1.setTextColor(Util.getColorFromColorResource(context, R.color.card_text))
                serviceViewHolder.txtLibelle2.setTextColor(Util.getColorFromColorResource(context, R.color.card_text_light))
            } else {
                serviceViewHolder.txtLibelle1.setTextColor(serviceViewHolder.defaultLibelle1Colors)
                serviceViewHolder.txtLibelle2.setTextColor(serviceViewHolder.defaultLibelle2Colors)
            }
            // serviceCode and url are those of this bind; only the position is read at tap time.
            serviceViewHolder.layoutBackground.setOnClickListener { _ ->
                ml?.let {
                    // The click reads the holder's current adapter position rather than the bound
                    // position, and skips a missing position or one at or past the end of the list.
                    if (holder.adapterPosition != RecyclerView.NO_POSITION && holder.adapterPosition < services!!.size) {
                            it.showFragmentEq(holder.adapterPosition, serviceCode, url)
                    }
                }
            }
            // Must stay after setOnClickListener. The enabled branch leaves clickability alone, so
            // on a holder that a disabled bind turned off, setOnClickListener is what makes the
            // background clickable again.
            this.enableService(serviceViewHolder, serviceExpress.enabled)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_auto_service_item, parent, false)
        return ServiceViewHolder(view)
    }

    override fun getItemCount(): Int {
        return services?.size ?: 0
    }

    /**
     * Assigned by the host; while it is null, taps on tiles do nothing.
     */
    var ml: OnClickListener? = null
}
