/*
 * Callbacks from DevisDetailsListAdapter card buttons, each passing the Devis bound to that card.
 */
package fr.gartania.digital.dorvavia.devis.details.adapters

import fr.gartania.digital.dorvavia.model.devis.Devis

interface DevisDetailsListAdapterListener {

    fun onDeleteDevis(devis: Devis)

    fun onOpenDevis(devis: Devis)

    fun CallDownLoadPDF(devis: Devis)
}
