/*
 * Maps the two codes "081" and "082" to enum constants: Gson uses the @SerializedName values,
 * while decode and encode handle loosely typed input.
 */
package fr.gartania.digital.dorvavia.backmobile.auxiliaire.models

import com.google.gson.annotations.SerializedName

enum class AuxiliaireReferentielAuxiliairesV1CodeDomaineInterventionReparateurEntity(val value: String) {
    @SerializedName("081") _081("081"),
    @SerializedName("082") _082("082");
    override fun toString(): String {
        return value
    }

            companion object {
                /**
                 * Returns null for null input or when nothing matches; otherwise returns the first
                 * constant that equals the input or whose code matches its toString ignoring case,
                 * so "081" gives _081 but the number 81 gives null.
                 */
                fun decode(data: Any?): AuxiliaireReferentielAuxiliairesV1CodeDomaineInterventionReparateurEntity? {
                    if (data == null)  {
                        return null
                    }
                    val stringData = data.toString().lowercase()
                    values().forEach {
                        if (data == it || stringData == it.toString().lowercase()) {
                            return it
                        }
                    }
                    return null
                }

                /**
                 * Anything other than a constant of this enum, including a raw "081" string,
                 * encodes to null.
                 */
                fun encode(data: Any?): String? {
                    return if (data is AuxiliaireReferentielAuxiliairesV1CodeDomaineInterventionReparateurEntity) data.toString() else null
                }
            }
}
