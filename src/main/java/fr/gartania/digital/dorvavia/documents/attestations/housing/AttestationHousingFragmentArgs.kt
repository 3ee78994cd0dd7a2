/*
 * Carries the navigation arguments for a housing attestation screen: a required array of
 * LieuxAssure and a CodeAttestation type that defaults to UNKNOWN. toBundle and toSavedStateHandle
 * write both under the keys "type" and "lieux_assure_list", and fromBundle and
 * fromSavedStateHandle read the same keys back, so the key strings must match on both sides. The
 * readers fall back to UNKNOWN when "type" is absent. They throw when the list is absent or null,
 * or when "type" is present but null.
 */
package fr.gartania.digital.dorvavia.documents.attestations.housing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure
import java.io.Serializable
import java.util.ArrayList

data class AttestationHousingFragmentArgs(
    val lieuxAssureList: Array<LieuxAssure>,
    val type: CodeAttestation = CodeAttestation.UNKNOWN
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the value, and Parcelable is tried first, so a
        // type implementing both is stored as Parcelable. If CodeAttestation implements neither,
        // "type" is not written, and fromBundle then yields UNKNOWN.
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        // The array goes in as a Parcelable array, which is why fromBundle casts each element back
        // instead of casting the whole array.
        result.putParcelableArray("lieux_assure_list", this.lieuxAssureList)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.set("type", this.type as Serializable)
        }
        // The typed array is stored as it is; fromSavedStateHandle reads it as Array<Parcelable>
        // and casts each element again.
        result.set("lieux_assure_list", this.lieuxAssureList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttestationHousingFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel LieuxAssure and
            // CodeAttestation with the app's classes.
            bundle.classLoader = AttestationHousingFragmentArgs::class.java.classLoader
            val tmpType: CodeAttestation?
            if (bundle.containsKey("type")) {
                // This guard runs only when the key exists; an absent "type" skips it and takes
                // the UNKNOWN default.
                if (!Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) && !Serializable::class.java.isAssignableFrom(
                        CodeAttestation::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CodeAttestation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast is to a nullable type, so a stored null reaches the explicit check
                // below.
                tmpType = bundle.get("type") as CodeAttestation?
                if (tmpType == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                tmpType = CodeAttestation.UNKNOWN
            }

            if (!bundle.containsKey("lieux_assure_list")) {
                throw IllegalArgumentException("Required argument \"lieux_assure_list\" is missing and does not have an android:defaultValue")
            }
            val bundleArray = bundle.getParcelableArray("lieux_assure_list")
            // Example: a Parcelable array of 3 items gives an ArrayList with capacity 3. Each
            // element is cast to LieuxAssure, which throws ClassCastException for any other
            // Parcelable. The result is an Array<LieuxAssure> of size 3. An empty array gives an
            // empty result, which passes the null check.
            val tmpLieuxAssureList: Array<LieuxAssure>? = if (bundleArray != null) {
                val kotlinArray = ArrayList<LieuxAssure>(bundleArray.size)
                var j = 0
                val length = bundleArray.size
                while (j < length) {
                    kotlinArray.add(bundleArray[j] as LieuxAssure)
                    ++j
                }
                kotlinArray.toTypedArray()
            } else null

            if (tmpLieuxAssureList == null) {
                throw IllegalArgumentException("Argument \"lieux_assure_list\" is marked as non-null but was passed a null value.")
            }

            return AttestationHousingFragmentArgs(tmpLieuxAssureList, tmpType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AttestationHousingFragmentArgs {
            val tmpType: CodeAttestation?
            if (savedStateHandle.contains("type")) {
                if (!Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) && !Serializable::class.java.isAssignableFrom(
                        CodeAttestation::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CodeAttestation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                tmpType = savedStateHandle.get<CodeAttestation>("type")
                if (tmpType == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                tmpType = CodeAttestation.UNKNOWN
            }

            // Unlike "type", the list has no default, so a missing key fails here before any read.
            if (!savedStateHandle.contains("lieux_assure_list")) {
                throw IllegalArgumentException("Required argument \"lieux_assure_list\" is missing and does not have an android:defaultValue")
            }
            val tempLieuxAssureList = savedStateHandle.get<Array<Parcelable>>("lieux_assure_list")
            val tmpLieuxAssureList: Array<LieuxAssure>? = if (tempLieuxAssureList != null) {
                val kotlinArray = ArrayList<LieuxAssure>(tempLieuxAssureList.size)
                var j = 0
                val length = tempLieuxAssureList.size
                while (j < length) {
                    kotlinArray.add(tempLieuxAssureList[j] as LieuxAssure)
                    ++j
                }
                kotlinArray.toTypedArray()
            } else null

            if (tmpLieuxAssureList == null) {
                throw IllegalArgumentException("Argument \"lieux_assure_list\" is marked as non-null but was passed a null value")
            }

            return AttestationHousingFragmentArgs(tmpLieuxAssureList, tmpType)
        }
    }
}
