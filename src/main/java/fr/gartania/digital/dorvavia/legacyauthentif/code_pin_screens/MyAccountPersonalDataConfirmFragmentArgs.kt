/*
 * Holds the single Boolean argument firstTime and converts it to and from a Bundle or a
 * SavedStateHandle, both under the key "first_time". The to* methods and the from* factories undo
 * each other: toBundle on firstTime=true gives a Bundle that fromBundle turns back into an equal
 * instance, since data class equality compares the field. When the key is absent, either factory
 * falls back to false, which matches the constructor default.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyAccountPersonalDataConfirmFragmentArgs(
  val firstTime: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("first_time", this.firstTime)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("first_time", this.firstTime)
    return result
  }

  public companion object {
    @JvmStatic
    @SuppressLint("BanParcelableUsage", "DeprecatedCall")
    public fun fromBundle(bundle: Bundle): MyAccountPersonalDataConfirmFragmentArgs {
      bundle.setClassLoader(MyAccountPersonalDataConfirmFragmentArgs::class.java.classLoader)
      val __firstTime : Boolean
      if (bundle.containsKey("first_time")) {
        __firstTime = bundle.getBoolean("first_time")
      } else {
        __firstTime = false
      }
      return MyAccountPersonalDataConfirmFragmentArgs(__firstTime)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MyAccountPersonalDataConfirmFragmentArgs {
      val __firstTime : Boolean?
      if (savedStateHandle.contains("first_time")) {
        __firstTime = savedStateHandle["first_time"]
        // A SavedStateHandle can hold an explicit null under the key; that case throws
        // IllegalArgumentException instead of being treated as absent.
        if (__firstTime == null) {
          throw IllegalArgumentException("Argument \"first_time\" of type boolean does not support null values")
        }
      } else {
        __firstTime = false
      }
      return MyAccountPersonalDataConfirmFragmentArgs(__firstTime)
    }
  }
}
