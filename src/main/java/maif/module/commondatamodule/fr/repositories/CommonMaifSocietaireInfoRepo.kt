/*
 * Triggers getPersonSocietaire, getMemberData and getFoyer on three repositories built from one
 * Context. Only getPersonSocietaire receives the caller's optional callback, always with true as
 * its first argument. The other two calls get no callback. Each method builds fresh repository
 * instances on every call.
 */
package maif.module.commondatamodule.fr.repositories

import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerRepository
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireRepository
import android.content.Context
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import repositories.MaifPersonSocietaireRepository

class CommonMaifSocietaireInfoRepo (private val context: Context){

    fun fetchAllMaifData(callbackPerson: MRequestCallback? = null){
        MaifPersonSocietaireRepository(context).getPersonSocietaire(true, callbackPerson)
        MaifSocietaireRepository(context).getMemberData()
        MaifFoyerRepository(context).getFoyer()
    }

    /**
     * Makes the same calls in the same order as fetchMaifDataAll does.
     */
    fun fetchMaifPersonPotentiel(callbackPerson: MRequestCallback? = null){
        MaifPersonSocietaireRepository(context).getPersonSocietaire(true, callbackPerson)
        MaifSocietaireRepository(context).getMemberData()
        MaifFoyerRepository(context).getFoyer()
    }

    /**
     * Reverses the order, so getFoyer runs first and getPersonSocietaire, the call with the
     * callback, runs last.
     */
    fun fetchMaifVieInfos(callbackPerson: MRequestCallback? = null){
        MaifFoyerRepository(context).getFoyer()
        MaifSocietaireRepository(context).getMemberData()
        MaifPersonSocietaireRepository(context).getPersonSocietaire(true, callbackPerson)
    }
}
