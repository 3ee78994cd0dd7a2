/*
 * Holds one option's code, with the JSON key option mapped into name.
 */
package fr.gartania.digital.dorvavia.model.devis

import com.google.gson.annotations.SerializedName

class OptionDevis(

    @SerializedName("codeOption")
    val codeOption: String?,

    @SerializedName("option")
    val name: String?,
)
