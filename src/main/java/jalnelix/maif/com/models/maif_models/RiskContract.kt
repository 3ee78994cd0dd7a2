/*
 * Holds one contract risk as a serializable data class that Gson maps, with two nested enums that
 * turn the wire's type strings and category codes into constants. The secondary constructor copies
 * an existing instance field by field.
 */
package jalnelix.maif.com.models.maif_models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "class" is mapped to classe because class is a hard keyword in Kotlin. The defaults
 * 0 and false apply when a Kotlin caller leaves those arguments out.
 */
data class RiskContract(
    @SerializedName("class")
    val classe : String?,
    val type : RiskType,
    val libelle : String?,
    val numeroRisqueContrat : String?,
    val montantFranchiseBrisDeGlace : Int? = 0,
    val nomConducteur : String?,
    val prenomConducteur : String?,
    val denominationCommerciale : String?,
    val immatriculation : String?,
    val codeCategorieVehicule : CategorieVehicule?,
    val vehiculeCollection : Boolean? = false,
    val adresse : Adresse?,
    val personnes : Array<Personne>?,
    val vehicules : Array<Vehicle>?,
    val identifiantTechniqueRisque : String?

) : Serializable {
    /**
     * Passes every primary-constructor property from the source in declaration order, so a new
     * property must be added here in the same position. The copy is shallow: adresse, personnes
     * and vehicules point to the same objects and arrays as the source, so changing an array
     * element shows in both.
     */
    constructor(riskContract: RiskContract):this(riskContract.classe,riskContract.type,riskContract.libelle,riskContract.numeroRisqueContrat,
        riskContract.montantFranchiseBrisDeGlace,riskContract.nomConducteur,riskContract.prenomConducteur,riskContract.denominationCommerciale,
        riskContract.immatriculation,riskContract.codeCategorieVehicule,riskContract.vehiculeCollection,riskContract.adresse,riskContract.personnes,
        riskContract.vehicules,riskContract.identifiantTechniqueRisque)

    /**
     * Many constant names differ from their wire strings. For example, APARTMENT travels as
     * "APPARTEMENT" and CAMPING_CAR as "CAMPING-CAR", so name does not give the wire value but
     * riskType does.
     */
    enum class RiskType(val riskType: String) {
        // Each SerializedName repeats the constant's riskType string, which lets Gson read and
        // write that exact text. A value that is not on this list, such as lowercase "auto",
        // matches no constant.
        @SerializedName("AUTO")
        AUTO("AUTO"),
        @SerializedName("APPARTEMENT")
        APARTMENT("APPARTEMENT"),
        @SerializedName("BATEAU")
        BOAT("BATEAU"),
        @SerializedName("CAMPING-CAR")
        CAMPING_CAR("CAMPING-CAR"),
        @SerializedName("CONDUCTEUR")
        CONDUCTEUR("CONDUCTEUR"),
        @SerializedName("FAMILLE")
        FAMILY("FAMILLE"),
        @SerializedName("MAISON")
        HOUSE("MAISON"),
        @SerializedName("MOBILHOME")
        MOBIL_HOME("MOBILHOME"),
        @SerializedName("MOTO")
        MOTORBIKE("MOTO"),
        @SerializedName("50CC")
        MOTORBIKE_50CC("50CC"),
        @SerializedName("PERSONNE")
        PERSON("PERSONNE"),
        @SerializedName("LIEU")
        PLACE("LIEU"),
        @SerializedName("QUAD")
        QUAD("QUAD"),
        @SerializedName("RETRAITE")
        RETIREMENT("RETRAITE"),
        @SerializedName("INCONNU")
        UNKNOWN("INCONNU"),
        @SerializedName("SPECIAUX")
        SPECIAL("SPECIAUX"),
        @SerializedName("CARAVANE")
        CARAVAN("CARAVANE"),
        @SerializedName("TRACTEUR")
        TRACTOR("TRACTEUR"),
        @SerializedName("REMORQUE")
        TRAILER("REMORQUE"),
        @SerializedName("VOITURETTE")
        LIGHT_CAR("VOITURETTE"),
        @SerializedName("BARQUE")
        NAUTIS_BARQUE("BARQUE"),
        @SerializedName("PNEUMATIQUE")
        NAUTIS_PNEUMATIQUE("PNEUMATIQUE"),
        @SerializedName("BATEAU_MOTEUR")
        NAUTIS_MOTEUR("BATEAU_MOTEUR"),
        @SerializedName("JETSKI")
        NAUTIS_JETSKI("JETSKI"),
        @SerializedName("PENICHE")
        NAUTIS_PENICHE("PENICHE"),
        @SerializedName("VOILIER_MONOCOQUE")
        NAUTIS_VOILIER_MONOCOQUE("VOILIER_MONOCOQUE"),
        @SerializedName("VOILIER_MULTICOQUE")
        NAUTIS_VOILIER_MULTICOQUE("VOILIER_MULTICOQUE"),
        @SerializedName("BATEAU_NAVI")
        NAUTIS_GENERIC("BATEAU_NAVI"),
        @SerializedName("VEDETTE")
        NAUTIS_VEDETTE("VEDETTE"),
        @SerializedName("FLUVIAL")
        NAUTIS_FLUVIAL("FLUVIAL"),
        @SerializedName("TIMONIER")
        NAUTIS_TIMONIER("TIMONIER"),
        @SerializedName("GYROPODE")
        GYROPODE("GYROPODE"),
        @SerializedName("GYROROUE")
        GYROROUE("GYROROUE"),
        @SerializedName("HOVERBOARD")
        HOVERBOARD("HOVERBOARD"),
        @SerializedName("PATIN_A_ROULETTES")
        PATIN_A_ROULETTES("PATIN_A_ROULETTES"),
        @SerializedName("TROTTINETTE")
        TROTTINETTE("TROTTINETTE"),
        @SerializedName("VELO")
        VELO("VELO"),
        @SerializedName("EDPM")
        EDPM("EDPM"),
        @SerializedName("SKATE")
        SKATE("SKATE"),
        @SerializedName("ROLLERS")
        ROLLERS("ROLLERS"),
        @SerializedName("DRAISIENNE")
        DRAISIENNE("DRAISIENNE")
    }

    /**
     * Each constant pairs its JSON code string with the same number in categorieVehicule. The
     * codes run from 0 to 13 with no constant for 10, so an incoming 10 matches nothing.
     */
    enum class CategorieVehicule(val  categorieVehicule : Int) {
        /**
         * Gson writes these constants by their quoted SerializedName, giving "0" rather than the
         * Int field.
         */
        @SerializedName("0")
        SANS_INFORMATION(0),
        @SerializedName("1")
        AUTO(1),
        @SerializedName("2")
        MOTO(2),
        @SerializedName("3")
        MOTO_50CC(3),
        @SerializedName("4")
        VOITURETTE(4),
        @SerializedName("5")
        CAMION(5),
        @SerializedName("6")
        CAMPING_CAR(6),
        @SerializedName("7")
        REMORQUE(7),
        @SerializedName("8")
        CARAVANE(8),
        @SerializedName("9")
        TRACTEUR(9),
        @SerializedName("11")
        VEHICULE_SPECIAL(11),
        @SerializedName("12")
        ENGIN_SPECIAL(12),
        /**
         * QUAD(13) is the highest code and is separate from RiskType.QUAD.
         */
        @SerializedName("13")
        QUAD(13)

        }
}
