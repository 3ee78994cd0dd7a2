/*
 * Shows one row per consent element of a group, as a toggle switch or, when read-only, as a yes/no
 * text label. Toggling a switch writes the new value onto the bound element. For two known group
 * keys it also copies that value into every same-keyed consent inside the matching groups of the
 * shared response. The adapter holds the response, element list and group key and changes the
 * elements in place. The view holder only caches the three views from the item binding.
 */
package fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.databinding.LayoutItemGdprElementBinding
import fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.model.ConsentElement
import fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.model.PersonConstementResponse

/**
 * readOnly decides which row mode every bind uses, and key must equal one of the two literal group
 * keys for toggles to reach the response.
 */
class GdprSwitchAdapter(var context: Context, var response: PersonConstementResponse?, var elements: List<ConsentElement>?, var key: String?, var readOnly: Boolean):
    RecyclerView.Adapter<GdprSwitchAdapter.MySwitcherViewHolder> () {

    /**
     * A null list counts as empty, so no rows are bound.
     */
    override fun getItemCount(): Int {
        if (elements == null) return 0
        return elements!!.size
    }

    override fun onBindViewHolder(holder: MySwitcherViewHolder, position: Int) {
        elements?.let { list ->
            list.get(position).let { element ->
                holder.consentSwitch.setOnCheckedChangeListener(null)
                // Both branches need a non-null checked value, or the !! throws while binding.
                if(readOnly) {
                    holder.itemView.isEnabled = false
                    holder.consentSwitch.visibility = View.GONE
                    holder.consentSwitch.isChecked = element.checked!!
                    holder.consentLabel.visibility = View.VISIBLE
                    holder.consentLabel.text = if(element.checked!!) "OUI" else "NON"
                } else {
                    holder.itemView.isEnabled = true
                    holder.consentSwitch.visibility = View.VISIBLE
                    holder.consentLabel.visibility = View.GONE
                    holder.consentSwitch.isChecked = element.checked!!
                }
                holder.consentTextView.text = element.label

                holder.consentSwitch.setOnCheckedChangeListener { _, value ->
                    element.setCheckedValue(value)
                    // Any other key still updates the element itself but leaves the response
                    // untouched.
                    if(key.equals("maif_notifications")) {
                        setConsentementElement(response, "maif_notifications", element)
                    }else if(key.equals("partners_notifications")) {
                        setConsentementElement(response, "partners_notifications", element)
                    }
                }
            }
        }
    }

    companion object {
        fun setConsentementElement(response: PersonConstementResponse?, key: String, element: ConsentElement ) {
            // update every matching consent in every group with this key
           val groups = response?.groups!!
           for (setting in groups) {
               if (setting.key == key) {
                   for (consent in setting.consents!!) {
                       // Only key equality links the toggled element to a consent here, so the
                       // element need not be the same instance held by the response.
                       if (consent.key == element.key) {
                           consent.setCheckedValue(element.checked!!)
                       }
                   }
               }
           }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySwitcherViewHolder {
        var binding = LayoutItemGdprElementBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        return  MySwitcherViewHolder(binding)
    }

    class MySwitcherViewHolder(binding: LayoutItemGdprElementBinding): RecyclerView.ViewHolder(binding.root) {
        var consentTextView: TextView = binding.consentTextview
        var consentSwitch: SwitchCompat = binding.consentSwitch
        var consentLabel: TextView = binding.consentLabel
    }
}
