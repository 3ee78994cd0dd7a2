/*
 * Holds one row's four views, looked up once per holder so binding sets them directly.
 */
package fr.gartania.digital.dorvavia.authentif.nav_controllers_screens_login.cgu_global.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.view.CustomTextView

class CGUViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: TextView = itemView.findViewById(R.id.cgu_title)
    /**
     * Found as CustomTextView but stored as TextView, so CustomTextView must extend TextView.
     */
    var description: TextView = itemView.findViewById<CustomTextView>(R.id.cgu_description)
    var discover: Button = itemView.findViewById(R.id.discover_cgu)
    var separationView: View = itemView.findViewById(R.id.view_separation)
}
