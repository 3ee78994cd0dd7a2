package fr.gartania.digital.dorvavia.model.notifications

/**
 * Class representing the nested object of notification params.
 * @param phoneNumber is the phone number to call if user click on notification
 *
 */
data class NotificationParams(
    var phoneNumber: String? = null
) : java.io.Serializable
