/*
 * Carries the single navigation argument for the error screen, an attestation type that defaults
 * to UNKNOWN, and converts it to and from a Bundle or a SavedStateHandle under the key "type". The
 * to-methods write the value through whichever of Parcelable or Serializable CodeAttestation
 * implements, and they check Parcelable first. The from-methods read it back and fall back to
 * UNKNOWN when the key is absent. Writing with toBundle and reading with fromBundle gives an equal
 * instance, provided CodeAttestation implements one of the two interfaces.
 */
package fr.gartania.digital.dorvavia.documents.attestations.end

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable

data class AttestationEndOtherWayErrorFragmentArgs(
    val type: CodeAttestation = CodeAttestation.UNKNOWN
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If CodeAttestation implements neither interface, no entry is written, so reading this
        // bundle back yields UNKNOWN instead of the stored type.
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
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.set("type", this.type as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttestationEndOtherWayErrorFragmentArgs {
            // Points the bundle at this class's loader, so a stored Parcelable or Serializable of
            // an app class can be rebuilt when it is read.
            bundle.classLoader = AttestationEndOtherWayErrorFragmentArgs::class.java.classLoader
            val __type : CodeAttestation
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                        Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    // A key that is present but mapped to null is rejected and not replaced by the
                    // default; only a missing key gives UNKNOWN.
                    __type = bundle.get("type") as CodeAttestation? ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(CodeAttestation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = CodeAttestation.UNKNOWN
            }
            return AttestationEndOtherWayErrorFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AttestationEndOtherWayErrorFragmentArgs {
            val __type : CodeAttestation?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                        Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    // No class loader step is needed here, and a null stored under the key throws
                    // just below, the same as in fromBundle.
                    __type = savedStateHandle.get<CodeAttestation?>("type")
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
            return AttestationEndOtherWayErrorFragmentArgs(__type)
        }
    }
}
