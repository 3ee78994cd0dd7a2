/*
 * Names the actions a push notification can request; only PHONE_CALL exists.
 */
package fr.gartania.digital.dorvavia.model.notifications

enum class NotificationAction(val actionType: String) {

    PHONE_CALL("PHONE_CALL");
}
