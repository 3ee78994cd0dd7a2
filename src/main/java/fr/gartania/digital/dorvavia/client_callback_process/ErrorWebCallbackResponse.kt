/*
 * Holds an error's code, message and technical description, all nullable. They can be read from
 * outside but no member sets them, and the class is Serializable.
 */
package fr.gartania.digital.dorvavia.client_callback_process

import java.io.Serializable

class ErrorWebCallbackResponse : Serializable {
    var code: String? = null
        private set
    var message: String? = null
        private set
    private var technicalDescription: String? = null
    fun getTechnicalDescription(): String? {
        return technicalDescription
    }
}
