/*
 * Shows each terms or data-protection entry as a RecyclerView row, filling its title and body,
 * wiring its discover button and hiding the separator under the last row. Rows are built as
 * CGUViewHolder in onCreateViewHolder and cast back to it in onBindViewHolder. A tap on a known
 * code logs a navigation event and opens the entry's link in an offline webview.
 */
package fr.gartania.digital.dorvavia.authentif.nav_controllers_screens_login.cgu_global.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUCode
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder

class CGUAdapter internal constructor(val context: Context?, val items: List<CGUsModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CGUViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_cgus, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only ever creates CGUViewHolder.
        val viewHolder = holder as CGUViewHolder
        viewHolder.title.text = item.titre
        viewHolder.description.text = item.body
        viewHolder.discover.setOnClickListener {
            run {
                // With a null context a tap does nothing at all.
                context?.let {ctx ->
                    when(item.cguCode) {
                        // Codes not listed here reach else, which returns from the click lambda,
                        // so no tracking and no webview.
                        CGUCode.PFM_CGU_CODE -> TrackingHelper.trackNavigation(ctx, "pfm::cgu|cgu-decouvrir")
                        CGUCode.PFM_DATA_PROTECTION_CODE -> TrackingHelper.trackNavigation(ctx,"pfm::cgu|donnees_personnelles-decouvrir")
                        CGUCode.MAIF_CGU_CODE -> TrackingHelper.trackNavigation(ctx,"authentification::cgv|condition_utilisation-decouvrir")
                        CGUCode.MAIF_DATA_PROTECTION_CODE -> TrackingHelper.trackNavigation(ctx,"authentification::cgv|donnees_personnelles-decouvrir")
                        else -> return@setOnClickListener
                    }
                    // A null resourceLink still logs the tap but opens nothing.
                    item.resourceLink?.let{ link ->
                        WebViewBuilder.buildWebviewForType(
                        ctx,
                        WebViewBuilder.Webview_Type.OFFLINE,
                        link,
                        null
                    )}
                }
            }
        }

        // Hide separation view
        if (itemCount == 1 || position == itemCount - 1) {
            // With 3 items, positions 0 and 1 show the separator and position 2 hides it.
            viewHolder.separationView.visibility = View.GONE
        } else {
            // Recycled holders keep old visibility, so a row that was once last must be shown
            // again here.
            viewHolder.separationView.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
