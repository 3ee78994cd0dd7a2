/*
 * Loads the devis list through DevisRepository and publishes each stage as a
 * DevisUniverseListState in liveData. A call first marks the state as refreshing, then the
 * repository callback replaces it with either the received list or an empty list flagged as an
 * error.
 */
package fr.gartania.digital.dorvavia.devis

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.gartania.digital.dorvavia.devis.repository.DevisRepository
import fr.gartania.digital.dorvavia.devis.repository.DevisRepositoryCallback
import fr.gartania.digital.dorvavia.model.devis.Devis

class DevisUniverseListViewModel(val context: Context) : ViewModel() {

    val liveData = MutableLiveData(DevisUniverseListState())

    fun getDevisList(forceReload: Boolean = false) {
        // Clears any earlier error so the screen shows loading rather than a previous failure.
        liveData.postValue(liveData.value?.copy(refresh = true, error = false))

        DevisRepository.getDevisList(
            context,
            object : DevisRepositoryCallback<List<Devis>> {
                override fun onError() {
                    liveData.postValue(
                        liveData.value?.copy(
                            devisList = emptyList(),
                            refresh = false,
                            error = true
                        )
                    )
                }

                override fun onResponse(response: List<Devis>) {
                    liveData.postValue(
                        liveData.value?.copy(
                            devisList = response,
                            refresh = false
                        )
                    )
                }
            },
            forceReload = forceReload
        )
    }
}
