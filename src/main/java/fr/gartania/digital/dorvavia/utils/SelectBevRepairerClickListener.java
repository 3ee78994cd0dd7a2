/*
 * Declares a single callback that hands the chosen Repairer to its implementer.
 */
package fr.gartania.digital.dorvavia.utils;

import fr.gartania.digital.dorvavia.maps.Repairer;

public interface SelectBevRepairerClickListener {
	void onClickSelectBevRepairer(Repairer repairer);
}
