/*
 * Carries this screen's navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle. The data class holds the values. toBundle and toSavedStateHandle write each
 * field under a fixed snake_case key, and fromBundle and fromSavedStateHandle read those same keys
 * back. On read, a missing optional key falls back to its default, and a missing required key
 * throws. Because writers and readers share the key strings, renaming a key on one side only makes
 * the value silently revert to its default or raise an exception on the other side.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable

/**
 * Only formatDocument and maifMag lack defaults, so they are the two required arguments and come
 * first in the constructor. Every other property can be omitted: type becomes UNKNOWN, id becomes
 * "test", and the rest become null.
 */
@StabilityInferred(parameters = 0)
data class AttestationCommandeAdapteeConfirmerCommandeFragmentArgs(
    val formatDocument: String,
    val maifMag: Boolean,
    val type: CodeAttestation = CodeAttestation.UNKNOWN,
    val id: String = "test",
    val id2: String? = null,
    val id3: String? = null,
    val id4: String? = null,
    val id5: String? = null,
    val numeroRue: String? = null,
    val batiment: String? = null,
    val codePostal: String? = null,
    val commune: String? = null,
    val formatMaifMag: String? = null,
    val maifMagExemplairesSuivants: String? = null
) : NavArgs {
    /**
     * Writes every property, including null ones. putString with a null value still creates the
     * key, so fromBundle sees containsKey true and reads back null instead of applying the
     * default. For example, id2 = null round-trips as null, and id = "abc" round-trips as "abc".
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The interface check runs against the CodeAttestation class at runtime and picks the
        // matching put method. If the class implemented neither interface, "type" would not be
        // written, and fromBundle would then return UNKNOWN.
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        result.putString("id", this.id)
        result.putString("id2", this.id2)
        result.putString("id3", this.id3)
        result.putString("id4", this.id4)
        result.putString("id5", this.id5)
        // Bundle keys use snake_case and differ from the Kotlin property names: numeroRue maps to
        // "numero_rue", codePostal to "code_postal", and so on. The readers below must use exactly
        // these strings.
        result.putString("numero_rue", this.numeroRue)
        result.putString("batiment", this.batiment)
        result.putString("code_postal", this.codePostal)
        result.putString("commune", this.commune)
        result.putString("format_document", this.formatDocument)
        // Stored as a primitive boolean, which fromBundle reads back with getBoolean.
        result.putBoolean("maif_mag", this.maifMag)
        result.putString("format_maif_mag", this.formatMaifMag)
        result.putString("maif_mag_exemplaires_suivants", this.maifMagExemplairesSuivants)
        return result
    }

    /**
     * Mirrors toBundle using SavedStateHandle.set with identical keys. Setting a null value still
     * makes contains() true, so fromSavedStateHandle treats a null-valued key as present.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            // Uses the same interface check as toBundle. If neither branch matches, the "type"
            // entry is absent, and fromSavedStateHandle yields UNKNOWN.
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.set("type", this.type as Serializable)
        }
        result.set("id", this.id)
        result.set("id2", this.id2)
        result.set("id3", this.id3)
        result.set("id4", this.id4)
        result.set("id5", this.id5)
        result.set("numero_rue", this.numeroRue)
        result.set("batiment", this.batiment)
        result.set("code_postal", this.codePostal)
        result.set("commune", this.commune)
        result.set("format_document", this.formatDocument)
        result.set("maif_mag", this.maifMag)
        result.set("format_maif_mag", this.formatMaifMag)
        result.set("maif_mag_exemplaires_suivants", this.maifMagExemplairesSuivants)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttestationCommandeAdapteeConfirmerCommandeFragmentArgs {
            // Sets this class's loader on the bundle before any read, so the Parcelable or
            // Serializable "type" value can be unmarshalled with classes this code can see.
            bundle.setClassLoader(AttestationCommandeAdapteeConfirmerCommandeFragmentArgs::class.java.classLoader)
            val tmpType: CodeAttestation
            // An absent key gives UNKNOWN, but a key that is present with a null value throws.
            // toBundle never writes null for type, because the property is non-null.
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) || Serializable::class.java.isAssignableFrom(
                        CodeAttestation::class.java)) {
                    // bundle.get returns an untyped value, and the cast to CodeAttestation? throws
                    // ClassCastException if the key holds some other type.
                    tmpType = (bundle.get("type") as CodeAttestation?)
                        ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(CodeAttestation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpType = CodeAttestation.UNKNOWN
            }
            val tmpId: String
            // id behaves like type: when absent it defaults to "test", and when present but null
            // it raises IllegalArgumentException.
            if (bundle.containsKey("id")) {
                tmpId = bundle.getString("id")
                    ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                tmpId = "test"
            }
            val tmpId2: String?
            if (bundle.containsKey("id2")) {
                // For the nullable strings, an absent key and a null value both end up as null.
                // getString also returns null when the key holds a non-String value.
                tmpId2 = bundle.getString("id2")
            } else {
                tmpId2 = null
            }
            val tmpId3: String?
            if (bundle.containsKey("id3")) {
                tmpId3 = bundle.getString("id3")
            } else {
                tmpId3 = null
            }
            val tmpId4: String?
            if (bundle.containsKey("id4")) {
                tmpId4 = bundle.getString("id4")
            } else {
                tmpId4 = null
            }
            val tmpId5: String?
            if (bundle.containsKey("id5")) {
                tmpId5 = bundle.getString("id5")
            } else {
                tmpId5 = null
            }
            val tmpNumeroRue: String?
            if (bundle.containsKey("numero_rue")) {
                tmpNumeroRue = bundle.getString("numero_rue")
            } else {
                tmpNumeroRue = null
            }
            val tmpBatiment: String?
            if (bundle.containsKey("batiment")) {
                tmpBatiment = bundle.getString("batiment")
            } else {
                tmpBatiment = null
            }
            val tmpCodePostal: String?
            if (bundle.containsKey("code_postal")) {
                tmpCodePostal = bundle.getString("code_postal")
            } else {
                tmpCodePostal = null
            }
            val tmpCommune: String?
            if (bundle.containsKey("commune")) {
                tmpCommune = bundle.getString("commune")
            } else {
                tmpCommune = null
            }
            val tmpFormatDocument: String
            // format_document has no default. A bundle without it, or with it set to null, throws
            // instead of producing an instance.
            if (bundle.containsKey("format_document")) {
                tmpFormatDocument = bundle.getString("format_document")
                    ?: throw IllegalArgumentException("Argument \"format_document\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"format_document\" is missing and does not have an android:defaultValue")
            }
            val tmpMaifMag: Boolean
            if (bundle.containsKey("maif_mag")) {
                // getBoolean returns false when the stored value is not a Boolean. A present but
                // mistyped maif_mag therefore reads as false rather than failing.
                tmpMaifMag = bundle.getBoolean("maif_mag")
            } else {
                throw IllegalArgumentException("Required argument \"maif_mag\" is missing and does not have an android:defaultValue")
            }
            val tmpFormatMaifMag: String?
            if (bundle.containsKey("format_maif_mag")) {
                tmpFormatMaifMag = bundle.getString("format_maif_mag")
            } else {
                tmpFormatMaifMag = null
            }
            val tmpMaifMagExemplairesSuivants: String?
            if (bundle.containsKey("maif_mag_exemplaires_suivants")) {
                tmpMaifMagExemplairesSuivants = bundle.getString("maif_mag_exemplaires_suivants")
            } else {
                tmpMaifMagExemplairesSuivants = null
            }
            // Arguments are positional and follow the constructor order, with the two required
            // values first. Reordering the constructor parameters requires updating both builders.
            return AttestationCommandeAdapteeConfirmerCommandeFragmentArgs(tmpFormatDocument,
                tmpMaifMag, tmpType, tmpId, tmpId2, tmpId3, tmpId4, tmpId5, tmpNumeroRue,
                tmpBatiment, tmpCodePostal, tmpCommune, tmpFormatMaifMag,
                tmpMaifMagExemplairesSuivants)
        }

        /**
         * Follows the same rules as fromBundle, reading from a SavedStateHandle. No class loader
         * setup is done here, because the handle returns stored objects as they were set.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            AttestationCommandeAdapteeConfirmerCommandeFragmentArgs {
            val tmpType: CodeAttestation
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                        Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    // The generic get is an unchecked cast. A value of the wrong type shows up as
                    // ClassCastException only when it is assigned to tmpType.
                    tmpType = (savedStateHandle.get<CodeAttestation?>("type"))
                        ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(CodeAttestation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpType = CodeAttestation.UNKNOWN
            }
            val tmpId: String
            if (savedStateHandle.contains("id")) {
                // As in fromBundle, a present-but-null id throws, while an absent id yields
                // "test".
                tmpId = (savedStateHandle.get<String?>("id"))
                    ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
            } else {
                tmpId = "test"
            }
            val tmpId2: String?
            if (savedStateHandle.contains("id2")) {
                // A nullable value stored as null reads back as null, which is the same result as
                // an absent key.
                tmpId2 = savedStateHandle.get<String?>("id2")
            } else {
                tmpId2 = null
            }
            val tmpId3: String?
            if (savedStateHandle.contains("id3")) {
                tmpId3 = savedStateHandle.get<String?>("id3")
            } else {
                tmpId3 = null
            }
            val tmpId4: String?
            if (savedStateHandle.contains("id4")) {
                tmpId4 = savedStateHandle.get<String?>("id4")
            } else {
                tmpId4 = null
            }
            val tmpId5: String?
            if (savedStateHandle.contains("id5")) {
                tmpId5 = savedStateHandle.get<String?>("id5")
            } else {
                tmpId5 = null
            }
            val tmpNumeroRue: String?
            if (savedStateHandle.contains("numero_rue")) {
                tmpNumeroRue = savedStateHandle.get<String?>("numero_rue")
            } else {
                tmpNumeroRue = null
            }
            val tmpBatiment: String?
            if (savedStateHandle.contains("batiment")) {
                tmpBatiment = savedStateHandle.get<String?>("batiment")
            } else {
                tmpBatiment = null
            }
            val tmpCodePostal: String?
            if (savedStateHandle.contains("code_postal")) {
                tmpCodePostal = savedStateHandle.get<String?>("code_postal")
            } else {
                tmpCodePostal = null
            }
            val tmpCommune: String?
            if (savedStateHandle.contains("commune")) {
                tmpCommune = savedStateHandle.get<String?>("commune")
            } else {
                tmpCommune = null
            }
            val tmpFormatDocument: String
            if (savedStateHandle.contains("format_document")) {
                // Required argument: a missing key or a null value both throw
                // IllegalArgumentException.
                tmpFormatDocument = (savedStateHandle.get<String?>("format_document"))
                    ?: throw IllegalArgumentException("Argument \"format_document\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"format_document\" is missing and does not have an android:defaultValue")
            }
            val tmpMaifMag: Boolean
            if (savedStateHandle.contains("maif_mag")) {
                // Unlike the Bundle path, the handle can hold a null Boolean under maif_mag, so
                // null is rejected explicitly instead of being turned into false.
                tmpMaifMag = (savedStateHandle.get<Boolean?>("maif_mag"))
                    ?: throw IllegalArgumentException("Argument \"maif_mag\" of type boolean does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"maif_mag\" is missing and does not have an android:defaultValue")
            }
            val tmpFormatMaifMag: String?
            if (savedStateHandle.contains("format_maif_mag")) {
                tmpFormatMaifMag = savedStateHandle.get<String?>("format_maif_mag")
            } else {
                tmpFormatMaifMag = null
            }
            val tmpMaifMagExemplairesSuivants: String?
            if (savedStateHandle.contains("maif_mag_exemplaires_suivants")) {
                tmpMaifMagExemplairesSuivants = savedStateHandle.get<String?>("maif_mag_exemplaires_suivants")
            } else {
                tmpMaifMagExemplairesSuivants = null
            }
            // Uses the same positional order as fromBundle. Both builders must stay in step with
            // the constructor signature.
            return AttestationCommandeAdapteeConfirmerCommandeFragmentArgs(tmpFormatDocument,
                tmpMaifMag, tmpType, tmpId, tmpId2, tmpId3, tmpId4, tmpId5, tmpNumeroRue,
                tmpBatiment, tmpCodePostal, tmpCommune, tmpFormatMaifMag,
                tmpMaifMagExemplairesSuivants)
        }
    }
}
