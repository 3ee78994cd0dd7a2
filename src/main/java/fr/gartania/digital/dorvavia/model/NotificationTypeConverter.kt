/*
 * Lets greenDAO store notification types as text by writing and reading each enum constant's name.
 */
package fr.gartania.digital.dorvavia.model

import fr.gartania.digital.dorvavia.model.greendao_models.InAppNotifications
import org.greenrobot.greendao.converter.PropertyConverter

class NotificationTypeConverter : PropertyConverter<InAppNotifications.NotificationType, String> {
    override fun convertToDatabaseValue(entityProperty: InAppNotifications.NotificationType): String? {
        return entityProperty.name
    }

    override fun convertToEntityProperty(databaseValue: String?): InAppNotifications.NotificationType {
        // A null column fails on the !! and an unknown name makes valueOf throw, so stored values
        // must match current constant names.
        return InAppNotifications.NotificationType.valueOf(databaseValue!!)
    }

}
