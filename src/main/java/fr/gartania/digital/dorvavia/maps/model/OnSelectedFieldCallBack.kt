/*
 * Reports a picked search text, repairer or delegation from a list adapter; each ListFragment
 * implementation handles only its own list's event.
 */
package fr.gartania.digital.dorvavia.maps.model

import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity
import fr.gartania.digital.dorvavia.maps.Delegation

interface OnSelectedFieldCallBack {
    fun selectedField(search: String)
    fun selectedRepairer(repairer: AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity)
    fun onSelectedDelegations(delegation: Delegation)
}
