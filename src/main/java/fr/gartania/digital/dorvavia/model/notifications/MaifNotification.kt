package fr.gartania.digital.dorvavia.model.notifications

import com.google.gson.annotations.SerializedName

/**
 * Class representing a maif push notification.
 * @param page is the name of the tab to redirect to
 * @param action is the action to be done when pressing on notification ex: PHONE_CALL
 * @param params is the parameters of the payload
 */
data class MaifNotification(
    @SerializedName("page")
    val page: String? = null,
    val action: NotificationAction? = null,
    val params: NotificationParams? = null
) : java.io.Serializable
