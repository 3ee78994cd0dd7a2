/*
 * Renders one universe's sub-entries as clickable cards showing each title. A tapped entry is
 * handed to the DevisSimulationWebViewCall supplied by the parent adapter, which decides what
 * opens.
 */
package fr.gartania.digital.dorvavia.devis_simulation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.devis_simulation.model.DevisSimulationSubElement

/**
 * callWebView defaults to null, in which case taps do nothing; the list is only read by position.
 */
class DevisSimulationListContentAdapter(private val devisTypList: ArrayList<DevisSimulationSubElement>,private val context: Context?,
private val callWebView: DevisSimulationWebViewCall? = null) : RecyclerView.Adapter<DevisSimulationListContentAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val universeTitleTextView: TextView = view.findViewById(R.id.devis_simulation_sub)
        val rootLayout: CardView = view.findViewById(R.id.rootLayout)

    }


    override fun getItemCount(): Int {
        return devisTypList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.let {
            // The listener keeps the bind-time position and reads devisTypList when tapped, so
            // that index must still exist in the list at tap time.
            it.rootLayout.setOnClickListener {
                callWebView?.CallWebView(devisTypList[position])
            }
            it.universeTitleTextView.text = devisTypList[position].title


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.devis_simulation_list_item, parent, false))
    }
}
