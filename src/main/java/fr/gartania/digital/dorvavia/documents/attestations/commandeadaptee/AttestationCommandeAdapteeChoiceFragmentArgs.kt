/*
 * Carries the navigation arguments of a choice screen: an attestation code plus up to five string
 * ids. They are written to and read from a Bundle or a SavedStateHandle under the keys "type",
 * "id" and "id2" to "id5". Missing keys fall back to the constructor defaults. A "type" or "id"
 * key that is present but null is rejected with IllegalArgumentException.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable

/**
 * These defaults are the values the from* readers substitute when a key is absent, so the two must
 * stay in step.
 */
data class AttestationCommandeAdapteeChoiceFragmentArgs(
  val type: CodeAttestation = CodeAttestation.UNKNOWN,
  val id: String = "test",
  val id2: String? = null,
  val id3: String? = null,
  val id4: String? = null,
  val id5: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored as Parcelable. If
    // CodeAttestation implements neither, no "type" entry is written, and reading it back yields
    // UNKNOWN.
    if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    // The id keys are written even when null, so a reader sees the key present with a null value;
    // for id2 to id5 that still reads back as null.
    result.putString("id", this.id)
    result.putString("id2", this.id2)
    result.putString("id3", this.id3)
    result.putString("id4", this.id4)
    result.putString("id5", this.id5)
    return result
  }

  /**
   * Uses the same keys and type check as toBundle, so the result can be read back by
   * fromSavedStateHandle.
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
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AttestationCommandeAdapteeChoiceFragmentArgs {
      // The Bundle's class loader is set before any read so that a Parcelable "type" can be
      // unmarshalled with this app's classes.
      bundle.setClassLoader(AttestationCommandeAdapteeChoiceFragmentArgs::class.java.classLoader)
      val __type : CodeAttestation?
      if (bundle.containsKey("type")) {
        // A present key is accepted only when CodeAttestation is Parcelable or Serializable;
        // otherwise UnsupportedOperationException is thrown even though a value is there.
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
        // An absent key means the default, so fromBundle(Bundle()) equals
        // AttestationCommandeAdapteeChoiceFragmentArgs().
        __type = CodeAttestation.UNKNOWN
      }
      val __id : String?
      if (bundle.containsKey("id")) {
        // A stored null is rejected because id is non-null, whereas an absent key yields "test".
        __id = bundle.getString("id")
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        __id = "test"
      }
      val __id2 : String?
      if (bundle.containsKey("id2")) {
        // For the optional ids an absent key and a stored null are treated alike: both give null.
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
      return AttestationCommandeAdapteeChoiceFragmentArgs(__type, __id, __id2, __id3, __id4, __id5)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AttestationCommandeAdapteeChoiceFragmentArgs {
      val __type : CodeAttestation?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(CodeAttestation::class.java) ||
            Serializable::class.java.isAssignableFrom(CodeAttestation::class.java)) {
          // Mirrors fromBundle, except that no class loader is set and the value is read with a
          // typed get.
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
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        __id = "test"
      }
      val __id2 : String?
      if (savedStateHandle.contains("id2")) {
        __id2 = savedStateHandle["id2"]
      } else {
        __id2 = null
      }
      val __id3 : String?
      if (savedStateHandle.contains("id3")) {
        __id3 = savedStateHandle["id3"]
      } else {
        __id3 = null
      }
      val __id4 : String?
      if (savedStateHandle.contains("id4")) {
        __id4 = savedStateHandle["id4"]
      } else {
        __id4 = null
      }
      val __id5 : String?
      if (savedStateHandle.contains("id5")) {
        __id5 = savedStateHandle["id5"]
      } else {
        __id5 = null
      }
      return AttestationCommandeAdapteeChoiceFragmentArgs(__type, __id, __id2, __id3, __id4, __id5)
    }
  }
}
