package fr.gartania.digital.dorvavia.model.authentication

import com.google.gson.annotations.SerializedName

/**
 * Remote entity used to authenticate
 */
class AuthenticationPostRemoteEntity(@field:SerializedName("login") val login: String, @field:SerializedName("password") val password: String)
