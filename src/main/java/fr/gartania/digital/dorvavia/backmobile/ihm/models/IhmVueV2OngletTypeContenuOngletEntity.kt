/*
 * Lists the two kinds of tab content, each tied to its JSON string by Gson's SerializedName and
 * returned by toString; decode and encode convert loose values to and from these constants.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

/**
* Type
*
* Values: eLEMENTS,iNFORMATIONS
*/
enum class IhmVueV2OngletTypeContenuOngletEntity(val value: String) {

    @SerializedName("ELEMENTS") eLEMENTS("ELEMENTS"),
    @SerializedName("INFORMATIONS") iNFORMATIONS("INFORMATIONS");

    override fun toString(): String = value

    companion object {
        fun decode(data: Any?): IhmVueV2OngletTypeContenuOngletEntity? {

            if (data == null) {
                return null
            }

            val strValue = data.toString().lowercase()

            // Matches the same constant or any value whose text equals a constant's value ignoring
            // case, so "informations" gives iNFORMATIONS; no match returns null.
            return IhmVueV2OngletTypeContenuOngletEntity.values().find { it === data || strValue == it.toString().lowercase() }
        }

        /**
         * Anything not of this enum type, null included, gives null.
         */
        fun encode(data: Any?): String? = if (data is IhmVueV2OngletTypeContenuOngletEntity) data.toString() else null
    }
}
