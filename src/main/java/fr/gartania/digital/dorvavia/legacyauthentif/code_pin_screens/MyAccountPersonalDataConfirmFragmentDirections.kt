/*
 * Builds the NavDirections for the two actions leaving the personal data confirmation screen,
 * through companion factories only, since the constructor is private. The action to the PIN
 * activation screen carries no data and uses ActionOnlyNavDirections. The action to the personal
 * data screen passes firstTime under "first_time", so calling its factory with true gives
 * arguments containing first_time=true.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class MyAccountPersonalDataConfirmFragmentDirections private constructor() {
  private data class
      ActionMyAccountPersonalDataConfirmFragmentToMyAccountPersonalDataFragment(public val
      firstTime: Boolean = false) : NavDirections {
    public override val actionId: Int =
        R.id.action_myAccountPersonalDataConfirmFragment_to_myAccountPersonalDataFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("first_time",
            this@ActionMyAccountPersonalDataConfirmFragmentToMyAccountPersonalDataFragment.firstTime)
        return result
      }
  }

  public companion object {
    public fun actionMyAccountPersonalDataConfirmFragmentToActivatePinCodeFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountPersonalDataConfirmFragment_to_activatePinCodeFragment)

    public fun actionMyAccountPersonalDataConfirmFragmentToMyAccountPersonalDataFragment(firstTime:
        Boolean = false): NavDirections =
        ActionMyAccountPersonalDataConfirmFragmentToMyAccountPersonalDataFragment(firstTime)
  }
}
