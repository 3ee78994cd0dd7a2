/*
 * Holds the four views of one row, taken once from the view binding when the holder is created, so
 * that each bind reuses them without looking them up again.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutItemCgusBinding

class CGUViewHolder(binding: LayoutItemCgusBinding) : RecyclerView.ViewHolder(binding.root) {

    var title: TextView = binding.cguTitle
    var description: TextView = binding.cguDescription
    var discover: Button = binding.discoverCgu
    var separationView: View = binding.viewSeparation
}
