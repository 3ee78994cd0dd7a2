/*
 * Holds one timeline exchange of an accident file, filled by Gson from the annotated JSON keys. As
 * a Serializable it can be passed whole; any non-null nested title or description must also be
 * serializable.
 */
package fr.gartania.digital.dorvavia.model.accident

import com.google.gson.annotations.SerializedName
import fr.gartania.digital.dorvavia.model.timeline.TimelineDescription
import fr.gartania.digital.dorvavia.model.timeline.TimelineTitre
import java.io.Serializable

data class AccidentMessage (
        var order: Int = 0,
        @SerializedName("idEchange")
        var idEchange: Long = 0,
        @SerializedName("type")
        var type: TYPE_MESSAGE? = null,
        @SerializedName("auteur")
        var auteur: AUTEUR? = null,
        @SerializedName("date")
        var date: String? = null,
        @SerializedName("ordonnancement")
        var ordonnancement: String? = null,
        @SerializedName("affichageBloc")
        var affichageBloc: TYPE_BLOC? = null,
        @SerializedName("titre")
        var titre: List<TimelineTitre>? = null,
        @SerializedName("description")
        var description: TimelineDescription? = null,

        var identifiantFichier: String? = null ): Serializable {

    /**
     * Gson matches enum constants by name, so the JSON text must equal the constant name, not the
     * constructor string.
     */
    enum class TYPE_MESSAGE(private val typeMsg: String) {
        UNKNOWN(""),
        INTERVENANT("INTERVENANT"),
        DECLARATION("DECLARATION"),
        BOUTON_ENVFACT("BOUTON_ENVFACT"),
        BOUTON_BEV("BOUTON_BEV"),
        DOCUMENT("DOCUMENT"),
        BT_CONSTAT_AUTO("BT_CONSTAT_AUTO")
    }

    enum class AUTEUR(private val auteur: String) {
        UNKNOWN(""),
        GESTIONNAIRE("GESTIONNAIRE"),
        /**
         * The annotation lets JSON "SOCIETAIRE" map to this differently spelled constant;
         * unmatched strings become null.
         */
        @SerializedName("SOCIETAIRE")
        SOCIETTAIRE("SOCIETAIRE")
    }

    enum class TYPE_BLOC {
        UNKNOWN,
        EXPERT_IRD,
        EXPERT_VAM,
        REPARATEUR_AUTO,
        INDEMNISATION,
        ENTREPRISE_PARTENAIRE
    }

    companion object {
        /**
         * Being a const in the companion, this becomes a static field that Java serialization
         * reads as the stream version.
         */
        private const val serialVersionUID = 1L
    }
}
