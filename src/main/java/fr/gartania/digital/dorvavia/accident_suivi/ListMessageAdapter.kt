/*
 * Shows a nullable list of strings, one per row of layout_list_item. Each holder looks up its icon
 * and text views once. A null list counts as zero items, so binding never runs against it.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R

class ListMessageAdapter(private val arrayListMessages: ArrayList<String>? = null) :
	RecyclerView.Adapter<ListMessageAdapter.ViewHolder>() {

	inner class ViewHolder(itemView: View?) :
		RecyclerView.ViewHolder(itemView!!) {
		var picto: ImageView? = null
		var text: TextView? = null

		init {
			picto = itemView!!.findViewById(R.id.layout_list_picto)
			text = itemView!!.findViewById(R.id.layout_list_msg)
		}
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		if (holder.text != null) {
			// Text is set only when the holder found the TextView in the inflated row.
			holder.text!!.setText(arrayListMessages?.get(position))
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
		ViewHolder(
			LayoutInflater.from(parent.context)
				.inflate(R.layout.layout_list_item, parent, false)
		)

	/**
	 * The NullPointerException from !! on a null list is caught, giving a count of 0.
	 */
	override fun getItemCount(): Int {
		try {
			return arrayListMessages!!.size
		} catch (e: NullPointerException) {
		}
		return 0
	}
}
