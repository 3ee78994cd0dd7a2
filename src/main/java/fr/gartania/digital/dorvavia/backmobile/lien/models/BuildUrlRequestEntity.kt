/*
 * Request body that sends the variable values as JSON under "variables".
 */
package fr.gartania.digital.dorvavia.backmobile.lien.models

import com.google.gson.annotations.SerializedName

data class BuildUrlRequestEntity(

    @SerializedName("variables")
    val variables: List<VariableValueEntity>
)
