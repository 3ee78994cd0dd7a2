/*
 * Loads the devis list through DevisRepository and publishes each load as a DevisUniverseListState
 * on liveData. Observers first get a refreshing state, then either the received list or an empty
 * list flagged as an error.
 */
package fr.gartania.digital.dorvavia.devis.universe

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.gartania.digital.dorvavia.devis.repository.DevisRepository
import fr.gartania.digital.dorvavia.devis.repository.DevisRepositoryCallback
import fr.gartania.digital.dorvavia.model.devis.Devis

class DevisUniverseListViewModel(val context: Context) : ViewModel() {
    val liveData = MutableLiveData<DevisUniverseListState>()

    fun getDevisList(forceReload: Boolean = false) {
        // Posted before the request so observers can show progress at once, with error cleared so
        // an earlier failure does not linger.
        liveData.postValue(DevisUniverseListState(refresh = true, error = false))
        DevisRepository.getDevisList(
            context,
            object : DevisRepositoryCallback<List<Devis>> {
                override fun onResponse(response: List<Devis>) {
                    // liveData.value can still be null here because postValue delivers later on
                    // the main thread, so the fallback state gives copy something to start from.
                    liveData.postValue(
                        (liveData.value ?: DevisUniverseListState(refresh = true, error = false))
                            .copy(devisList = response, refresh = false)
                    )
                }

                override fun onError() {
                    liveData.postValue(
                        (liveData.value ?: DevisUniverseListState(refresh = true, error = false))
                            .copy(devisList = listOf(), refresh = false, error = true)
                    )
                }
            }, forceReload
        )
    }
}
