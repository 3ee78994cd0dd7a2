/*
 * Carries the arguments for one navigation destination and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write every field, and
 * fromBundle and fromSavedStateHandle read them back under the same keys. Only "format_document"
 * and "maif_mag" must be present. An absent "type" becomes CodeAttestation.UNKNOWN, an absent "id"
 * becomes "test", and the other absent keys become null. For example, a bundle holding only
 * format_document="pdf" and maif_mag=true yields type UNKNOWN, id "test" and null for id2 to id5,
 * formatMaifMag and maifMagExemplairesSuivants.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * formatDocument and maifMag have no defaults, so they come first in the constructor. That is why
 * both from* methods pass them first, even though they read them later.
 */
data class AttestationCommandeAdapteeCoordonneesFragmentArgs(
  val formatDocument: String,
  val maifMag: Boolean,
  val type: CodeAttestation = CodeAttestation.UNKNOWN,
  val id: String = "test",
  val id2: String? = null,
  val id3: String? = null,
  val id4: String? = null,
  val id5: String? = null,
  val formatMaifMag: String? = null,
  val maifMagExemplairesSuivants: String? = null
) : NavArgs {
  /**
   * Writes each nullable field even when it is null, so the key exists with a null value.
   * fromBundle then sees containsKey as true and keeps that null, which gives the same result as
   * an absent key.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The put method depends on which interface CodeAttestation implements at runtime. An enum
    // class would take the Serializable branch, since Java enums are Serializable. If it
    // implements neither, "type" is not written, and fromBundle falls back to UNKNOWN.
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
    result.putString("format_document", this.formatDocument)
    // Stored as a primitive boolean, so the key is always present and the required check in
    // fromBundle passes.
    result.putBoolean("maif_mag", this.maifMag)
    result.putString("format_maif_mag", this.formatMaifMag)
    result.putString("maif_mag_exemplaires_suivants", this.maifMagExemplairesSuivants)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read the handle that this method
   * builds.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
      result.set("type", this.type as Serializable)
    }
    result.set("id", this.id)
    result.set("id2", this.id2)
    result.set("id3", this.id3)
    result.set("id4", this.id4)
    result.set("id5", this.id5)
    result.set("format_document", this.formatDocument)
    result.set("maif_mag", this.maifMag)
    result.set("format_maif_mag", this.formatMaifMag)
    result.set("maif_mag_exemplaires_suivants", this.maifMagExemplairesSuivants)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): AttestationCommandeAdapteeCoordonneesFragmentArgs {
      // The bundle needs this class loader to unmarshal the app's own CodeAttestation class when
      // "type" was stored as Parcelable or Serializable.
      bundle.classLoader = AttestationCommandeAdapteeCoordonneesFragmentArgs::class.java.classLoader
      val __type : CodeAttestation?
      if (bundle.containsKey("type")) {
        // A type that is neither Parcelable nor Serializable cannot be read, so it throws instead
        // of returning a wrong value.
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
            Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          // The untyped get is the deprecated call that the @Suppress("DEPRECATION") above covers.
          // The cast to the nullable type lets the null check below report a null value with a
          // clear message instead of failing on the cast.
          __type = bundle.get("type") as CodeAttestation?
        } else {
          throw UnsupportedOperationException(CodeAttestation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected. Only a missing key falls back to
        // UNKNOWN.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        __type = CodeAttestation.UNKNOWN
      }
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        // The same rule holds for "id": present with null throws, and absent gives "test".
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        __id = "test"
      }
      val __id2 : String?
      if (bundle.containsKey("id2")) {
        __id2 = bundle.getString("id2")
      } else {
        __id2 = null
      }
      val __id3 : String?
      if (bundle.containsKey("id3")) {
        __id3 = bundle.getString("id3")
      } else {
        __id3 = null
      }
      val __id4 : String?
      if (bundle.containsKey("id4")) {
        __id4 = bundle.getString("id4")
      } else {
        __id4 = null
      }
      val __id5 : String?
      if (bundle.containsKey("id5")) {
        __id5 = bundle.getString("id5")
      } else {
        __id5 = null
      }
      // Required checks run after the optional reads, so a missing "format_document" throws only
      // once the earlier keys have been read. No value is kept, because the method exits by
      // throwing.
      if (!bundle.containsKey("format_document")) {
        throw IllegalArgumentException("Required argument \"format_document\" is missing and does not have an android:defaultValue")
      }
      val __formatDocument : String?
      __formatDocument = bundle.getString("format_document")
      if (__formatDocument == null) {
        throw IllegalArgumentException("Argument \"format_document\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("maif_mag")) {
        throw IllegalArgumentException("Required argument \"maif_mag\" is missing and does not have an android:defaultValue")
      }
      val __maifMag : Boolean
      // getBoolean gives false if the stored value is not a boolean. No null check is needed here,
      // unlike the SavedStateHandle path.
      __maifMag = bundle.getBoolean("maif_mag")
      val __formatMaifMag : String?
      if (bundle.containsKey("format_maif_mag")) {
        __formatMaifMag = bundle.getString("format_maif_mag")
      } else {
        __formatMaifMag = null
      }
      val __maifMagExemplairesSuivants : String?
      if (bundle.containsKey("maif_mag_exemplaires_suivants")) {
        __maifMagExemplairesSuivants = bundle.getString("maif_mag_exemplaires_suivants")
      } else {
        __maifMagExemplairesSuivants = null
      }
      // Arguments are passed by position, so their order must match the constructor's parameter
      // order, not the order in which the keys were read.
      return AttestationCommandeAdapteeCoordonneesFragmentArgs(__formatDocument, __maifMag, __type, __id,
          __id2, __id3, __id4, __id5, __formatMaifMag, __maifMagExemplairesSuivants)
    }

    /**
     * Reads the same keys as fromBundle with the same defaults and null rules. It sets no class
     * loader because the handle holds values as objects.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AttestationCommandeAdapteeCoordonneesFragmentArgs {
      val __type : CodeAttestation?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
            Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          // The typed get performs an unchecked cast. A value of another type under "type" would
          // fail only when it is used as a CodeAttestation.
          __type = savedStateHandle.get<CodeAttestation?>("type")
        } else {
          throw UnsupportedOperationException(CodeAttestation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        __type = CodeAttestation.UNKNOWN
      }
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle.get<String?>("id")
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        __id = "test"
      }
      val __id2 : String?
      if (savedStateHandle.contains("id2")) {
        __id2 = savedStateHandle.get<String?>("id2")
      } else {
        __id2 = null
      }
      val __id3 : String?
      if (savedStateHandle.contains("id3")) {
        __id3 = savedStateHandle.get<String?>("id3")
      } else {
        __id3 = null
      }
      val __id4 : String?
      if (savedStateHandle.contains("id4")) {
        __id4 = savedStateHandle.get<String?>("id4")
      } else {
        __id4 = null
      }
      val __id5 : String?
      if (savedStateHandle.contains("id5")) {
        __id5 = savedStateHandle.get<String?>("id5")
      } else {
        __id5 = null
      }
      if (!savedStateHandle.contains("format_document")) {
        throw IllegalArgumentException("Required argument \"format_document\" is missing and does not have an android:defaultValue")
      }
      val __formatDocument : String?
      __formatDocument = savedStateHandle.get<String?>("format_document")
      if (__formatDocument == null) {
        throw IllegalArgumentException("Argument \"format_document\" is marked as non-null but was passed a null value")
      }
      if (!savedStateHandle.contains("maif_mag")) {
        throw IllegalArgumentException("Required argument \"maif_mag\" is missing and does not have an android:defaultValue")
      }
      // Read as a nullable Boolean because the handle can hold null under "maif_mag". That case is
      // rejected just below, since the field is a non-null Boolean.
      val __maifMag : Boolean?
      __maifMag = savedStateHandle.get<Boolean?>("maif_mag")
      if (__maifMag == null) {
        throw IllegalArgumentException("Argument \"maif_mag\" of type boolean does not support null values")
      }
      val __formatMaifMag : String?
      if (savedStateHandle.contains("format_maif_mag")) {
        __formatMaifMag = savedStateHandle.get<String?>("format_maif_mag")
      } else {
        __formatMaifMag = null
      }
      val __maifMagExemplairesSuivants : String?
      if (savedStateHandle.contains("maif_mag_exemplaires_suivants")) {
        __maifMagExemplairesSuivants = savedStateHandle.get<String?>("maif_mag_exemplaires_suivants")
      } else {
        __maifMagExemplairesSuivants = null
      }
      // The constructor call uses the same positional order as in fromBundle, so a field added to
      // the constructor must be threaded through both paths.
      return AttestationCommandeAdapteeCoordonneesFragmentArgs(__formatDocument, __maifMag, __type, __id,
          __id2, __id3, __id4, __id5, __formatMaifMag, __maifMagExemplairesSuivants)
    }
  }
}
