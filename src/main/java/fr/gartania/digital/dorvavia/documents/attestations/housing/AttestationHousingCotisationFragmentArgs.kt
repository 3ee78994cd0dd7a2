/*
 * Carries a navigation destination's three arguments: a required LieuxAssure under the key
 * "lieu_assure", a CodeAttestation under "type" that defaults to UNKNOWN, and a String under "id2"
 * that defaults to "test". toBundle and toSavedStateHandle write the values under those keys, and
 * fromBundle and fromSavedStateHandle read them back, so the key strings must match on both sides.
 * Each object field is stored as Parcelable when its class implements Parcelable, and otherwise as
 * Serializable, checked on the class at run time. The readers use the defaults for absent optional
 * keys but throw IllegalArgumentException when "lieu_assure" is absent or when any present key
 * holds null.
 */
package fr.gartania.digital.dorvavia.documents.attestations.housing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure
import java.io.Serializable

/**
 * The readers rebuild instances positionally as (lieuAssure, type, id2), so changing the order of
 * these parameters also means changing both return statements in the companion.
 */
data class AttestationHousingCotisationFragmentArgs(
        val lieuAssure: LieuxAssure,
        val type: CodeAttestation = CodeAttestation.UNKNOWN,
        val id2: String = "test"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is always written
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        // If LieuxAssure implements neither interface, this throws UnsupportedOperationException
        // and the partly filled Bundle is discarded.
        if (Parcelable::class.java.isAssignableFrom(
                        LieuxAssure::class.java)) {
            result.putParcelable("lieu_assure", this.lieuAssure as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                        LieuxAssure::class.java)) {
            result.putSerializable("lieu_assure", this.lieuAssure as Serializable)
        } else {
            throw UnsupportedOperationException(
                    LieuxAssure::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        // id2 is written unconditionally as a plain string, so the default "test" is stored
        // explicitly rather than left absent.
        result.putString("id2", this.id2)
        return result
    }

    /**
     * Mirrors toBundle key for key, with the same Parcelable-before-Serializable choice, so
     * fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.set("type", this.type as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(
                        LieuxAssure::class.java)) {
            result.set("lieu_assure", this.lieuAssure as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                        LieuxAssure::class.java)) {
            result.set("lieu_assure", this.lieuAssure as Serializable)
        } else {
            throw UnsupportedOperationException(
                    LieuxAssure::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("id2", this.id2)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttestationHousingCotisationFragmentArgs {
            // The class loader is set before any get so that Parcelable values of this app's
            // classes can be unmarshalled from the Bundle.
            bundle.classLoader =
                    AttestationHousingCotisationFragmentArgs::class.java.classLoader
            // type ends up in one of three cases: key absent gives UNKNOWN, key present with a
            // value gives that value, and key present with null throws.
            val __type : CodeAttestation?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                        Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    __type = bundle.get("type") as CodeAttestation?
                } else {
                    throw UnsupportedOperationException(CodeAttestation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is explicitly present but null is rejected rather than replaced by
                // the default.
                if (__type == null) {
                    throw IllegalArgumentException(
                            "Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __type = CodeAttestation.UNKNOWN
            }
            // lieu_assure has no default, so its presence is checked before any read is attempted.
            if (!bundle.containsKey("lieu_assure")) {
                throw IllegalArgumentException("Required argument \"lieu_assure\" is missing and does not have an android:defaultValue")
            }
            val __lieuAssure : LieuxAssure?
            if (Parcelable::class.java.isAssignableFrom(LieuxAssure::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                            LieuxAssure::class.java)) {
                // bundle.get returns whatever was stored, and the cast to LieuxAssure? fails with
                // ClassCastException if another type sits under this key.
                __lieuAssure = bundle.get("lieu_assure") as LieuxAssure?
            } else {
                throw UnsupportedOperationException(
                        LieuxAssure::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__lieuAssure == null) {
                throw IllegalArgumentException("Argument \"lieu_assure\" is marked as non-null but was passed a null value.")
            }
            val __id2 : String?
            if (bundle.containsKey("id2")) {
                // getString returns null both for a stored null and for a non-string value, so
                // either case reaches the null check below.
                __id2 = bundle.getString("id2")
                if (__id2 == null) {
                    throw IllegalArgumentException(
                            "Argument \"id2\" is marked as non-null but was passed a null value.")
                }
            } else {
                __id2 = "test"
            }
            // For example, a Bundle holding only "lieu_assure" yields (that value, UNKNOWN,
            // "test").
            return AttestationHousingCotisationFragmentArgs(__lieuAssure, __type, __id2)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AttestationHousingCotisationFragmentArgs {
            // No class loader step is needed here, because SavedStateHandle holds the objects
            // themselves rather than a parcel.
            val __type : CodeAttestation?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                        Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    __type = savedStateHandle.get<CodeAttestation?>("type")
                } else {
                    throw UnsupportedOperationException(CodeAttestation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException(
                            "Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                __type = CodeAttestation.UNKNOWN
            }
            // As in fromBundle, a missing "lieu_assure" throws immediately, while the optional
            // keys fall back to defaults.
            if (!savedStateHandle.contains("lieu_assure")) {
                throw IllegalArgumentException("Required argument \"lieu_assure\" is missing and does not have an android:defaultValue")
            }
            val __lieuAssure : LieuxAssure?
            if (Parcelable::class.java.isAssignableFrom(LieuxAssure::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                            LieuxAssure::class.java)) {
                __lieuAssure = savedStateHandle.get<LieuxAssure?>("lieu_assure")
            } else {
                throw UnsupportedOperationException(
                        LieuxAssure::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__lieuAssure == null) {
                throw IllegalArgumentException("Argument \"lieu_assure\" is marked as non-null but was passed a null value")
            }
            val __id2 : String?
            if (savedStateHandle.contains("id2")) {
                __id2 = savedStateHandle.get<String?>("id2")
                if (__id2 == null) {
                    throw IllegalArgumentException(
                            "Argument \"id2\" is marked as non-null but was passed a null value")
                }
            } else {
                __id2 = "test"
            }
            // This uses the same positional order as the constructor, so an empty handle apart
            // from "lieu_assure" also gives (that value, UNKNOWN, "test").
            return AttestationHousingCotisationFragmentArgs(__lieuAssure, __type, __id2)
        }
    }
}
