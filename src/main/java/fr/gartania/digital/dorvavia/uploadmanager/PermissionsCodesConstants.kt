package fr.gartania.digital.dorvavia.uploadmanager

/**
 * Contient les codes afin de traiter les résultats de résolutions des intent screen qui se font en async
 */
class PermissionsCodesConstants {

    /**
     * Contient les codes d'accès aux droits de l'appareil afin de trier les écrans attendus
     * Après résultats
     */
    class IntentPermissionsCodes {
        /**
         * performUpload dispatches on these exact values, so each code must stay distinct.
         */
        companion object {
            /**
             * Accès au fichier
             */
            const val IMPORT_DOC_SELECT_FILE = 0

            const val IMPORT_DOC_SELECT_PHOTO = 1

            const val IMPORT_DOC_TAKE_PHOTO = 2

            const val IMPORT_DOC_TAKE_VIDEO = 3
        }
    }
}
