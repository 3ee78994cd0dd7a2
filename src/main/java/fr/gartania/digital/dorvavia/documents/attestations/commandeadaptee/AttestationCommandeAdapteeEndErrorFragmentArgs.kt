/*
 * Moves the attestation type for the error end screen between a typed value object and either a
 * navigation Bundle or a SavedStateHandle, always under the key "type". The two write methods
 * store the value as Parcelable if CodeAttestation implements it, otherwise as Serializable. The
 * two read methods accept either form and cast it back. A missing key reads back as
 * CodeAttestation.UNKNOWN, while a key holding null is rejected with an exception.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable

/**
 * Defaulting type to UNKNOWN lets the screen be built with no argument, which gives the same value
 * fromBundle returns when the key is absent.
 */
data class AttestationCommandeAdapteeEndErrorFragmentArgs(
    val type: CodeAttestation = CodeAttestation.UNKNOWN
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable. If it implements neither, nothing is stored, and the empty bundle reads
        // back as UNKNOWN.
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
            // This uses the same key and the same Parcelable-first order as toBundle, so
            // fromSavedStateHandle reads back exactly what is written here.
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.set("type", this.type as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttestationCommandeAdapteeEndErrorFragmentArgs {
            // The bundle needs this class's loader to unparcel a Parcelable CodeAttestation
            // written by toBundle. With the default loader, that class may not be found.
            bundle.setClassLoader(AttestationCommandeAdapteeEndErrorFragmentArgs::class.java.classLoader)
            val __type : CodeAttestation?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                    Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    // bundle.get returns whichever form was stored, so this one cast covers both
                    // the Parcelable and the Serializable case. A stored value of any other class
                    // fails the cast with ClassCastException.
                    __type = bundle.get("type") as CodeAttestation?
                    if (__type == null) {
                        // An explicit null is refused instead of being replaced by the default,
                        // because UNKNOWN is kept for the missing-key case only.
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CodeAttestation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = CodeAttestation.UNKNOWN
            }
            return AttestationCommandeAdapteeEndErrorFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AttestationCommandeAdapteeEndErrorFragmentArgs {
            val __type : CodeAttestation?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                    Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    // The handle hands back the stored object whatever its form, and it is cast
                    // the same way as in fromBundle.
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
            return AttestationCommandeAdapteeEndErrorFragmentArgs(__type)
        }
    }
}
