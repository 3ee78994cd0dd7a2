/*
 * Builds NavDirections for each navigation action that leaves the bris glass invoice screen. Three
 * actions carry no arguments and use ActionOnlyNavDirections with just their action id. Four
 * actions carry a showMail boolean that defaults to false and is written under "showMail". The
 * outer class cannot be instantiated, so the companion factory functions are the way to obtain
 * directions.
 */
package fr.gartania.digital.dorvavia.bev

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

@StabilityInferred(parameters = 0)
public class BrisGlassInvoiceFragmentDirections private constructor() {
  /**
   * Private, so only the companion factories create it; being a data class, two instances with the
   * same showMail compare equal.
   */
  private data class ActionBrisGlassInvoiceFragmentToOtherBev(
    public val showMail: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_brisGlassInvoiceFragment_to_otherBev

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showMail", this.showMail)
        return result
      }
  }

  /**
   * Same shape as the other showMail actions; only the action id differs.
   */
  private data class ActionBrisGlassInvoiceFragmentToInvoiceDocumentProblem(
    public val showMail: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_brisGlassInvoiceFragment_to_invoiceDocumentProblem

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showMail", this.showMail)
        return result
      }
  }

  /**
   * Same shape as the other showMail actions; only the action id differs.
   */
  private data class ActionBrisGlassInvoiceFragmentToInvoiceProblem(
    public val showMail: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_brisGlassInvoiceFragment_to_invoiceProblem

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showMail", this.showMail)
        return result
      }
  }

  /**
   * Same shape as the other showMail actions; only the action id differs.
   */
  private data class ActionBrisGlassInvoiceFragmentToRefundOk(
    public val showMail: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_brisGlassInvoiceFragment_to_refundOk

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showMail", this.showMail)
        return result
      }
  }

  public companion object {
    /**
     * The destination receives no arguments from this action, only the action id.
     */
    public fun actionBrisGlassInvoiceFragmentToBrokenGlassAutoFormFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_brisGlassInvoiceFragment_to_brokenGlassAutoFormFragment)

    public fun actionBrisGlassInvoiceFragmentToBrokenGlassMotoFormFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_brisGlassInvoiceFragment_to_brokenGlassMotoFormFragment)

    public fun actionBrisGlassInvoiceFragmentToGlobalError(): NavDirections =
        ActionOnlyNavDirections(R.id.action_brisGlassInvoiceFragment_to_globalError)

    /**
     * For example, calling this with true gives directions whose arguments Bundle holds showMail =
     * true; calling it with no argument gives false.
     */
    public fun actionBrisGlassInvoiceFragmentToInvoiceDocumentProblem(showMail: Boolean = false):
        NavDirections = ActionBrisGlassInvoiceFragmentToInvoiceDocumentProblem(showMail)

    public fun actionBrisGlassInvoiceFragmentToInvoiceProblem(showMail: Boolean = false):
        NavDirections = ActionBrisGlassInvoiceFragmentToInvoiceProblem(showMail)

    public fun actionBrisGlassInvoiceFragmentToOtherBev(showMail: Boolean = false): NavDirections =
        ActionBrisGlassInvoiceFragmentToOtherBev(showMail)

    /**
     * Leaving out showMail yields false, the same default the data class uses.
     */
    public fun actionBrisGlassInvoiceFragmentToRefundOk(showMail: Boolean = false): NavDirections =
        ActionBrisGlassInvoiceFragmentToRefundOk(showMail)
  }
}
