/*
 * Plain Gson-mapped holder for a year and tax-inclusive rate; absent JSON keys stay null.
 */
package fr.gartania.digital.dorvavia.model.accident

import com.google.gson.annotations.SerializedName

data class AccidentImpactCotisation(

    @SerializedName("exercice")
    var exercice: Int? = null,

    @SerializedName("tarifTTC")
    var tarifTTC: Float? = null,

    var successfullRest: Boolean? = null
)
