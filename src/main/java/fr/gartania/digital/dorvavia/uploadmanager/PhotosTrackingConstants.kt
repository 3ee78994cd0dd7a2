/*
 * Holds screen identifiers for tracking the import of personal documents, each built from segments
 * joined by a double colon.
 */
package fr.gartania.digital.dorvavia.uploadmanager

object PhotosTrackingConstants {
    const val IMPORT_PHOTOTEQUE_SCREEN = "mes-documents::mes-documents-personnels::phototeque::importer-document-confirmation"
    const val IMPORT_CAMERA_SCREEN = "mes-documents::mes-documents-personnels::camera::importer-document-confirmation"
    const val IMPORT_FICHIER_SCREEN = "mes-documents::mes-documents-personnels::fichier::importer-document-confirmation"
    /**
     * Permission popups omit the source segment that confirmation screens place before their last
     * segment.
     */
    const val IMPORT_AURORISATION_CAMERA_SCREEN = "mes-documents::mes-documents-personnels::importer-document-popin-autorisation-camera"
    const val IMPORT_AURORISATION_PHOTOS_SCREEN = "mes-documents::mes-documents-personnels::importer-document-popin-autorisation-photos"
}
