/*
 * Builds the NavDirections values used to leave the auto broken-glass form for each of its
 * destinations. Callers go through the companion functions only, since the private constructor
 * stops the outer class from being created. Actions with no argument return an
 * ActionOnlyNavDirections holding just the action id. Actions with a flag wrap it in a private
 * data class whose arguments getter writes it into a new Bundle under a fixed key, and the
 * receiving screen can read it back only under that same key string.
 */
package fr.gartania.digital.dorvavia.bev

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class BrokenGlassAutoFormFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same isAuto value compare equal and share a hash
   * code. isAuto defaults to true, matching the factory's default.
   */
  private data class ActionBrokenGlassAutoFormFragmentToBrisGlassInvoiceFragment(
    public val isAuto: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_brokenGlassAutoFormFragment_to_brisGlassInvoiceFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changes a caller makes to one returned Bundle
        // never show up in later reads.
        val result = Bundle()
        // The key "isAuto" is the only link to the destination; renaming it on one side alone
        // loses the value.
        result.putBoolean("isAuto", this.isAuto)
        return result
      }
  }

  /**
   * The same showMail pattern is repeated in the next two classes, each with its own action id but
   * the same "showMail" key.
   */
  private data class ActionBrokenGlassAutoFormFragmentToInvoiceProblem(
    public val showMail: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_brokenGlassAutoFormFragment_to_invoiceProblem

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showMail", this.showMail)
        return result
      }
  }

  private data class ActionBrokenGlassAutoFormFragmentToInvoiceSend(
    public val showMail: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_brokenGlassAutoFormFragment_to_invoiceSend

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showMail", this.showMail)
        return result
      }
  }

  private data class ActionBrokenGlassAutoFormFragmentToOtherBev(
    public val showMail: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_brokenGlassAutoFormFragment_to_otherBev

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showMail", this.showMail)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle, so the destination gets no values
     * from this action.
     */
    public fun actionBrokenGlassAutoFormFragmentToBrokenGlassCircumstancesFormFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassAutoFormFragment_to_brokenGlassCircumstancesFormFragment)

    /**
     * Called with no argument, it yields a Bundle holding isAuto = true; passing false sends the
     * flag as false.
     */
    public fun actionBrokenGlassAutoFormFragmentToBrisGlassInvoiceFragment(isAuto: Boolean = true):
        NavDirections = ActionBrokenGlassAutoFormFragmentToBrisGlassInvoiceFragment(isAuto)

    public fun actionBrokenGlassAutoFormFragmentToGlobalError(): NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassAutoFormFragment_to_globalError)

    /**
     * With the default, the Bundle holds showMail = false.
     */
    public fun actionBrokenGlassAutoFormFragmentToInvoiceProblem(showMail: Boolean = false):
        NavDirections = ActionBrokenGlassAutoFormFragmentToInvoiceProblem(showMail)

    public fun actionBrokenGlassAutoFormFragmentToInvoiceSend(showMail: Boolean = false):
        NavDirections = ActionBrokenGlassAutoFormFragmentToInvoiceSend(showMail)

    public fun actionBrokenGlassAutoFormFragmentToOtherBev(showMail: Boolean = false):
        NavDirections = ActionBrokenGlassAutoFormFragmentToOtherBev(showMail)

    public fun actionBrokenGlassAutoFormFragmentToErrorConflict(): NavDirections =
        ActionOnlyNavDirections(R.id.action_brokenGlassAutoFormFragment_to_errorConflict)
  }
}
