/*
 * Declares a single no-argument callback for choosing another repairer.
 */
package fr.gartania.digital.dorvavia.utils;

public interface SelectAnotherRepairerClickListener {
	void onClickSelectAnotherRepairer();
}
