/*
 * Describes one versioned document as Gson reads it. It holds identity fields (versionId, version,
 * cguCode, appliCode), audit fields, content fields (titre, body and resource link, type and
 * label), and its status and type. Every field is nullable with a null default, so a missing JSON
 * key leaves null instead of failing. appliCode is a plain String rather than CGUAppCode, so it
 * accepts any code. All field types are Serializable, so the whole object can be Java-serialized.
 */
package fr.gartania.digital.dorvavia.model.cgu_versioning

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CGUsModel(
    val createdBy: String? = null,
    val versionId: String? = null,
    @SerializedName("cguCode")
    val cguCode: CGUCode? = null,
    val lastModifiedBy: String? = null,
    @SerializedName("appliCode")
    val appliCode: String? = null,
    val createdDate: String? = null,
    val lastModifiedDate: String? = null,
    val titre: String? = null,
    val body: String? = null,
    val resourceLink: String? = null,
    val resourceType: String? = null,
    val version: Int? = null,
    val status: CGUValidationStatus? = null,
    val type: CGUType? = null,
    val resourceLabel: String? = null,
): Serializable
