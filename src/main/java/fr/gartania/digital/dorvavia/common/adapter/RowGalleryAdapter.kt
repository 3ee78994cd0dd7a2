/*
 * Feeds a list of strings into an ArrayAdapter whose rows each show one string in the title of a
 * RowDialogGalleryBinding layout. getView either inflates a new row or re-binds a recycled one,
 * and in both cases it writes list[position] into rowTitle.
 */
package fr.gartania.digital.dorvavia.common.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.RowDialogGalleryBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class RowGalleryAdapter(activity: Activity,
                        textViewResourceId: Int,
                        private val list: ArrayList<String>
) : ArrayAdapter<String>(activity, textViewResourceId, list) {


    var lInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private var _binding: RowDialogGalleryBinding? = null


    private val binding get() = _binding!!

    internal class ViewHolder(binding: RowDialogGalleryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var rowTitle: CustomTextView

        init {
            rowTitle = binding.rowTitle

        }
    }

    /**
     * Reads the constructor's list directly, so an empty list gives zero rows and getView is only
     * asked for positions 0 to size-1.
     */
    override fun getCount(): Int {
        //returns Actual count of ArrayList
        return list.size
    }

    /**
     * Position doubles as the id, e.g. the third row gets id 2, so ids move whenever items before
     * a row are added or removed.
     */
    override fun getItemId(position: Int): Long {
        //returns position
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var viewHolder: ViewHolder?
        var view = convertView
        if (view == null) {


            // Inflated against parent without attaching, so the root gets the parent's layout
            // params while the list itself adds the row.
            val bind = RowDialogGalleryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            viewHolder = ViewHolder(bind)
            viewHolder.rowTitle.text = list[position]
            view = bind.root

        } else {

            // Recycled row: bind to the existing view
            val bind = RowDialogGalleryBinding.bind(view)
            bind.rowTitle.text = list[position]


        }

        return view!!
    }
}
