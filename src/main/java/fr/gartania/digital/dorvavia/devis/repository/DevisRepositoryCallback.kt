package fr.gartania.digital.dorvavia.devis.repository

/**
 * Interface to manage the getDevisList() responses
 */
interface DevisRepositoryCallback<T> {

    /**
     * Callback for responses the repository
     *
     * @param response the object responses
     */
    fun onResponse(response: T)

    /**
     * Callback for errors the repository
     */
    fun onError()
}
