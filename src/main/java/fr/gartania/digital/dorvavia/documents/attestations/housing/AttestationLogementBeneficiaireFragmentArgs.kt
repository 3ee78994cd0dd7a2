/*
 * Carries the arguments of a housing-attestation beneficiary screen between navigation, a Bundle
 * and a SavedStateHandle. toBundle and toSavedStateHandle write every field under fixed snake_case
 * keys, and fromBundle and fromSavedStateHandle read those same keys back. The readers use the
 * same defaults as the constructor when a key is absent. Renaming a key means changing it in all
 * four methods, or values will silently fall back to defaults.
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
 * Every property has a default, so an empty Bundle or SavedStateHandle yields an instance equal to
 * the no-argument constructor: type UNKNOWN, empty typeAttestationLogement, screenTitle "Titre",
 * productKey "test" and null for the four nullable fields.
 */
data class AttestationLogementBeneficiaireFragmentArgs(
  val type: CodeAttestation = CodeAttestation.UNKNOWN,

  val typeAttestationLogement: String = "",

  val screenTitle: String = "Titre",

  val infoTitle: String? = null,

  val infoSubtitle: String? = null,

  val productKey: String = "test",

  val idCouverture: String? = null,

  val lieuAssure: LieuxAssure? = null
) : NavArgs {
  /**
   * Writes every key, including the nullable ones holding null. A reader therefore sees
   * containsKey as true for them and returns the stored null rather than the default, which is the
   * same for those fields.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the value, so the same branch runs on every call. If
    // CodeAttestation were neither Parcelable nor Serializable, "type" would be left out here, and
    // fromBundle would then fall back to UNKNOWN instead of throwing.
    if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    result.putString("type_attestation_logement", this.typeAttestationLogement)
    result.putString("screen_title", this.screenTitle)
    result.putString("info_title", this.infoTitle)
    result.putString("info_subtitle", this.infoSubtitle)
    result.putString("product_key", this.productKey)
    result.putString("id_couverture", this.idCouverture)
    if (Parcelable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
      // The nullable cast lets a null lieuAssure be stored under its key, unlike type, which is
      // never null.
      result.putParcelable("lieu_assure", this.lieuAssure as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
      result.putSerializable("lieu_assure", this.lieuAssure as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can rebuild an equal instance. The same
   * class-based Parcelable or Serializable choice decides how type and lieuAssure are stored.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
      result.set("type", this.type as Serializable)
    }
    result.set("type_attestation_logement", this.typeAttestationLogement)
    result.set("screen_title", this.screenTitle)
    result.set("info_title", this.infoTitle)
    result.set("info_subtitle", this.infoSubtitle)
    result.set("product_key", this.productKey)
    result.set("id_couverture", this.idCouverture)
    if (Parcelable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
      result.set("lieu_assure", this.lieuAssure as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
      result.set("lieu_assure", this.lieuAssure as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AttestationLogementBeneficiaireFragmentArgs {
      // Sets the class loader on the Bundle before any value is read, so Parcelable values such as
      // type and lieu_assure can be unparcelled with this class's loader.
      bundle.classLoader = AttestationLogementBeneficiaireFragmentArgs::class.java.classLoader
      val __type : CodeAttestation?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
            Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          // A present key whose value is null is rejected, because the property is non-null. Only
          // a missing key gets the UNKNOWN default.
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
      val __typeAttestationLogement : String?
      if (bundle.containsKey("type_attestation_logement")) {
        __typeAttestationLogement = bundle.getString("type_attestation_logement")
        if (__typeAttestationLogement == null) {
          // Presence decides between default and read. A Bundle without
          // "type_attestation_logement" gives "", while one holding the key with a null string
          // throws here. screen_title and product_key follow the same rule.
          throw IllegalArgumentException("Argument \"type_attestation_logement\" is marked as non-null but was passed a null value.")
        }
      } else {
        __typeAttestationLogement = ""
      }
      val __screenTitle : String?
      if (bundle.containsKey("screen_title")) {
        __screenTitle = bundle.getString("screen_title")
        if (__screenTitle == null) {
          throw IllegalArgumentException("Argument \"screen_title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __screenTitle = "Titre"
      }
      val __infoTitle : String?
      if (bundle.containsKey("info_title")) {
        // For nullable fields, presence and absence both end the same way when the stored value is
        // null, so no check is needed.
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
      val __productKey : String?
      if (bundle.containsKey("product_key")) {
        __productKey = bundle.getString("product_key")
        if (__productKey == null) {
          throw IllegalArgumentException("Argument \"product_key\" is marked as non-null but was passed a null value.")
        }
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
          // lieu_assure is nullable, so a stored null passes through without the null check that
          // type gets. The type check still throws UnsupportedOperationException if LieuxAssure is
          // neither Parcelable nor Serializable.
          __lieuAssure = bundle.get("lieu_assure") as LieuxAssure?
        } else {
          throw UnsupportedOperationException(LieuxAssure::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __lieuAssure = null
      }
      // The arguments are passed by position and must follow the constructor's parameter order.
      return AttestationLogementBeneficiaireFragmentArgs(__type, __typeAttestationLogement,
          __screenTitle, __infoTitle, __infoSubtitle, __productKey, __idCouverture, __lieuAssure)
    }

    @JvmStatic
    fun
        /**
         * Applies the same key, default and null rules as fromBundle, reading through contains and
         * typed get. It does not set a class loader, because the handle holds values rather than a
         * serialized Bundle.
         */
        fromSavedStateHandle(savedStateHandle: SavedStateHandle): AttestationLogementBeneficiaireFragmentArgs {
      val __type : CodeAttestation?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
            Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          // The typed get casts without checking. A value of another type under "type" would
          // surface as a ClassCastException once it is used, not here.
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
      val __typeAttestationLogement : String?
      if (savedStateHandle.contains("type_attestation_logement")) {
        // The result is inferred as String?, so a stored null reaches the explicit check below and
        // throws IllegalArgumentException. That message lacks the trailing period that
        // fromBundle's messages have.
        __typeAttestationLogement = savedStateHandle["type_attestation_logement"]
        if (__typeAttestationLogement == null) {
          throw IllegalArgumentException("Argument \"type_attestation_logement\" is marked as non-null but was passed a null value")
        }
      } else {
        __typeAttestationLogement = ""
      }
      val __screenTitle : String?
      if (savedStateHandle.contains("screen_title")) {
        __screenTitle = savedStateHandle["screen_title"]
        if (__screenTitle == null) {
          throw IllegalArgumentException("Argument \"screen_title\" is marked as non-null but was passed a null value")
        }
      } else {
        __screenTitle = "Titre"
      }
      val __infoTitle : String?
      if (savedStateHandle.contains("info_title")) {
        __infoTitle = savedStateHandle["info_title"]
      } else {
        __infoTitle = null
      }
      val __infoSubtitle : String?
      if (savedStateHandle.contains("info_subtitle")) {
        __infoSubtitle = savedStateHandle["info_subtitle"]
      } else {
        __infoSubtitle = null
      }
      val __productKey : String?
      if (savedStateHandle.contains("product_key")) {
        __productKey = savedStateHandle["product_key"]
        if (__productKey == null) {
          throw IllegalArgumentException("Argument \"product_key\" is marked as non-null but was passed a null value")
        }
      } else {
        __productKey = "test"
      }
      val __idCouverture : String?
      if (savedStateHandle.contains("id_couverture")) {
        __idCouverture = savedStateHandle["id_couverture"]
      } else {
        __idCouverture = null
      }
      val __lieuAssure : LieuxAssure?
      if (savedStateHandle.contains("lieu_assure")) {
        if (Parcelable::class.java.isAssignableFrom(LieuxAssure::class.java) ||
            Serializable::class.java.isAssignableFrom(LieuxAssure::class.java)) {
          // Stored null is accepted as for fromBundle, so a handle built by toSavedStateHandle
          // with lieuAssure null restores null.
          __lieuAssure = savedStateHandle.get<LieuxAssure?>("lieu_assure")
        } else {
          throw UnsupportedOperationException(LieuxAssure::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __lieuAssure = null
      }
      return AttestationLogementBeneficiaireFragmentArgs(__type, __typeAttestationLogement,
          __screenTitle, __infoTitle, __infoSubtitle, __productKey, __idCouverture, __lieuAssure)
    }
  }
}
