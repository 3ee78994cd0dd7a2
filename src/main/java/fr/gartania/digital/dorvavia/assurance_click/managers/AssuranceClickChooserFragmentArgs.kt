/*
 * Carries the single required navigation argument of AssuranceClickChooserFragment: an
 * AssuranceClickContract stored under the key assurance_click_contacts_list. toBundle and
 * toSavedStateHandle write it, and fromBundle and fromSavedStateHandle read it back into a new
 * instance. Each method picks the storage form from the declared class, testing Parcelable first
 * and then Serializable, and throws UnsupportedOperationException when the class is neither. The
 * two read methods throw IllegalArgumentException when the key is absent or holds null.
 */
package fr.gartania.digital.dorvavia.assurance_click.managers

import jalnelix.maif.com.models.maif_models.AssuranceClickContract

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class AssuranceClickChooserFragmentArgs(
  val assuranceClickContactsList: AssuranceClickContract
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(AssuranceClickContract::class.java)) {
      result.putParcelable("assurance_click_contacts_list", this.assuranceClickContactsList as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AssuranceClickContract::class.java)) {
      result.putSerializable("assurance_click_contacts_list", this.assuranceClickContactsList as
          Serializable)
    } else {
      throw UnsupportedOperationException(AssuranceClickContract::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AssuranceClickContract::class.java)) {
      result.set("assurance_click_contacts_list", this.assuranceClickContactsList as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AssuranceClickContract::class.java)) {
      result.set("assurance_click_contacts_list", this.assuranceClickContactsList as
          Serializable)
    } else {
      throw UnsupportedOperationException(AssuranceClickContract::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AssuranceClickChooserFragmentArgs {
      // Setting the class loader from this class lets the Bundle unmarshal the app-defined
      // contract type before get is called.
      bundle.setClassLoader(AssuranceClickChooserFragmentArgs::class.java.getClassLoader())
      val __assuranceClickContactsList : AssuranceClickContract?
      if (bundle.containsKey("assurance_click_contacts_list")) {
        if (Parcelable::class.java.isAssignableFrom(AssuranceClickContract::class.java) ||
            Serializable::class.java.isAssignableFrom(AssuranceClickContract::class.java)) {
          // The untyped get is cast back to the contract type; a stored value of another type
          // would throw ClassCastException here.
          __assuranceClickContactsList = bundle.get("assurance_click_contacts_list") as
              AssuranceClickContract?
        } else {
          throw UnsupportedOperationException(AssuranceClickContract::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, since the
        // property is non-null.
        if (__assuranceClickContactsList == null) {
          throw IllegalArgumentException("Argument \"assurance_click_contacts_list\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assurance_click_contacts_list\" is missing and does not have an android:defaultValue")
      }
      return AssuranceClickChooserFragmentArgs(__assuranceClickContactsList)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AssuranceClickChooserFragmentArgs {
      // Applies the same checks as fromBundle, but reads through the handle's typed get and sets
      // no class loader.
      val __assuranceClickContactsList : AssuranceClickContract?
      if (savedStateHandle.contains("assurance_click_contacts_list")) {
        if (Parcelable::class.java.isAssignableFrom(AssuranceClickContract::class.java) ||
            Serializable::class.java.isAssignableFrom(AssuranceClickContract::class.java)) {
          __assuranceClickContactsList = savedStateHandle.get<AssuranceClickContract?>("assurance_click_contacts_list")
        } else {
          throw UnsupportedOperationException(AssuranceClickContract::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__assuranceClickContactsList == null) {
          throw IllegalArgumentException("Argument \"assurance_click_contacts_list\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assurance_click_contacts_list\" is missing and does not have an android:defaultValue")
      }
      return AssuranceClickChooserFragmentArgs(__assuranceClickContactsList)
    }
  }
}
