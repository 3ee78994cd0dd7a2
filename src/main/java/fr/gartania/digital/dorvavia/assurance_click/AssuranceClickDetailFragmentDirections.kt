/*
 * Builds the NavDirections that lead from the detail fragment to the Nautis calendar fragment.
 * Callers get them only through the companion factory. They pair the action id with an "id"
 * string, "test" by default, and an "offre_moto" flag, false by default.
 */
package fr.gartania.digital.dorvavia.assurance_click

import android.os.Bundle

import androidx.navigation.NavDirections

import fr.gartania.digital.dorvavia.R

class AssuranceClickDetailFragmentDirections private constructor() {
  private data class ActionAssuranceClickDetailFragmentToCalendarNautisFragment(
    val id: String = "test",
    val offreMoto: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_assuranceClickDetailFragment_to_calendarNautisFragment

    override val arguments: Bundle
      get() {
      // A new Bundle is built each time arguments is read, so changing one copy does not affect
      // later reads.
      val result = Bundle()
      result.putString("id", this.id)
      result.putBoolean("offre_moto", this.offreMoto)
      return result
    }
  }

  companion object {
    fun actionAssuranceClickDetailFragmentToCalendarNautisFragment(id: String = "test",
        offreMoto: Boolean = false): NavDirections =
        ActionAssuranceClickDetailFragmentToCalendarNautisFragment(id, offreMoto)
  }
}
