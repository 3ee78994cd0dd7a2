/*
 * Holds one consent's key, label and checked state, with the same field names in JSON through
 * Gson. setCheckedValue sets checked and passes the new value to notifyObservers. enabled takes
 * whatever checked holds when the object is constructed.
 */
package fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Observable

data class ConsentElement(

    @SerializedName("key") val key: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("checked") var checked: Boolean? = null
): Observable(), Serializable {
    var enabled: Boolean? = checked

    fun setCheckedValue(value: Boolean) {
        checked = value
        notifyObservers(checked)
    }
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
