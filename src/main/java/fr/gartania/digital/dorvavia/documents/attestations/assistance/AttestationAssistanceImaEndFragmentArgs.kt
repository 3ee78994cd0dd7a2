/*
 * Carries one navigation argument, "type", a CodeAttestation that defaults to UNKNOWN, into and
 * out of a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write under the key
 * "type", and fromBundle and fromSavedStateHandle read that same key back, so the key must match
 * on both sides. Each path checks at runtime whether CodeAttestation is Parcelable or Serializable
 * and stores or reads the value that way. A missing key gives UNKNOWN, while a key that holds null
 * throws IllegalArgumentException.
 */
package fr.gartania.digital.dorvavia.documents.attestations.assistance

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
data class AttestationAssistanceImaEndFragmentArgs(
    val type: CodeAttestation = CodeAttestation.UNKNOWN
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. If it implements neither, nothing is put, and fromBundle later reads the
        // empty Bundle as UNKNOWN.
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        return result
    }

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
        fun fromBundle(bundle: Bundle): AttestationAssistanceImaEndFragmentArgs {
            // The class loader is set before bundle.get so that a stored CodeAttestation can be
            // rebuilt from this app's classes.
            bundle.setClassLoader(AttestationAssistanceImaEndFragmentArgs::class.java.classLoader)
            val tmpType : CodeAttestation?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                    Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    tmpType = bundle.get("type") as CodeAttestation?
                    if (tmpType == null) {
                        throw IllegalArgumentException("""Argument "type" is marked as non-null but was passed a null value.""")
                    }
                } else {
                    throw UnsupportedOperationException(CodeAttestation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is not an error here; it falls back to UNKNOWN, the same value as
                // the constructor default.
                tmpType = CodeAttestation.UNKNOWN
            }
            return AttestationAssistanceImaEndFragmentArgs(tmpType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AttestationAssistanceImaEndFragmentArgs {
            val tmpType : CodeAttestation?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                    Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    // No class loader is set on this path. A stored null turns into
                    // IllegalArgumentException through the elvis operator.
                    tmpType = savedStateHandle.get<CodeAttestation?>("type")?:throw IllegalArgumentException(
                        """Argument "type" is marked as non-null but was passed a null value""")
                } else {
                    throw UnsupportedOperationException(CodeAttestation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpType = CodeAttestation.UNKNOWN
            }
            return AttestationAssistanceImaEndFragmentArgs(tmpType)
        }
    }
}
