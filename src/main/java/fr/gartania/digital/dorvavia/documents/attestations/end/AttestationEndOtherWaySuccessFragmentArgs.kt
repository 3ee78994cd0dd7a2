/*
 * Holds the navigation arguments for the success screen and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "message" and "type". The message is required, and the
 * attestation type defaults to UNKNOWN. The from-methods read the message first, so a missing or
 * null message throws before the type is examined. The type goes through whichever of Parcelable
 * or Serializable CodeAttestation implements, with Parcelable checked first, and a missing type
 * key becomes UNKNOWN. The success fragment reads these same keys straight from its arguments, so
 * the key names must stay in step with it.
 */
package fr.gartania.digital.dorvavia.documents.attestations.end

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable

data class AttestationEndOtherWaySuccessFragmentArgs(
    val message: String,
    val type: CodeAttestation = CodeAttestation.UNKNOWN
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The message is always written, so a bundle made here always passes the required-message
        // check in fromBundle.
        result.putString("message", this.message)
        // If neither interface is implemented, type is left out, and reading the bundle back
        // yields UNKNOWN.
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
        result.set("message", this.message)
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.set("type", this.type as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttestationEndOtherWaySuccessFragmentArgs {
            // Lets the bundle rebuild a stored Parcelable or Serializable of an app class when it
            // is read.
            bundle.classLoader = AttestationEndOtherWaySuccessFragmentArgs::class.java.classLoader
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                // message has no default, so a bundle without it cannot produce an instance.
                // Compare type below, which falls back to UNKNOWN.
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __type : CodeAttestation
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                        Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    // A key that is present but null is an error, not a request for the default.
                    // For example, a bundle with type mapped to null throws here, while leaving
                    // the key out would give UNKNOWN.
                    __type = bundle.get("type") as CodeAttestation? ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(CodeAttestation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = CodeAttestation.UNKNOWN
            }
            return AttestationEndOtherWaySuccessFragmentArgs(__message, __type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AttestationEndOtherWaySuccessFragmentArgs {
            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle["message"]
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __type : CodeAttestation?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                        Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    // Follows fromBundle but reads typed values from the handle, with no class
                    // loader step.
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
            return AttestationEndOtherWaySuccessFragmentArgs(__message, __type)
        }
    }
}
