/*
 * Carries the single navigation argument "type", a CodeAttestation, between this typed holder and
 * the Bundle or SavedStateHandle forms that androidx navigation passes around. The two writers
 * store the value under the key "type", and the two companion readers read it back from that key.
 * Each side checks at runtime whether CodeAttestation implements Parcelable or Serializable to
 * choose how the value is stored or accepted. A missing key falls back to CodeAttestation.UNKNOWN,
 * while a key that is present but holds null raises IllegalArgumentException.
 */
package fr.gartania.digital.dorvavia.documents.attestations.automotobateau

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable

data class AttestationAutoMotoBateauFragmentArgs(
    val type: CodeAttestation = CodeAttestation.UNKNOWN
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If CodeAttestation implements neither interface, no branch runs and the Bundle has no
        // "type" entry, which fromBundle then reads back as UNKNOWN.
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
            // Stores the value under the same "type" key that fromSavedStateHandle reads, so the
            // two keys must stay identical.
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.set("type", this.type as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): AttestationAutoMotoBateauFragmentArgs {
            // The Bundle gets this class's class loader before any read, so that a stored
            // Parcelable or Serializable value can be resolved to CodeAttestation.
            bundle.classLoader = AttestationAutoMotoBateauFragmentArgs::class.java.classLoader
            val __type : CodeAttestation?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                        Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    // The cast is to a nullable type, so a stored null passes the cast and is
                    // rejected by the explicit check below.
                    __type = bundle.get("type") as CodeAttestation?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // This is reached only when the key is present but CodeAttestation implements
                    // neither interface; a missing key never gets here.
                    throw UnsupportedOperationException(CodeAttestation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives the same default as the constructor parameter, so an empty
                // Bundle yields type = UNKNOWN.
                __type = CodeAttestation.UNKNOWN
            }
            return AttestationAutoMotoBateauFragmentArgs(__type)
        }

        @JvmStatic
        @JvmName("fromSavedStateHandle")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AttestationAutoMotoBateauFragmentArgs {
            // This mirrors fromBundle step for step, but a SavedStateHandle needs no class loader
            // before values are read.
            val __type : CodeAttestation?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                        Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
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
            return AttestationAutoMotoBateauFragmentArgs(__type)
        }
    }
}
