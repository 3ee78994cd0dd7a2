package fr.gartania.digital.dorvavia.cozy

import jalnelix.maif.com.models.maif_models.NESTOR_STATUS
import jalnelix.maif.com.models.maif_models.NestorMigrationStatus
import jalnelix.maif.com.repositories.maif_cozy.LoginNestor
import jalnelix.maif.com.repositories.maif_cozy.MaifCozyNestorRepository
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Holds its own state, separate from the timer model, though both use NestorMigrationState.
 */
class NestorMigrationViewModel(val context:Context) : ViewModel() {

    /**
     * Every update copies the current state, so fields set by one call, such as logged, survive
     * the other calls.
     */
    val liveData = MutableLiveData(NestorMigrationState())

    private var latestState = liveData.value

    @Synchronized
    private fun postState(change: (NestorMigrationState) -> NestorMigrationState) {
        latestState = latestState?.let(change)
        liveData.postValue(latestState)
    }


    fun acceptorRefuseMigrationStatus(status: NestorMigrationStatus){
        MaifCozyNestorRepository(context).acceptOrRefuseMigratedToNestor(status,object : MRequestCallback() {
            override fun onRequestError(error: Throwable) {
                postState { it.copy(errorApi = true) }
            }

            // Both success overloads set the same state, whichever one the repository calls.
            override fun onRequestSucces() {
                postState { it.copy(errorApi = false, refusedOrAccepted = true) }
            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                postState { it.copy(errorApi = true) }
            }

            override fun onRequestSucces(response: Any) {
                postState { it.copy(errorApi = false, refusedOrAccepted = true) }
            }

        })
    }

    fun checkMigrationStatus(){
        MaifCozyNestorRepository(context).checkIfUserMigratedToNestor(object : MRequestCallback() {
            override fun onRequestError(error: Throwable) {
                // Failure only flags errorApi; the last known status_migration is kept.
                postState { it.copy(errorApi = true
                    ) }

            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                // A 404 is read as not migrated. Any other error response flags errorApi
                // and keeps the previous status.
                if(response.code() == 404)
                    postState { it.copy(status_migration = NESTOR_STATUS.NOT_MIGRATED,errorApi = false) }
                else{
                    postState { it.copy(
                        errorApi = true) }
                }

            }

            override fun onRequestSucces(response: Any) {
                val status = response as NestorMigrationStatus
                postState { it.copy(status_migration = status.status,errorApi = false) }
            }
        })
    }



    /**
     * Error paths leave logged untouched, so a true from an earlier login stays.
     */
    fun loginToNestor(loginNestor: LoginNestor){
        MaifCozyNestorRepository(context).loginToNestor(loginNestor,object : MRequestCallback() {
            override fun onRequestError(error: Throwable) {
                postState { it.copy(errorApi = true
                ) }

            }

            override fun onRequestSucces() {
                postState { it.copy(
                    errorApi = false,
                    logged = true
                ) }
            }

            override fun onRequestSucces(response: Any) {
                postState { it.copy(
                    errorApi = false,
                    logged = true
                ) }
            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                postState { it.copy(
                    errorApi = true
                ) }
            }

        })
    }

    fun NestorMigrationViewModel() {}
}
