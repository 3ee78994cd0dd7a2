package jalnelix.maif.com.models.maif_models

/**
 * Gson matches these exact constant names, and an unlisted string reads as null.
 */
enum class MaifContractTypeDocument {
    ATTESTATIONS,
    CONSTAT_DDE, //Constat amiable
    AVIS_ECHEANCE,
    CONSTAT_AUTO, //Constat amiable
    CG, // Conditions générales
    NOTICE,
    LOCATION_NAVI,
    DUPLICATA_CARTE_VERTE,
    POCHETTE,
    POCHETTE_2ROUES,
    UNKNOWN
}
