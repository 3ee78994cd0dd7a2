/*
 * Builds the NavDirections objects that navigate away from the host PIN screen along seven
 * actions, each identified by a generated R.id action id. Callers go only through the companion
 * factories, because the outer class's constructor is private. Actions that carry no data are
 * wrapped in ActionOnlyNavDirections. The four actions that carry one Boolean each get a private
 * data class whose arguments getter writes that value into a Bundle. The Bundle keys are string
 * literals that must match what the destination reads, so renaming a property does not change its
 * key.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class HostCodePinFragmentDirections private constructor() {
  /**
   * Passes touchdisabled under a key of the same name; the factory's default leaves it false when
   * no argument is given.
   */
  private data class ActionHostCodePinFragmentToPinCodeSaisieFragment(
    public val touchdisabled: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_hostCodePinFragment_to_pinCodeSaisieFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on each access, so changes made to a returned Bundle do not affect
        // later reads.
        val result = Bundle()
        result.putBoolean("touchdisabled", this@ActionHostCodePinFragmentToPinCodeSaisieFragment.touchdisabled)
        return result
      }
  }

  private data class ActionHostCodePinFragmentToCGUsErrorFragment(
    public val toQuit: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hostCodePinFragment_to_CGUsErrorFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The key is the snake_case "to_quit", not the property name toQuit, so the destination
        // must read "to_quit".
        result.putBoolean("to_quit", this@ActionHostCodePinFragmentToCGUsErrorFragment.toQuit)
        return result
      }
  }

  /**
   * Unlike the other Boolean actions, create defaults to true, so a bare factory call puts
   * create=true into the Bundle.
   */
  private data class ActionHostCodePinFragmentToTouchIdFragment(
    public val create: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hostCodePinFragment_to_touchIdFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("create", this@ActionHostCodePinFragmentToTouchIdFragment.create)
        return result
      }
  }

  private data class
      ActionHostCodePinFragmentToMyAccountPersonalDataConfirmFragment(public val firstTime: Boolean
      = false) : NavDirections {
    public override val actionId: Int =
        R.id.action_hostCodePinFragment_to_myAccountPersonalDataConfirmFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Writes the "first_time" key that MyAccountPersonalDataConfirmFragmentArgs.fromBundle
        // reads, so passing firstTime=true here yields args with firstTime=true there.
        result.putBoolean("first_time",
            this@ActionHostCodePinFragmentToMyAccountPersonalDataConfirmFragment.firstTime)
        return result
      }
  }

  public companion object {
    public fun actionHostCodePinFragmentToPinCodeCreateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hostCodePinFragment_to_pinCodeCreateFragment)

    public fun actionHostCodePinFragmentToActivatePinCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hostCodePinFragment_to_activatePinCodeFragment)

    public fun actionHostCodePinFragmentToCGUGlobalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hostCodePinFragment_to_CGUGlobalFragment)

    public fun actionHostCodePinFragmentToPinCodeSaisieFragment(touchdisabled: Boolean = false):
        NavDirections = ActionHostCodePinFragmentToPinCodeSaisieFragment(touchdisabled)

    public fun actionHostCodePinFragmentToCGUsErrorFragment(toQuit: Boolean = false): NavDirections =
        ActionHostCodePinFragmentToCGUsErrorFragment(toQuit)

    public fun actionHostCodePinFragmentToTouchIdFragment(create: Boolean = true): NavDirections =
        ActionHostCodePinFragmentToTouchIdFragment(create)

    public fun actionHostCodePinFragmentToMyAccountPersonalDataConfirmFragment(firstTime: Boolean =
        false): NavDirections =
        ActionHostCodePinFragmentToMyAccountPersonalDataConfirmFragment(firstTime)
  }
}
