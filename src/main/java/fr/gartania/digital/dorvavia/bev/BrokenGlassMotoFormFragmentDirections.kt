/*
 * Builds the navigation requests that leave the broken-glass moto form for six destinations. Each
 * companion factory returns a plain NavDirections that pairs an action id with a Bundle of
 * arguments. Three factories wrap a private data class that carries one Boolean flag. The other
 * three use ActionOnlyNavDirections and pass no arguments.
 */
package fr.gartania.digital.dorvavia.bev

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

@StabilityInferred(parameters = 0)
class BrokenGlassMotoFormFragmentDirections private constructor() {
  /**
   * As a data class, two requests with the same flag compare equal.
   */
  private data class ActionBrokenGlassMotoFormFragmentToInvoiceSend(
    val showMail: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_brokenGlassMotoFormFragment_to_invoiceSend

    /**
     * The getter builds a fresh Bundle on every read, so changes to one returned Bundle do not
     * reach later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving screen must read the same "showMail" key.
        result.putBoolean("showMail", this.showMail)
        return result
      }
  }

  private data class ActionBrokenGlassMotoFormFragmentToBrisGlassInvoiceFragment(
    val isAuto: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_brokenGlassMotoFormFragment_to_brisGlassInvoiceFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isAuto", this.isAuto)
        return result
      }
  }

  private data class ActionBrokenGlassMotoFormFragmentToOtherBev(
    val showMail: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_brokenGlassMotoFormFragment_to_otherBev

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showMail", this.showMail)
        return result
      }
  }

  public companion object {
    public fun actionBrokenGlassMotoFormFragmentToInvoiceSend(showMail: Boolean = false):
        NavDirections = ActionBrokenGlassMotoFormFragmentToInvoiceSend(showMail)

    /**
     * Action-only directions supply the id with no arguments.
     */
    public fun actionBrokenGlassMotoFormFragmentToBrokenGlassCircumstancesFormFragment():
        NavDirections  =
        ActionOnlyNavDirections(R.id.action_brokenGlassMotoFormFragment_to_brokenGlassCircumstancesFormFragment)

    public fun actionBrokenGlassMotoFormFragmentToGlobalError(): NavDirections  =
        ActionOnlyNavDirections(R.id.action_brokenGlassMotoFormFragment_to_globalError)

    public fun actionBrokenGlassMotoFormFragmentToErrorConflict(): NavDirections  =
        ActionOnlyNavDirections(R.id.action_brokenGlassMotoFormFragment_to_errorConflict)

    public fun
        actionBrokenGlassMotoFormFragmentToBrisGlassInvoiceFragment(isAuto: Boolean = true):
        NavDirections = ActionBrokenGlassMotoFormFragmentToBrisGlassInvoiceFragment(isAuto)

    /**
     * Like the invoice-send factory, this passes showMail through unchanged, but it uses a
     * different action id.
     */
    public fun actionBrokenGlassMotoFormFragmentToOtherBev(showMail: Boolean = false):
        NavDirections = ActionBrokenGlassMotoFormFragmentToOtherBev(showMail)
  }
}
