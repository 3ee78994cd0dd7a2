/*
 * Carries the two navigation arguments of the attestation person screen and converts them to and
 * from a Bundle or a SavedStateHandle. The two writers and the two factory readers use the same
 * keys, "type" and "identifiantCouverture", so a key renamed in one place breaks the round trip.
 * When a key is absent on read, the constructor defaults apply: UNKNOWN for the type and null for
 * the coverage identifier.
 */
package fr.gartania.digital.dorvavia.documents.attestations.person

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
public data class AttestationPersonFragmentArgs(
  public val type: CodeAttestation = CodeAttestation.UNKNOWN,
  public val identifiantCouverture: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The type is stored as Parcelable when CodeAttestation implements it, otherwise as
    // Serializable. If it implements neither, no "type" entry is written, and reading it back then
    // gives UNKNOWN.
    if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    result.putString("identifiantCouverture", this.identifiantCouverture)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
      result.set("type", this.type as Serializable)
    }
    result.set("identifiantCouverture", this.identifiantCouverture)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AttestationPersonFragmentArgs {
      // The bundle's class loader is set before any read so that the stored CodeAttestation can be
      // rebuilt with this module's classes.
      bundle.classLoader = AttestationPersonFragmentArgs::class.java.classLoader
      val __type : CodeAttestation
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
            Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          // A "type" key that is present but holds null throws IllegalArgumentException. Only a
          // missing key falls back to UNKNOWN.
          __type = bundle.get("type") as CodeAttestation?
              ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(CodeAttestation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = CodeAttestation.UNKNOWN
      }
      val __identifiantCouverture : String?
      if (bundle.containsKey("identifiantCouverture")) {
        // A null value stored under this key passes through unchanged, because the coverage
        // identifier is nullable.
        __identifiantCouverture = bundle.getString("identifiantCouverture")
      } else {
        __identifiantCouverture = null
      }
      return AttestationPersonFragmentArgs(__type, __identifiantCouverture)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AttestationPersonFragmentArgs {
      val __type : CodeAttestation?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
            Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          // This follows the same rule as fromBundle: a stored null throws, and an absent key
          // gives UNKNOWN.
          __type = savedStateHandle.get<CodeAttestation?>("type")
              ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(CodeAttestation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = CodeAttestation.UNKNOWN
      }
      val __identifiantCouverture : String?
      if (savedStateHandle.contains("identifiantCouverture")) {
        __identifiantCouverture = savedStateHandle.get<String?>("identifiantCouverture")
      } else {
        __identifiantCouverture = null
      }
      return AttestationPersonFragmentArgs(__type, __identifiantCouverture)
    }
  }
}
