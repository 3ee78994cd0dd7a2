package fr.gartania.digital.dorvavia.model.authentication

import com.google.gson.annotations.SerializedName

/**
 * Entity defining login questionnaire
 */
class LoginQuestionnaireConfig(@field:SerializedName("code")
                               val code: String,
                               @field:SerializedName("active")
                               val active: Boolean,
                               @field:SerializedName("notificationTitle")
                               val notificationTitle: String,
                               @field:SerializedName("notificationDescription")
                               val notificationDescription: String,
                               @field:SerializedName("question")
                               val question: String,
                               @field:SerializedName("availableResponses")
                               val availableRespons: List<LoginQuestionnaireConfigResponse>)
