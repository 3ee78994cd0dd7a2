/*
 * Holds one delegation site as Gson decodes it from JSON, with each SerializedName key matching
 * its property, and exposes it to map and search code. Coordinates come from the two GPS doubles,
 * both marker overloads return the same drawable, and search never filters a delegation out.
 */
package fr.gartania.digital.dorvavia.maps

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.MapsMarkable
import fr.gartania.digital.dorvavia.model.Searchable

/**
 * codePostal comes last and has no default, so Kotlin code building a Delegation must pass it by
 * name or pass every earlier argument.
 */
class Delegation(

    /** identifiant de la delegation  */
    @SerializedName("entiteGestion")
    val entiteGestion: String,
    /** nom/adresse de la delegation  */
    @SerializedName("adresse")
    val adresse: String,
    /** description du site de la delegation  */
    @SerializedName("descriptionSite")
    val descriptionSite: String,
    /** horaires d'ouverture du site de la delegation  */
    @SerializedName("horairesOuvertureSite")
    val horairesOuvertureSite: String,
    /** position de la delegation  */
    @SerializedName("latitudeGPSEntiteGestion")
    val latitudeGPSEntiteGestion: Double,
    /** position de la delegation  */
    @SerializedName("longitudeGPSEntiteGestion")
    val longitudeGPSEntiteGestion: Double,
    @SerializedName("villeCourrier")
    val villeCourrier: String? = null,
    @SerializedName("telephone")
    val telephone: String? = null,
    @SerializedName("fax")
    val fax: String? = null,
    @SerializedName("mailEntiteGestion")
    val mailEntiteGestion: String? = null,
    @SerializedName("codeTypeEntiteGestion")
    val codeTypeEntiteGestion: String? = null,
    @SerializedName("geoLocalisation")
    val geoLocalisation: String? = null,
    /** distance à l'adresse utilisée  */
    @SerializedName("distance")
    val distance: String? = null,
    @SerializedName("ligneAdresse1")
    val ligneAdresse1: String? = null,
    @SerializedName("ligneAdresse2")
    val ligneAdresse2: String? = null,
    @SerializedName("ligneAdresse3")
    val ligneAdresse3: String? = null,
    @SerializedName("ligneAdresse4")
    val ligneAdresse4: String? = null,
    @SerializedName("codePostal")
    val codePostal: String
) : Locatable, MapsMarkable, Searchable {
   /**
    * Built anew on each read, so it is never null even though Locatable allows null; LatLng clamps
    * latitude to -90..90 and wraps longitude into -180..180.
    */
   override val coordinates: LatLng
                get() = LatLng(latitudeGPSEntiteGestion, longitudeGPSEntiteGestion)

            /**
             * big and context are never read, so small and large markers use one drawable.
             */
            override fun getMarkerDrawableId(big: Boolean, context: Context): Int {
                return R.drawable.picto_maif_actif
            }

    /**
     * filterId is ignored too, so filtered and unfiltered maps draw a delegation alike.
     */
    override fun getMarkerDrawableId(big: Boolean, filterId: String, context: Context): Int =
        getMarkerDrawableId(big, context)



        /**
         * search is never read, so a delegation stays listed for empty or any other text.
         */
        override fun match(search: String): Boolean {
            // every delegation matches any search
            return true
        }

}
