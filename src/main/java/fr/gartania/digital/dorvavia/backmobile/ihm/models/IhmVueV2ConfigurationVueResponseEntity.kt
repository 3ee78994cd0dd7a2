/*
 * Top-level view configuration response mapped by Gson. Its type holds CONTENU or REDIRECTION, and
 * both contenu and redirection are nullable, so the class does not tie either one to the type.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "_warnings" fills warnings, and each entry must be a known warning-key constant.
 */
data class IhmVueV2ConfigurationVueResponseEntity(
    @SerializedName("type")
    val type: IhmVueV2ConfigurationVueResponseTypeEntity,

    @SerializedName("_warnings")
    val warnings: List<MessageIhmVueV2ConfigurationVueResponseWarnKeyEntity>? = null,

    @SerializedName("contenu")
    val contenu: IhmVueV2ConfigurationVueResponseContenuEntity? = null,

    @SerializedName("redirection")
    val redirection: IhmVueV2ConfigurationVueResponseRedirectionEntity? = null

) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
