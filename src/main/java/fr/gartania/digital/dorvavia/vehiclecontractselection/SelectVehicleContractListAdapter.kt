/*
 * Binds each VehicleContractSelectViewModel to a layout_vehicle_item row. Each row shows the
 * vehicle's name and plate, plus a checkbox that mirrors isSelected. The adapter changes
 * isSelected on the items of the list it was given. Tapping a row clears every selection, marks
 * the tapped item, reports its contract to the listener and redraws all rows, so at most one row
 * is checked at a time.
 */
package fr.gartania.digital.dorvavia.vehiclecontractselection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.vehiclecontractselection.VehicleContractSelectViewModel

class SelectVehicleContractListAdapter(private val vehicleContractSelectList: MutableList<VehicleContractSelectViewModel>, private val context: Context,
                                       private val selectVehicleContractAdapterListener: SelectVehicleContractAdapterListener) :
    RecyclerView.Adapter<SelectVehicleContractListAdapter.VehicleContractViewHolder>() {



    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * view tree again.
     */
    class VehicleContractViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val vehicleNameTextView: TextView = view.findViewById(R.id.txt_vehicle_name)
        val vehicleRegNumberTextView: TextView = view.findViewById(R.id.txt_vehicle_reg_number)
        val vehicleCheckBox: CheckBox = view.findViewById(R.id.broken_glass_form_checkbox)
        val vehicleContractTextView: TextView = view.findViewById(R.id.txt_vehicle_contract)
        val rootView: View = view
    }

    override fun onBindViewHolder(holder: VehicleContractViewHolder, position: Int) {

        val vehicleName = vehicleContractSelectList[position].contract.risque.denominationCommerciale
        holder.vehicleNameTextView.text = vehicleName
        holder.vehicleNameTextView.contentDescription = vehicleName

        val immatriculation = vehicleContractSelectList[position].contract.risque.immatriculation
        holder.vehicleRegNumberTextView.text = immatriculation
        holder.vehicleRegNumberTextView.contentDescription = immatriculation
        // setPadding takes pixels, so the bottom gap is 30 pixels whatever the screen density.
        holder.vehicleRegNumberTextView.setPadding(0,0,0,30)

        holder.vehicleCheckBox.isChecked = vehicleContractSelectList[position].isSelected
        // The checkbox only displays state and takes no input; the whole row handles the tap
        // instead.
        holder.vehicleCheckBox.isClickable = false
        holder.vehicleCheckBox.isEnabled = false

        // The contract text view is hidden in every row.
        holder.vehicleContractTextView.visibility = View.GONE

        // The handler closes over the position it was bound with and uses that index into the list
        // when the row is tapped.
        holder.rootView.setOnClickListener {
            for (item in vehicleContractSelectList) {
                if (item.isSelected) {
                    item.isSelected = false
                }
            }
            vehicleContractSelectList[position].isSelected = true
            selectVehicleContractAdapterListener.onVehicleContractSelected(vehicleContractSelectList[position].contract)
            // Rebinds every row, so the box on the previously selected row is unchecked as well.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleContractViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val adapterLayout = LayoutInflater.from(context).inflate(R.layout.layout_vehicle_item, parent, false)
        return VehicleContractViewHolder(adapterLayout)
    }

    override fun getItemCount(): Int {
        return vehicleContractSelectList.size
    }
}
