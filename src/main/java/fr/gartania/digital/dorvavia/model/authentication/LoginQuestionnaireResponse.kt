/*
 * Carries a user's answer to a login questionnaire, which Gson serializes under the listed JSON
 * names.
 */
package fr.gartania.digital.dorvavia.model.authentication

import com.google.gson.annotations.SerializedName

/**
 * referenceSoc and emailSoc are the only optional properties and default to null. They go out
 * under the JSON keys "referenceSocietaire" and "email", and the other four must be given.
 */
class LoginQuestionnaireResponse(@field:SerializedName("feedbackConfigCode")
                                 val feedbackConfigCode: String,
                                 @field:SerializedName("familyDevice")
                                 val familyDevice: String,
                                 @field:SerializedName("feedbackConfigResponseCodes")
                                 val feedbackConfigResponseCodes: List<String>,
                                 @field:SerializedName("comments")
                                 val comments: String,
                                 @field:SerializedName("referenceSocietaire")
                                 val referenceSoc: String? = null,
                                 @field:SerializedName("email")
                                 val emailSoc: String? = null)
