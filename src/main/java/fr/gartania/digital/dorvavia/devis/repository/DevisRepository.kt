/*
 * Serves the devis list from the list cached in AppData, and fetches it over the network only when
 * that cache is empty, flagged for reload or a reload is forced. Network answers write the cache
 * and the reload flag, so the next call knows whether to fetch again. A 404 counts as an empty
 * list, while any other failure clears the cache, sets the flag and calls the listener's onError.
 * Edits and removals of single devis go straight to AppData.
 */
package fr.gartania.digital.dorvavia.devis.repository

import android.content.Context
import fr.gartania.digital.dorvavia.model.devis.Devis
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.AppData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object DevisRepository {

    //========================================================================================
    //region Attributes ...
    //========================================================================================
    fun getDevisList(): List<Devis> = AppData.getInstance().devisList

    fun setDevisList(devisList: List<Devis>) = AppData.getInstance().setDevisList(devisList)

    fun getReloadDevis(): Boolean = AppData.getInstance().reloadDevis

    fun setReloadDevis(reloadDevis: Boolean) = AppData.getInstance().setReloadDevis(reloadDevis)
    //endregion


    //========================================================================================
    //region Public methods ...
    //========================================================================================
    fun getDevisList(
        context: Context,
        listener: DevisRepositoryCallback<List<Devis>>,
        forceReload: Boolean = false
    ) {
        val devisList = getDevisList()
        // Example: a non-empty cache with reloadDevis false and forceReload false answers at once
        // without a request; an empty cache always triggers a fetch, so an empty list stored after
        // a 404 never counts as a cache hit.
        if (devisList.isNotEmpty() && !getReloadDevis() && !forceReload) {

            // Devis come from the cache
            listener.onResponse(devisList)
        } else {

            // Get Devis
            RetrofitServiceManager(context).getDevisList(object : Callback<List<Devis>> {
                override fun onResponse(
                    call: Call<List<Devis>>,
                    response: Response<List<Devis>>
                ) {
                    val devis: List<Devis>? = response.body()
                    // A successful response with a body is stored, a 404 falls to the last branch,
                    // and any other status or a null body goes to onError.
                    if (response.isSuccessful && devis != null && response.code() != 404) {

                        // Update devis list and reload given
                        setDevisList(devis.toMutableList())
                        listener.onResponse(devis)
                        // The flag is cleared only after the listener has run, so a listener that
                        // reads it still sees the earlier value.
                        setReloadDevis(false)

                    } else if (response.code() != 404) {
                        onError(listener)
                        setReloadDevis(true)
                    } else {

                        // Update devis list and reload given
                        setDevisList(ArrayList())
                        setReloadDevis(false)
                        // Here the flag is cleared before notifying, unlike the success branch.
                        listener.onResponse(emptyList())
                    }
                }

                // A request that never gets a response goes through onError too, leaving an empty
                // cache and a set flag, so the next call fetches again.
                override fun onFailure(call: Call<List<Devis>>, t: Throwable) {

                    // Set errors
                    onError(listener)
                }
            })
        }
    }
    //endregion


    //========================================================================================
    //region Private methods ...
    //========================================================================================
    private fun onError(listener: DevisRepositoryCallback<List<Devis>>) {

        // Set devis list empty
        setDevisList(ArrayList())

        // Send errors to listener
        listener.onError()
        // With the flag set, the next getDevisList call fetches even if the cache were refilled in
        // the meantime.
        setReloadDevis(true)
    }
    //endregion


    fun updateDevis(updatedDevis: Devis) {
        AppData.getInstance().updateDevis(updatedDevis)
    }

    /**
     * Removal is keyed by numeroIdentifiantCvt; what happens when no cached devis matches depends
     * on AppData.
     */
    fun removeDevis(numeroIdentifiantCvt: String) {
        AppData.getInstance().removeDevis(numeroIdentifiantCvt)
    }
}
