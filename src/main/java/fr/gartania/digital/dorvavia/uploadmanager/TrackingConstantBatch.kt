package fr.gartania.digital.dorvavia.uploadmanager

/**
 * Ensemble des labels de tracking batch
 */
class TrackingConstantBatch {

    companion object {

        /**
         * Changing this string changes the event label recorded for this step.
         */
        const val STEP_DRIVE_ATTACH_SINISTRE_SUCCESS = "STEP_Drive_attachsuccess"

    }
}
