/*
 * Holds the ten arguments of the attestation end screen and converts them to and from a Bundle and
 * a SavedStateHandle, using the same snake_case key for each property. toBundle and
 * toSavedStateHandle write every property under its key. For the four object-typed properties they
 * pick Parcelable or Serializable storage through a runtime isAssignableFrom check. fromBundle and
 * fromSavedStateHandle reverse this: a missing key yields the property's default, and a present
 * key holding null is rejected for the non-null properties. All four methods must agree on every
 * key string, so renaming a key means editing each of them.
 */
package fr.gartania.digital.dorvavia.documents.attestations.end

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.gartania.digital.dorvavia.documents.attestations.assistance.AssistanceBodyInfos
import fr.gartania.digital.dorvavia.documents.attestations.housing.CotisationLogementBodyInfos
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Implementing NavArgs lets the navigation library use this class as a fragment's argument holder.
 * Both readers repeat the default values declared here, so changing one default means changing it
 * in fromBundle and fromSavedStateHandle too. Otherwise an absent key decodes to a different value
 * than a newly constructed instance holds.
 */
data class AttestationEndFragmentArgs(
        val type: CodeAttestation = CodeAttestation.UNKNOWN,
        val typeAttestationLogement : String  = "",
        val screenTitle : String = "Titre",
        val infoTitle : String? = null,
        val infoSubtitle : String? = null,
        val productKey : String = "test",
        val idCouverture : String? = null,
        val lieuAssure: LieuxAssure? = null,
        val assistanceBodyInfos : AssistanceBodyInfos? = null,
        val cotisationBodyInfos : CotisationLogementBodyInfos? = null,
) : NavArgs {
    /**
     * Silences the compiler warning on the casts of CodeAttestation and the other object types to
     * Parcelable or Serializable. At runtime each cast runs only inside the branch whose
     * isAssignableFrom check has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Every property is written, including nulls and defaults, so each of the ten keys is
        // present in the result. On reading back, the stored value is used instead of the default.
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored as a
        // Parcelable. If CodeAttestation implemented neither, no "type" entry would be written,
        // and fromBundle would then fall back to UNKNOWN.
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        // The non-null strings are stored directly. For info_title, info_subtitle and
        // id_couverture, a null value is still stored under its key, and the readers turn it back
        // into null.
        result.putString("type_attestation_logement", this.typeAttestationLogement)
        result.putString("screen_title", this.screenTitle)
        result.putString("info_title", this.infoTitle)
        result.putString("info_subtitle", this.infoSubtitle)
        result.putString("product_key", this.productKey)
        result.putString("id_couverture", this.idCouverture)
        // The nullable cast lets a null lieuAssure pass through, and it is stored as a null entry
        // under "lieu_assure" rather than leaving the key out.
        if (Parcelable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
            result.putParcelable("lieu_assure", this.lieuAssure as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
            result.putSerializable("lieu_assure", this.lieuAssure as Serializable?)
        }
        // Same Parcelable-then-Serializable choice as for lieu_assure. A null assistanceBodyInfos
        // is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
            result.putParcelable("assistance_body_infos", this.assistanceBodyInfos as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
            result.putSerializable("assistance_body_infos", this.assistanceBodyInfos as Serializable?)
        }
        // Same pattern again for cotisationBodyInfos. It is the last key written, and it ends the
        // set the readers expect.
        if (Parcelable::class.java.isAssignableFrom(CotisationLogementBodyInfos::class.java)) {
            result.putParcelable("cotisation_body_infos", this.cotisationBodyInfos as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CotisationLogementBodyInfos::class.java)) {
            result.putSerializable("cotisation_body_infos", this.cotisationBodyInfos as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, but places the values in a new SavedStateHandle. This serves
     * code that reads arguments through a handle instead of a Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same order as toBundle, so both outputs hold the "type" value under the same
        // interface.
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
            result.set("type", this.type as Serializable)
        }
        // Null values are stored under their keys here too. As a result, contains() in
        // fromSavedStateHandle reports those keys as present.
        result.set("type_attestation_logement", this.typeAttestationLogement)
        result.set("screen_title", this.screenTitle)
        result.set("info_title", this.infoTitle)
        result.set("info_subtitle", this.infoSubtitle)
        result.set("product_key", this.productKey)
        result.set("id_couverture", this.idCouverture)
        // The object-typed properties follow the same branch order as in toBundle. This keeps the
        // Bundle and handle forms interchangeable for the readers.
        if (Parcelable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
            result.set("lieu_assure", this.lieuAssure as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
            result.set("lieu_assure", this.lieuAssure as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
            result.set("assistance_body_infos", this.assistanceBodyInfos as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
            result.set("assistance_body_infos", this.assistanceBodyInfos as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CotisationLogementBodyInfos::class.java)) {
            result.set("cotisation_body_infos", this.cotisationBodyInfos as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CotisationLogementBodyInfos::class.java)) {
            result.set("cotisation_body_infos", this.cotisationBodyInfos as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttestationEndFragmentArgs {
            // The class loader is set before any read so that the bundle can rebuild Parcelable
            // values of this app's own classes, such as LieuxAssure. Without it, bundle.get could
            // fail to resolve those classes.
            bundle.classLoader = AttestationEndFragmentArgs::class.java.classLoader
            val __type : CodeAttestation?
            if (bundle.containsKey("type")) {
                // This check only acts as a guard. It throws when CodeAttestation is neither
                // Parcelable nor Serializable. Otherwise bundle.get and a cast recover the value
                // whichever way toBundle stored it.
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                        Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    __type = bundle.get("type") as CodeAttestation?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CodeAttestation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = CodeAttestation.UNKNOWN
            }
            val __typeAttestationLogement : String
            if (bundle.containsKey("type_attestation_logement")) {
                // getString returns null both for a stored null and for a non-String value under
                // the key, and either case throws here. The "" default applies only when the key
                // is missing.
                __typeAttestationLogement = bundle.getString("type_attestation_logement") ?: throw IllegalArgumentException("Argument \"type_attestation_logement\" is marked as non-null but was passed a null value.")
            } else {
                __typeAttestationLogement = ""
            }
            val __screenTitle : String
            if (bundle.containsKey("screen_title")) {
                // A Bundle without "screen_title" decodes to "Titre". A Bundle built by toBundle
                // always contains the key, so the original title comes back.
                __screenTitle = bundle.getString("screen_title") ?: throw IllegalArgumentException("Argument \"screen_title\" is marked as non-null but was passed a null value.")
            } else {
                __screenTitle = "Titre"
            }
            val __infoTitle : String?
            if (bundle.containsKey("info_title")) {
                // Nullable strings accept a stored null without error, so an absent key and a null
                // value both end as null.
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
                // As with the other non-null strings, the "test" default applies only when the key
                // is absent, and a stored null throws.
                __productKey = bundle.getString("product_key") ?: throw IllegalArgumentException("Argument \"product_key\" is marked as non-null but was passed a null value.")
            } else {
                __productKey = "test"
            }
            val __idCouverture : String?
            if (bundle.containsKey("id_couverture")) {
                __idCouverture = bundle.getString("id_couverture")
            } else {
                __idCouverture = null
            }
            val __lieuAssure : LieuxAssure?
            if (bundle.containsKey("lieu_assure")) {
                if (Parcelable::class.java.isAssignableFrom(LieuxAssure::class.java) ||
                        Serializable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
                    // Unlike type, a null here is accepted because lieuAssure is nullable. A value
                    // of another class under this key fails the cast with ClassCastException.
                    __lieuAssure = bundle.get("lieu_assure") as LieuxAssure?
                } else {
                    throw UnsupportedOperationException(LieuxAssure::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __lieuAssure = null
            }
            val __assistanceBodyInfos : AssistanceBodyInfos?
            if (bundle.containsKey("assistance_body_infos")) {
                if (Parcelable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java) ||
                        Serializable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
                    // The same rules as lieu_assure apply: null is allowed, and a value of the
                    // wrong class fails the cast.
                    __assistanceBodyInfos = bundle.get("assistance_body_infos") as AssistanceBodyInfos?
                } else {
                    throw UnsupportedOperationException(AssistanceBodyInfos::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __assistanceBodyInfos = null
            }
            val __cotisationBodyInfos : CotisationLogementBodyInfos?
            if (bundle.containsKey("cotisation_body_infos")) {
                if (Parcelable::class.java.isAssignableFrom(CotisationLogementBodyInfos::class.java) ||
                        Serializable::class.java.isAssignableFrom(CotisationLogementBodyInfos::class.java)) {
                    // This is the last optional object. A missing key leaves it null, just as the
                    // constructor default does.
                    __cotisationBodyInfos = bundle.get("cotisation_body_infos") as CotisationLogementBodyInfos?
                } else {
                    throw UnsupportedOperationException(CotisationLogementBodyInfos::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __cotisationBodyInfos = null
            }
            // Arguments are passed by position in the constructor's order. Adding or reordering a
            // property therefore requires updating this call and the matching call in
            // fromSavedStateHandle.
            return AttestationEndFragmentArgs(__type, __typeAttestationLogement, __screenTitle, __infoTitle, __infoSubtitle, __productKey, __idCouverture, __lieuAssure, __assistanceBodyInfos, __cotisationBodyInfos)
        }

        /**
         * Applies the same decoding rules as fromBundle. Here a null is detected after a typed get
         * instead of through the elvis operator, so the locals are declared nullable and checked
         * explicitly.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AttestationEndFragmentArgs {
            val __type : CodeAttestation?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
                        Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
                    __type = savedStateHandle.get<CodeAttestation?>("type")
                    // As in fromBundle, a present key holding null is rejected, while an absent
                    // key yields UNKNOWN.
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
            val __typeAttestationLogement : String?
            if (savedStateHandle.contains("type_attestation_logement")) {
                __typeAttestationLogement = savedStateHandle.get<String?>("type_attestation_logement")
                // contains() is true even for a key set to null, so the null check must follow the
                // read; contains alone does not establish a usable value.
                if (__typeAttestationLogement == null) {
                    throw IllegalArgumentException("Argument \"type_attestation_logement\" is marked as non-null but was passed a null value")
                }
            } else {
                __typeAttestationLogement = ""
            }
            val __screenTitle : String?
            if (savedStateHandle.contains("screen_title")) {
                __screenTitle = savedStateHandle.get<String?>("screen_title")
                // A handle without "screen_title" gives "Titre", and one mapping it to null throws
                // IllegalArgumentException.
                if (__screenTitle == null) {
                    throw IllegalArgumentException("Argument \"screen_title\" is marked as non-null but was passed a null value")
                }
            } else {
                __screenTitle = "Titre"
            }
            val __infoTitle : String?
            if (savedStateHandle.contains("info_title")) {
                // No null check is made because infoTitle is nullable, so a stored null is kept as
                // null.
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
                __productKey = savedStateHandle.get<String?>("product_key")
                // The same rule applies to productKey: a null under a present key throws, and a
                // missing key gives "test".
                if (__productKey == null) {
                    throw IllegalArgumentException("Argument \"product_key\" is marked as non-null but was passed a null value")
                }
            } else {
                __productKey = "test"
            }
            val __idCouverture : String?
            if (savedStateHandle.contains("id_couverture")) {
                __idCouverture = savedStateHandle.get<String?>("id_couverture")
            } else {
                __idCouverture = null
            }
            val __lieuAssure : LieuxAssure?
            if (savedStateHandle.contains("lieu_assure")) {
                if (Parcelable::class.java.isAssignableFrom(LieuxAssure::class.java) ||
                        Serializable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
                    // A null stored by toSavedStateHandle comes back as null here, so the round
                    // trip keeps an absent place as null.
                    __lieuAssure = savedStateHandle.get<LieuxAssure?>("lieu_assure")
                } else {
                    throw UnsupportedOperationException(LieuxAssure::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __lieuAssure = null
            }
            val __assistanceBodyInfos : AssistanceBodyInfos?
            if (savedStateHandle.contains("assistance_body_infos")) {
                if (Parcelable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java) ||
                        Serializable::class.java.isAssignableFrom(AssistanceBodyInfos::class.java)) {
                    // This read is only guarded by contains(), and a null value is accepted.
                    __assistanceBodyInfos =
                            savedStateHandle.get<AssistanceBodyInfos?>("assistance_body_infos")
                } else {
                    throw UnsupportedOperationException(AssistanceBodyInfos::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __assistanceBodyInfos = null
            }
            val __cotisationBodyInfos : CotisationLogementBodyInfos?
            if (savedStateHandle.contains("cotisation_body_infos")) {
                if (Parcelable::class.java.isAssignableFrom(CotisationLogementBodyInfos::class.java)
                        || Serializable::class.java.isAssignableFrom(CotisationLogementBodyInfos::class.java)) {
                    // Same handling as assistance_body_infos, with its own key.
                    __cotisationBodyInfos =
                            savedStateHandle.get<CotisationLogementBodyInfos?>("cotisation_body_infos")
                } else {
                    throw UnsupportedOperationException(CotisationLogementBodyInfos::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __cotisationBodyInfos = null
            }
            // Each non-null local was smart-cast to non-null by the check after its read, which
            // satisfies the constructor's non-null parameters.
            return AttestationEndFragmentArgs(__type, __typeAttestationLogement, __screenTitle, __infoTitle, __infoSubtitle, __productKey, __idCouverture, __lieuAssure, __assistanceBodyInfos, __cotisationBodyInfos)
        }
    }
}
