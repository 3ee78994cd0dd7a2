/*
 * Binds a nullable list of express service records to rows of a RecyclerView, one inflated item
 * layout per row. For each row, onBindViewHolder turns the record's code string into a
 * ServiceExpress.ServiceCode, falling back to UNKNOW. That one value then chooses the row's icon
 * and accessibility text and is handed to the click listener. The same pass sets the labels, the
 * optional tag, the text colours and the enabled overlay. Every visual property is set on every
 * bind, so a recycled holder never keeps the state of the row it showed before.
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
import fr.gartania.digital.dorvavia.utils.Util

/**
 * Adapter for service display.
 */
internal class DocumentsAdapter(internal var context: Context, internal var services: List<ServiceExpress>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional. The click handler reaches it only through a safe call, so while it is null,
     * tapping a row does nothing.
     */
    var ml: ServicesAdapter.OnClickListener? = null

    /**
     * Looks up the row's child views once per inflated layout, so rebinding a recycled row does
     * not search the view tree again.
     */
    internal inner class ServiceViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtLibelle1: TextView
        var txtLibelle2: TextView
        var layoutBackground: RelativeLayout
        var imgServiceIcon: ImageView

        var tagNouveau: RelativeLayout
        var tagNouveauTitle: TextView

        var enableLayout: LinearLayout

        init {
            txtLibelle1 = v.findViewById(R.id.txt_service_libelle_line_1)
            txtLibelle2 = v.findViewById(R.id.txt_service_libelle_line_2)
            layoutBackground = v.findViewById(R.id.service_background_view)
            imgServiceIcon = v.findViewById(R.id.img_service_icon)
            tagNouveau = v.findViewById(R.id.tag_nouveau)
            tagNouveauTitle = v.findViewById(R.id.tag_nouveau_text)
            enableLayout = v.findViewById(R.id.enable_layout)
        }

        /**
         * This initializer runs after the init block, so the views are already assigned. It
         * captures the layout's own colours before any bind changes them, which lets rows other
         * than the first restore them after being recycled from position 0.
         */
        val defaultLibelle1Colors = txtLibelle1.textColors
        val defaultLibelle2Colors = txtLibelle2.textColors
    }

    /**
     * Both branches set both the overlay visibility and the clickability. A disabled row shows
     * enable_layout and ignores taps on the background, and a recycled row cannot keep the
     * previous item's state.
     */
    private fun enableService(viewHolder: ServiceViewHolder, enabled: Boolean) {
        if (!enabled) {
            viewHolder.enableLayout.visibility = View.VISIBLE
            viewHolder.layoutBackground.isClickable = false
        } else {
            viewHolder.enableLayout.visibility = View.GONE
            viewHolder.layoutBackground.isClickable = true
        }
    }

    /**
     * Any code not listed, UNKNOW included, keeps the default drawable assigned before the when.
     */
    private fun initIconContents(viewHolder: ServiceViewHolder, serviceCode: ServiceExpress.ServiceCode) {
        var iconId = R.drawable.icone_quefaire
        when (serviceCode) {
            ServiceExpress.ServiceCode.DOCUMENTS ->
                iconId = R.drawable.picto_telecharger
            ServiceExpress.ServiceCode.DEVIS ->
                iconId = R.drawable.picto_devis
            ServiceExpress.ServiceCode.MESDOCUMENTS ->
                iconId = R.drawable.picto_mes_documents
            else -> {
            }
        }
        viewHolder.imgServiceIcon.setImageResource(iconId)
    }

    /**
     * Uses the same fallback as the icon: codes other than the three listed get the assistance
     * description. The text is set on the whole row view, not on a child.
     */
    internal fun initAccessibilityContents(view: View, serviceCode: ServiceExpress.ServiceCode) {
        var serviceTitleId = R.string.accessibility_home_service_assistance
        when (serviceCode) {
            ServiceExpress.ServiceCode.DOCUMENTS ->
                serviceTitleId = R.string.accessibility_home_service_documents
            ServiceExpress.ServiceCode.DEVIS ->
                serviceTitleId = R.string.accessibility_home_service_devis
            ServiceExpress.ServiceCode.MESDOCUMENTS ->
                serviceTitleId = R.string.accessibility_home_service_mes_documents
            else -> {
            }
        }
        view.contentDescription = context.getString(serviceTitleId)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (services != null && !services!!.isEmpty()) {
            val express = services!![position]
            val viewHolder = holder as ServiceViewHolder
            var serviceCode = ServiceExpress.ServiceCode.UNKNOW
            // valueOf needs the exact constant name. For example, "DEVIS" maps to DEVIS, while
            // "devis" or an unlisted name throws, is logged and leaves UNKNOW. A null or empty
            // code skips the lookup entirely.
            try {
                if (!TextUtils.isEmpty(express.code)) {
                    serviceCode = ServiceExpress.ServiceCode.valueOf(express.code)
                }
            } catch (exception: Exception) {
                Log.w("MAIF", "Express service " + express.code + " not handle")
            }

            val url = express.url
            viewHolder.txtLibelle1.text = express.libelleLigne1
            viewHolder.txtLibelle2.text = express.libelleLigne2

            // Hidden first so that a recycled row which showed a tag loses it when the new item
            // has no label.
            viewHolder.tagNouveau.visibility = View.GONE
            val etiquette = express.etiquette
            if (etiquette != null) {
                viewHolder.tagNouveauTitle.text = etiquette
                viewHolder.tagNouveau.visibility = View.VISIBLE
            }

            initAccessibilityContents(viewHolder.itemView, serviceCode)
            initIconContents(viewHolder, serviceCode)

            // Only the first row gets the card text colours; other rows get the layout's back.
            if (position == 0) {
                viewHolder.txtLibelle1.setTextColor(Util.getColorFromColorResource(context, R.color.card_text))
                viewHolder.txtLibelle2.setTextColor(Util.getColorFromColorResource(context, R.color.card_text_light))
            } else {
                viewHolder.txtLibelle1.setTextColor(viewHolder.defaultLibelle1Colors)
                viewHolder.txtLibelle2.setTextColor(viewHolder.defaultLibelle2Colors)
            }

            val finalCode = serviceCode
            viewHolder.layoutBackground.setOnClickListener {
                ml?.let {
                    // The position is read when the click happens, not when the row is bound,
                    // because rows can move in between. The checks reject NO_POSITION, which
                    // occurs during pending layout updates, and positions past the current list.
                    // The url and code, by contrast, are the values captured at bind time.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && holder.getAdapterPosition() < services!!.size) {
                        it.showFragmentDocumentsEq(holder.getAdapterPosition(),
                                finalCode,
                                url)
                    }
                }
            }

            val enabled = express.enabled
            enableService(viewHolder, enabled)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params are resolved.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_auto_service_item, parent, false)
        return ServiceViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return services?.size ?: 0
    }
}
