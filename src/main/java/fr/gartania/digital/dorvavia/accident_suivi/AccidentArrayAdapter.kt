/*
 * Feeds a RecyclerView with two-column rows: each ArrayItemModel fills the left and right
 * TextViews of an inflated accident_array_item row, and a null list yields no rows.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.ArrayItemModel

class AccidentArrayAdapter(private var listMessages: ArrayList<ArrayItemModel>? = null) : RecyclerView.Adapter<AccidentArrayAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val columnLeft = holder.columnLeft
        if (columnLeft != null)
            columnLeft.text = listMessages!![position].leftColumn

        val columnRight = holder.columnRight
        if (columnRight != null)
            columnRight.text = listMessages!![position].rightColumn
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.accident_array_item, parent, false))
    }

    /**
     * A null list makes the !! throw, which is caught so the count is 0; RecyclerView then never
     * calls onBindViewHolder, so its own !! on the list does not run.
     */
    override fun getItemCount(): Int {
        var count = 0
        try {
            count = listMessages!!.size
        } catch (e: NullPointerException) {
            // no list: nothing to display
        }

        return count
    }

    /**
     * Looks both TextViews up once per inflated row; itemView must be non-null or the constructor
     * throws.
     */
    inner class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        var columnLeft: TextView? = null
        var columnRight: TextView? = null

        init {
            columnLeft = itemView!!.findViewById(R.id.tv_column_left)
            columnRight = itemView.findViewById(R.id.tv_column_right)
        }

    }
}
