/*
 * Maps each request code sent with an activity launch to its integer, and `fromValue` turns an
 * incoming integer back into an entry.
 */
package fr.gartania.digital.dorvavia.utils

enum class RequestCode(val value: Int) {
    WEBVIEW_ACTIVITY_REQ_CODE(1),
    PINCODE_ACTIVITY_REQ_CODE(2),
    CONTACT_ACTIVITY_REQ_CODE(3),
    ATTESTATION_REQ_CODE(4),
    BEV_MAPS_REQ_CODE(5),
    LOGIN_ACTIVITY_REQUEST_CODE(42),
    SPLASH_SCREEN__ACTIVITY_REQUEST_CODE(43);

    companion object {
        /**
         * Lookup keyed by `value`, so `fromValue` returns null for any integer not listed.
         */
        private val map = values().associateBy(RequestCode::value)

        fun fromValue(type: Int) = map[type]
    }
}
