/*
 * Holds one accident claim event as plain mutable properties: Gson fills it from JSON through the
 * key named in each annotation, and Java serialization can persist or pass it whole.
 */
package fr.gartania.digital.dorvavia.model.accident

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so the JVM class gets a no-argument constructor; Gson then leaves
 * absent keys at those defaults, null for text and 0 for numbers, so a missing number cannot be
 * told from a real 0. Dates stay unparsed strings, and the time of occurrence is split into
 * separate hour and minute integers. The JSON key comes from each annotation rather than from the
 * property name, so renaming a property keeps its key, but editing an annotation string changes
 * the mapping.
 */
data class AccidentContractEvenement(@SerializedName("codeGestionnaire") var codeGestionnaire: String? = null,
                                     @SerializedName("codeNatureRemiseEnCours") var codeNatureRemiseEnCours: Int = 0,
                                     @SerializedName("codePostalSurvenance") var codePostalSurvenance: String? = null,
                                     @SerializedName("codeSociete") var codeSociete: Int = 0,
                                     @SerializedName("codeTypeSinistre") var codeTypeSinistre: String? = null,
                                     @SerializedName("dateAnnulationClassement") var dateAnnulationClassement: String? = null,
                                     @SerializedName("dateClassement") var dateClassement: String? = null,
                                     @SerializedName("dateEnregistrement") var dateEnregistrement: String? = null,
                                     @SerializedName("dateRemiseEnCours") var dateRemiseEnCours: String? = null,
                                     @SerializedName("dateSurvenance") var dateSurvenance: String? = null,
                                     @SerializedName("entiteGestion") var entiteGestion: String? = null,
                                     @SerializedName("exerciceEvenement") var exerciceEvenement: Int = 0,
                                     @SerializedName("heureSurvenance") var heureSurvenance: Int = 0,
                                     @SerializedName("identifantExceptionnelPegase") var identifantExceptionnelPegase: String? = null,
                                     @SerializedName("libelleNatureRemiseEnCours") var libelleNatureRemiseEnCours: String? = null,
                                     @SerializedName("libelleSituationEvenement") var libelleSituationEvenement: String? = null,
                                     @SerializedName("libelleTypeLieuSurvenance") var libelleTypeLieuSurvenance: String? = null,
                                     @SerializedName("lieuSurvenance") var lieuSurvenance: String? = null,
                                     @SerializedName("minuteSurvenance") var minuteSurvenance: Int = 0,
                                     @SerializedName("numeroDepartementSurvenance") var numeroDepartementSurvenance: Int = 0,
                                     @SerializedName("numeroEvenement") var numeroEvenement: Int = 0,
                                     @SerializedName("numeroTelephoneGestionnaire") var numeroTelephoneGestionnaire: String? = null,
                                     @SerializedName("referenceEvenement") var referenceEvenement: String? = null,
                                     @SerializedName("referenceSocietaire") var referenceSocietaire: String? = null,
                                     @SerializedName("situationEvenement") var situationEvenement: Int = 0,
                                     @SerializedName("truncLieuSurvenance") var truncLieuSurvenance: String? = null,
                                     @SerializedName("typeLieuSurvenance") var typeLieuSurvenance: Int = 0,
                                     @SerializedName("messageResponsabilites") var messageResponsabilites: String? = null) : Serializable {
  // The constant sits in the companion so that it compiles to a static field on the outer class,
  // which is where Java serialization looks for it.
  companion object {

    /**
     * Changing this value makes streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private const val serialVersionUID = 1L
  }
}
