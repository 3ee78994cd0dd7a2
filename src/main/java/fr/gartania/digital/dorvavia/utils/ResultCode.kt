/*
 * Names the integer result codes returned from activities; `fromValue` converts a received integer
 * back to an entry.
 */
package fr.gartania.digital.dorvavia.utils

enum class ResultCode(val value: Int) {
    /**
     * These two values equal Android's `Activity.RESULT_OK` (-1) and `RESULT_CANCELED` (0).
     */
    RESULT_OK(-1),
    RESULT_CANCELED(0),
    BEV_MAPS_SELECT_REPAIRER_RESULT_OK(2),
    BEV_MAPS_SELECT_ANOTHER_REPAIRER_RESULT_OK(3),
    BEV_MAPS_CLOSE_OK(4),
    PINCODE_ACTIVITY_SUCCESS(6),
    PINCODE_ACTIVITY_FAILURE(7),
    PINCODE_ACTIVITY_CANCEL(8),
    WEBVIEW_AUTHENT_SUCCESS(11),
    LOGIN_ACTIVITY_AUTHENT_SUCCESS(43),
    PFM_CLOSED(12),
    DISCONNECT_USER(13),
    DISCONNECT_OK(10),
    CIRCULAR_REVEAL_OK(14);

    companion object {
        /**
         * Values are all distinct, so no entry is lost. An unknown code such as 5 yields null.
         */
        private val map = values().associateBy(ResultCode::value)

        fun fromValue(type: Int) = map[type]
    }
}
