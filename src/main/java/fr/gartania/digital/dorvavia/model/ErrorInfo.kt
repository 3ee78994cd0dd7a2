/*
 * Holds an error's message, description and per-field errors; Gson reads the list from the
 * fieldErrors key.
 */
package fr.gartania.digital.dorvavia.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorInfo(

        var message: String,
        var description: String,

        @SerializedName("fieldErrors")
        var fieldErrors: ArrayList<FieldError>

) : Serializable
