/*
 * Callbacks for placing a call and opening mail about an event reference.
 */
package fr.gartania.digital.dorvavia.accident_suivi

public interface ActionButtonClickListener {
    fun makeCallButton(numTel: String?)
    fun openMailButton(mail: String?, refEvenement: String?)
}
