/*
 * Converts the attestation type for the success end screen between a typed object and a Bundle or
 * SavedStateHandle, using the single key "type". Writes prefer Parcelable and fall back to
 * Serializable depending on what CodeAttestation implements. Reads cast either form back. An
 * absent key reads back as CodeAttestation.UNKNOWN, and a null stored under the key throws
 * IllegalArgumentException.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable

/**
 * The UNKNOWN default matches what both read methods produce when no "type" entry exists.
 */
data class AttestationCommandeAdapteeEndSuccessFragmentArgs(
    val type: CodeAttestation = CodeAttestation.UNKNOWN
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If CodeAttestation is both Parcelable and Serializable, the Parcelable branch wins. If
        // it is neither, the bundle is returned empty and reads back as UNKNOWN.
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
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            // This mirrors toBundle's key and branch order, so a handle built here round-trips
            // through fromSavedStateHandle.
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.set("type", this.type as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttestationCommandeAdapteeEndSuccessFragmentArgs {
            // The class loader is set before reading so that a Parcelable value can be rebuilt
            // from this class's loader.
            bundle.setClassLoader(AttestationCommandeAdapteeEndSuccessFragmentArgs::class.java.classLoader)
            val __type : CodeAttestation?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                    Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    // A single nullable cast handles both stored forms. A value of a different
                    // class throws ClassCastException.
                    __type = bundle.get("type") as CodeAttestation?
                    if (__type == null) {
                        // A present-but-null value is an error, not a reason to substitute
                        // UNKNOWN.
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CodeAttestation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = CodeAttestation.UNKNOWN
            }
            return AttestationCommandeAdapteeEndSuccessFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AttestationCommandeAdapteeEndSuccessFragmentArgs {
            val __type : CodeAttestation?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                    Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    // get<Any> returns the raw stored object, which is then cast exactly as in
                    // fromBundle.
                    __type = savedStateHandle.get<Any>("type") as CodeAttestation?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CodeAttestation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = CodeAttestation.UNKNOWN
            }
            return AttestationCommandeAdapteeEndSuccessFragmentArgs(__type)
        }
    }
}
