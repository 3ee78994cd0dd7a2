/*
 * Holds string constants used as argument keys. The code that stores a value and the code that
 * reads it must use the same constant, so changing a key's text affects both sides at once.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commons

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object AttestationArguments {
    const val PRODUCT_KEY = "product_key"
    const val ID = "id"
    const val ID2 = "id2"
    const val ID3 = "id3"
    const val ID4 = "id4"
    const val ID5 = "id5"
    const val LIEU_ASSURE = "lieu_assure"
    const val LIEUX_ASSURE_LIST = "lieux_assure_list"
    const val MAIF_MAG = "maif_mag"
    const val MAIF_MAG_EXEMPLAIRES_SUIVANTS = "maif_mag_exemplaires_suivants"
    const val FORMAT_MAIF_MAG = "format_maif_mag"
    /**
     * This is the only value written in camelCase rather than snake_case, so any reader must use
     * this exact spelling.
     */
    const val IDENTIFIANT_COUVERTURE = "identifiantCouverture"
    const val BATIMENT = "batiment"
    const val FORMAT_DOCUMENT = "format_document"
    const val COMMUNE = "commune"
    const val NUMERO_RUE = "numero_rue"
    const val CODE_POSTAL = "code_postal"
    const val MESSAGE = "message"
    const val INFO_TITLE = "info_title"
    const val INFO_SUBTITLE = "info_subtitle"
    const val SCREEN_TITLE = "screen_title"
    const val TYPE = "type"
}
