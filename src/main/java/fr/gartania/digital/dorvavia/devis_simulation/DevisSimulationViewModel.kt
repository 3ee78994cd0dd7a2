/*
 * Holds the content as LiveData. getDevisSimulationContent asks DevisSimulationRepository and, on
 * response, posts a copy of the current content with the new list.
 */
package fr.gartania.digital.dorvavia.devis_simulation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.gartania.digital.dorvavia.devis_simulation.model.DevisSimulationElement

class DevisSimulationViewModel (val context: Context): ViewModel() {

    val devisSimulationContent = MutableLiveData(DevisSimulationContent())

    fun getDevisSimulationContent() {
        DevisSimulationRepository.getDevisSimulationContent(context, object : DevisSimulationCallback {
            override fun onResponse(content: List<DevisSimulationElement>) {
                // copy keeps the other fields of the current content. postValue lets the callback
                // run on any thread.
                devisSimulationContent.postValue(devisSimulationContent.value?.copy(devisSimulationList = content))
            }

            override fun onError(error: Throwable) {
            }
        })
    }
}
