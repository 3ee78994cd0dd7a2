package fr.gartania.digital.dorvavia.model.devis

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * model is read from libelleModeleBateau. Every field is nullable, so a missing key leaves null
 * instead of failing the parse.
 */
class RisqueBoatDevis(

    @SerializedName("libelleModeleBateau")
    val model: String?,

    @SerializedName("libelleConstructeur")
    val libelleConstructeur: String?, // Libellé du constructeur pour un bateau

    @SerializedName("codeGenreModeleBateau")
    val codeGenreModeleBateau: String?,

    @SerializedName("libelleGenreModeleBateau")
    val libelleGenreModeleBateau: String?, // Libellé du genre du modèle pour un bateau
) : Serializable
