/*
 * Shows a list of terms entries in a RecyclerView, one row each with title, body, a discover
 * button and a separator. onCreateViewHolder builds a binding-backed CGUViewHolder, and
 * onBindViewHolder fills it and wires the button. A tap first logs a tracking event chosen by the
 * entry's code, then opens the entry's resource link in a web view.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutItemCgusBinding
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUCode
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder

class CGUAdapter(val context: Context?, val items: List<CGUsModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cguModel = items.get(position)

        // The cast holds because onCreateViewHolder always returns a CGUViewHolder; any other
        // holder type would throw ClassCastException here.
        val viewHolder = holder as CGUViewHolder
        viewHolder.title.text = cguModel.titre
        viewHolder.description.text = cguModel.body
        viewHolder.discover.setOnClickListener {

            // With a null context the tap does nothing at all, neither tracking nor opening the
            // link.
            context?.apply {
                when(cguModel.cguCode) {
                    CGUCode.PFM_CGU_CODE -> TrackingHelper.trackNavigation(
                        context,
                        "pfm::cgu|cgu-decouvrir"
                    )
                    CGUCode.PFM_DATA_PROTECTION_CODE -> TrackingHelper.trackNavigation(
                        context,
                        "pfm::cgu|donnees_personnelles-decouvrir"
                    )
                    CGUCode.MAIF_CGU_CODE -> TrackingHelper.trackNavigation(
                        context,
                        "authentification::cgv|condition_utilisation-decouvrir"
                    )
                    CGUCode.MAIF_DATA_PROTECTION_CODE -> TrackingHelper.trackNavigation(
                        context,
                        "authentification::cgv|donnees_personnelles-decouvrir"
                    )
                    // Unknown or missing code: nothing is opened
                    else -> return@setOnClickListener
                }

                // Tracking has already run by this point, so an entry with a known code but a null
                // link is still tracked yet opens nothing.
                cguModel.resourceLink?.apply {
                    WebViewBuilder.buildWebviewForType(
                        context,
                        this,
                        null
                    )
                }
            }
        }

        // Hides the separator under the last row. For example, with 3 items rows 0 and 1 show it
        // and row 2 hides it.
        viewHolder.separationView.visibility = if (itemCount == 1 || position == itemCount - 1) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CGUViewHolder {
        // attachToRoot is false because RecyclerView attaches row views itself; parent is passed
        // only for layout params.
        val binding = LayoutItemCgusBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CGUViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size
}
