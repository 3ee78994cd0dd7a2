package fr.gartania.digital.dorvavia.model.devis

import com.google.gson.annotations.SerializedName

/**
 * A quote solution
 *
 * @param formule        the formule
 * @param optionNomadeActive   the optionNomade
 * @param montantCotisationMaif    the montantCotisationMaif
 * @param adhesionAsl    true if adhesionAsl, false otherwise
 * @param montantCotisationAsl   the montantCotisationAsl
 */
class SolutionDevis(
        @SerializedName("formules")
        val formule: FormuleDevis?,

        @SerializedName("optionNomadeActive")
        val optionNomadeActive: Boolean?,

        @SerializedName("montantCotisationMaif")
        val montantCotisationMaif: Int?,

        @SerializedName("adhesionAsl")
        val adhesionAsl: Boolean?,

        @SerializedName("montantCotisationAsl")
        val montantCotisationAsl: Int?
)
