/*
 * Lets a caller replace the whole devis list or refresh one item.
 */
package fr.gartania.digital.dorvavia.devis.details.adapters

import fr.gartania.digital.dorvavia.model.devis.Devis

interface IDevisDetailsListAdapter {
    fun setNewList(devisList: List<Devis>)
    fun updateItem(position: Int, devis: Devis)
}
