package fr.gartania.digital.dorvavia.model.authentication

import com.google.gson.annotations.SerializedName

/**
 * Possible available responses for a login poll question
 */
class LoginQuestionnaireConfigResponse(@field:SerializedName("code")
                                       val code: String,
                                       @field:SerializedName("responseLabel")
                                       val responseLabel: String,
                                       /**
                                        * Whether the user selected this response
                                        */
                                       var isSelected: Boolean = false)
