/*
 * Gson model of a reference formula, with its label exposed as name, an integer code and an
 * optional OptionDevis list.
 */
package fr.gartania.digital.dorvavia.model.devis

import com.google.gson.annotations.SerializedName

class FormuleDevis(

    @SerializedName("libelleFormuleReference")
    val name: String?,

    @SerializedName("codeFormuleReference")
    val codeFormuleReference: Int?,

    @SerializedName("options")
    val options: List<OptionDevis>?,
)
