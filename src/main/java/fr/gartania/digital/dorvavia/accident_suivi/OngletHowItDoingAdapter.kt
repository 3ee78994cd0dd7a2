/*
 * Shows a one-row RecyclerView whose row holds a fixed subtitle and an inner list driven by
 * OngletHowItDoingListAdapter, which gets the raw list and the click listener. onCreateViewHolder
 * stores the inflated view binding in _binding and passes it to the holder through getBinding.
 * getBinding therefore works only after the first inflation and returns the latest one.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.LayoutOngletHowitdoingFoldableBinding
import java.util.ArrayList

class OngletHowItDoingAdapter(
    private val context: Context,
    private val accidentFicheSinistreArrayList: ArrayList<*>,
    private val listener: OngletHowItDoingListAdapter.HTMLButtonClickListener
) : RecyclerView.Adapter<OngletHowItDoingAdapter.ViewHolder>() {
    private var _binding: LayoutOngletHowitdoingFoldableBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        _binding = LayoutOngletHowitdoingFoldableBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(getBinding())
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new inner adapter is built on each bind, so it uses the list as it is held at that
        // moment.
        val onglet_howitdoing_adapter = OngletHowItDoingListAdapter(
            accidentFicheSinistreArrayList,
            listener
        )
        holder.titreHowItDoing.setText(R.string.bloc_name_how_it_doing_subtitle)
        holder.recyclerView.adapter = onglet_howitdoing_adapter
        holder.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun getBinding(): LayoutOngletHowitdoingFoldableBinding {
        // Throws NullPointerException if it is called before onCreateViewHolder has run.
        return _binding!!
    }

    override fun getItemCount(): Int {
        return 1
    }

    inner class ViewHolder(binding: LayoutOngletHowitdoingFoldableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var titreHowItDoing: TextView
        var recyclerView: RecyclerView

        /**
         * The holder keeps only the subtitle view and the inner list from the binding.
         */
        init {
            titreHowItDoing = binding.tvHowitdoing
            recyclerView = binding.rvListHowitdoing
        }
    }
}
