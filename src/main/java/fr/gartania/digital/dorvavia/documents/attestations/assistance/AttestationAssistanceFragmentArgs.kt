/*
 * Holds the arguments for an attestation assistance screen and converts them to and from a Bundle
 * or a SavedStateHandle under fixed snake_case keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle with fromSavedStateHandle, so each writer and its reader must keep the same
 * key strings. A key that is absent when reading falls back to the constructor default, while a
 * key that is present but holds null is rejected for the non-null fields. CodeAttestation and
 * AssistanceBodyInfos values are stored as Parcelable or Serializable, chosen at runtime by which
 * interface their class implements.
 */
package fr.gartania.digital.dorvavia.documents.attestations.assistance

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Defaults here must match the fallbacks in both readers below: type UNKNOWN, screenTitle "Titre",
 * productKey "test", and null for the three optional fields.
 */
data class AttestationAssistanceFragmentArgs(
  val type: CodeAttestation = CodeAttestation.UNKNOWN,
  val screenTitle: String = "Titre",
  val infoTitle: String? = null,
  val infoSubtitle: String? = null,
  val productKey: String = "test",
  val assistanceBodyInfos: AssistanceBodyInfos? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The interface check runs on the class, not the value; if CodeAttestation implements
        // neither interface, no "type" entry is written, and fromBundle then returns UNKNOWN for
        // it.
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        result.putString("screen_title", this.screenTitle)
        // putString accepts null, so a null infoTitle still creates the key; fromBundle then finds
        // the key and reads null back, which is allowed for this field.
        result.putString("info_title", this.infoTitle)
        result.putString("info_subtitle", this.infoSubtitle)
        // productKey is never null here, so a round trip through fromBundle never reaches its
        // null-rejection branch for this key.
        result.putString("product_key", this.productKey)
        // The cast is to a nullable type, so a null assistanceBodyInfos is stored as a present key
        // with a null value rather than being omitted.
        if (Parcelable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
            result.putParcelable("assistance_body_infos",
                    this.assistanceBodyInfos as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
            result.putSerializable("assistance_body_infos",
                    this.assistanceBodyInfos as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        // The same keys as toBundle are used, so fromSavedStateHandle can read this handle back
        // into an equal instance.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.set("type", this.type as Serializable)
        }
        result.set("screen_title", this.screenTitle)
        result.set("info_title", this.infoTitle)
        result.set("info_subtitle", this.infoSubtitle)
        result.set("product_key", this.productKey)
        if (Parcelable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
            result.set("assistance_body_infos", this.assistanceBodyInfos as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
            result.set("assistance_body_infos", this.assistanceBodyInfos as Serializable?)
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AttestationAssistanceFragmentArgs {
            // A Bundle needs the app's class loader to rebuild app-defined Parcelable or
            // Serializable values stored in it; without this, get("type") could fail to unmarshal.
            bundle.setClassLoader(AttestationAssistanceFragmentArgs::class.java.getClassLoader())
            val __type : CodeAttestation
            // Example: a Bundle holding only "product_key" = "abc" yields type UNKNOWN,
            // screenTitle "Titre", both info fields null, productKey "abc" and no body infos.
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                        Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    // bundle.get returns an untyped value, so a value of another type fails the
                    // cast with ClassCastException, and a stored null hits the elvis and throws
                    // IllegalArgumentException.
                    __type = bundle.get("type") as CodeAttestation? ?:
                            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached only when the key is present and the class implements neither
                    // interface; an absent key never gets here and takes the default.
                    throw UnsupportedOperationException(CodeAttestation::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = CodeAttestation.UNKNOWN
            }
            val __screenTitle : String
            if (bundle.containsKey("screen_title")) {
                // Distinguishes absent from null: no "screen_title" key gives "Titre", but a key
                // holding null throws.
                __screenTitle = bundle.getString("screen_title") ?:
                        throw IllegalArgumentException("Argument \"screen_title\" is marked as non-null but was passed a null value.")
            } else {
                __screenTitle = "Titre"
            }
            val __infoTitle : String?
            if (bundle.containsKey("info_title")) {
                // Both info fields accept a stored null, so a present key and an absent key can
                // both produce null.
                __infoTitle = bundle.getString("info_title")
            } else {
                __infoTitle = null
            }
            val __infoSubtitle : String?
            if (bundle.containsKey("info_subtitle")) {
                __infoSubtitle = bundle.getString("info_subtitle")
            } else {
                __infoSubtitle = null
            }
            val __productKey : String
            if (bundle.containsKey("product_key")) {
                // Same rule as screen_title: absent gives "test", present with null throws.
                __productKey = bundle.getString("product_key") ?:
                        throw IllegalArgumentException("Argument \"product_key\" is marked as non-null but was passed a null value.")
            } else {
                __productKey = "test"
            }
            val __assistanceBodyInfos : AssistanceBodyInfos?
            if (bundle.containsKey("assistance_body_infos")) {
                if (Parcelable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java) ||
                        Serializable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
                    // Unlike type, a stored null is accepted here because the field is nullable.
                    __assistanceBodyInfos =
                            bundle.get("assistance_body_infos") as AssistanceBodyInfos?
                } else {
                    throw UnsupportedOperationException(AssistanceBodyInfos::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __assistanceBodyInfos = null
            }
            return AttestationAssistanceFragmentArgs(__type, __screenTitle, __infoTitle,
                    __infoSubtitle, __productKey, __assistanceBodyInfos)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle; no class loader step is done here, and the
         * error messages lack the trailing period used in fromBundle.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AttestationAssistanceFragmentArgs {
            val __type : CodeAttestation?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                        Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    // The typed get is unchecked, so the elvis is what rejects a stored null for
                    // this non-null field.
                    __type = savedStateHandle.get<CodeAttestation?>("type") ?:
                            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(CodeAttestation::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = CodeAttestation.UNKNOWN
            }
            val __screenTitle : String?
            if (savedStateHandle.contains("screen_title")) {
                // A stored null under "screen_title" throws here even though the local is declared
                // nullable.
                __screenTitle = savedStateHandle.get<String?>("screen_title") ?:
                        throw IllegalArgumentException("Argument \"screen_title\" is marked as non-null but was passed a null value")
            } else {
                __screenTitle = "Titre"
            }
            val __infoTitle : String?
            if (savedStateHandle.contains("info_title")) {
                // Returns null both when the stored value is null and when the key is absent via
                // the else branch.
                __infoTitle = savedStateHandle.get<String?>("info_title")
            } else {
                __infoTitle = null
            }
            val __infoSubtitle : String?
            if (savedStateHandle.contains("info_subtitle")) {
                __infoSubtitle = savedStateHandle.get<String?>("info_subtitle")
            } else {
                __infoSubtitle = null
            }
            val __productKey : String?
            if (savedStateHandle.contains("product_key")) {
                __productKey = savedStateHandle.get<String?>("product_key") ?:
                        throw IllegalArgumentException("Argument \"product_key\" is marked as non-null but was passed a null value")
            } else {
                __productKey = "test"
            }
            val __assistanceBodyInfos : AssistanceBodyInfos?
            if (savedStateHandle.contains("assistance_body_infos")) {
                if (Parcelable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java) ||
                        Serializable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
                    // No elvis here, so a stored null becomes a null assistanceBodyInfos.
                    __assistanceBodyInfos =
                            savedStateHandle.get<AssistanceBodyInfos?>("assistance_body_infos")
                } else {
                    throw UnsupportedOperationException(AssistanceBodyInfos::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __assistanceBodyInfos = null
            }
            // The locals are declared nullable, but each branch for type, screenTitle and
            // productKey assigns a non-null value or throws, which lets them be passed to the
            // non-null constructor parameters.
            return AttestationAssistanceFragmentArgs(__type, __screenTitle, __infoTitle,
                    __infoSubtitle, __productKey, __assistanceBodyInfos)
        }
    }
}
