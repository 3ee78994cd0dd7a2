/*
 * Builds a session identifier by joining a fixed "M1" prefix, the current time formatted by
 * Util.getDate, and a random double from one SecureRandom shared by all calls.
 */
package fr.gartania.digital.dorvavia.client_callback_process

import fr.gartania.digital.dorvavia.utils.Util
import java.security.SecureRandom
import java.util.Calendar

object CallbackManager {
    private val random = SecureRandom()

    fun generateSessionId(): String {
        val calendar = Calendar.getInstance()
        val date = calendar.time
        val timestamp = Util.getDate(date.time, "yyyyMdHms")
        return "M1$timestamp${random.nextDouble()}"
    }
}
