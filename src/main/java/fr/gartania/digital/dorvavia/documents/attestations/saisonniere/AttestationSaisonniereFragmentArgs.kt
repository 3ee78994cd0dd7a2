/*
 * Converts three navigation arguments (an id, an optional title and an attestation type) between a
 * Bundle or SavedStateHandle and a typed object. The writers and readers share the keys id,
 * info_title and type, so fromBundle reads back what toBundle wrote, and the handle methods pair
 * up the same way. The type is stored as Parcelable or as Serializable, depending on which
 * interface CodeAttestation implements at runtime, and Parcelable is checked first. When reading,
 * a missing key gives the constructor's default, but an id or type key that is present with a null
 * value throws IllegalArgumentException.
 */
package fr.gartania.digital.dorvavia.documents.attestations.saisonniere

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable

/**
 * These defaults match the fallbacks both readers use when a key is absent: id becomes "test" and
 * type becomes UNKNOWN.
 */
data class AttestationSaisonniereFragmentArgs(
    val id: String = "test",
    val infoTitle: String? = null,
    val type: CodeAttestation = CodeAttestation.UNKNOWN,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("info_title", this.infoTitle)
        // If CodeAttestation implements neither interface, no type entry is written, and
        // fromBundle later falls back to UNKNOWN.
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["id"] = this.id
        result["info_title"] = this.infoTitle
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result["type"] = this.type as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result["type"] = this.type as Serializable
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttestationSaisonniereFragmentArgs {
            // Gives the bundle this app's class loader so it can unmarshal Parcelable values of
            // the app's own classes, such as the type.
            bundle.classLoader = AttestationSaisonniereFragmentArgs::class.java.classLoader
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                __id = "test"
            }
            // An info_title that is absent or null both give null, with no exception.
            val __infoTitle : String?
            if (bundle.containsKey("info_title")) {
                __infoTitle = bundle.getString("info_title")
            } else {
                __infoTitle = null
            }
            val __type : CodeAttestation?
            if (bundle.containsKey("type")) {
                // This repeats the runtime check from toBundle. If a type key is present but
                // CodeAttestation implements neither interface, it is rejected instead of cast.
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                            Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    __type = bundle.get("type") as CodeAttestation?
                } else {
                    throw UnsupportedOperationException(CodeAttestation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __type = CodeAttestation.UNKNOWN
            }
            return AttestationSaisonniereFragmentArgs(__id, __infoTitle, __type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AttestationSaisonniereFragmentArgs {
            // Unlike fromBundle, this needs no class loader. Values are read through a typed get,
            // and the result is checked only for null.
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                __id = "test"
            }
            val __infoTitle : String?
            if (savedStateHandle.contains("info_title")) {
                __infoTitle = savedStateHandle["info_title"]
            } else {
                __infoTitle = null
            }
            val __type : CodeAttestation?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                            Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    __type = savedStateHandle["type"]
                } else {
                    throw UnsupportedOperationException(CodeAttestation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                __type = CodeAttestation.UNKNOWN
            }
            return AttestationSaisonniereFragmentArgs(__id, __infoTitle, __type)
        }
    }
}
