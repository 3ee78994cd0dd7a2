/*
 * Runs three Cozy account requests through MaifCozyRepository and publishes their outcomes as one
 * CozyAccountState in liveData. Each method issues one request with an MRequestCallback, and every
 * callback posts a copy of the current state with its own flag, errorApiCozy, and etape set to
 * "create", "connect" or "login". On success, createCozyAccount passes the created client to
 * CozyAuthentifManager.createCozyUser, and loginToCozyAccesConnect passes the returned tokens to
 * createCozyUserToken. connectToCozy reads CozyAuthentifManager.userSaved and
 * MaifCozyDataInstance.infoAccesAuthConnect, so it sends nothing until an access token is stored
 * there. Updates use postValue, so callbacks may post from any thread.
 */
package fr.gartania.digital.dorvavia.cozy

import jalnelix.maif.com.models.maif_models.CozyAccount
import jalnelix.maif.com.models.maif_models.CozyAccountConnectRequest
import jalnelix.maif.com.models.maif_models.CozyAccountConnectResponse
import jalnelix.maif.com.models.maif_models.CozyAuthAcces
import jalnelix.maif.com.models.maif_models.CozyInfoCreate
import jalnelix.maif.com.repositories.maif_cozy.MaifCozyDataInstance
import jalnelix.maif.com.repositories.maif_cozy.MaifCozyRepository

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback

import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.authentif.CozyAuthentifManager
import fr.gartania.digital.dorvavia.utils.Preferences

import okhttp3.ResponseBody

import repositories.MaifPersonDataInstance

import retrofit2.Response

/**
 * The Context is kept for the ViewModel's lifetime and used to build a new MaifCozyRepository on
 * every call.
 */
class CozyAccountsViewModel(val context : Context) : ViewModel() {


    /**
     * Each update copies the current value, so fields a callback does not set keep their earlier
     * values across steps.
     */
    val liveData = MutableLiveData(CozyAccountState())

    /**
     * Sets connected and errorApiCozy, with etape "connect"; every failure path posts the same
     * state regardless of HTTP code.
     */
    fun connectToCozy(){

        var token =Preferences.getNotificationToken(context)

        val registrationToken = CozyAuthentifManager.userSaved?.getRegistrationAccessToken()
        // A missing saved user and an empty string both become null, so the request never carries
        // an empty client secret or client id.
        val clientSecret = if (CozyAuthentifManager.userSaved?.getClientSecret().isNullOrEmpty()) null else CozyAuthentifManager.userSaved?.getClientSecret()
        val client_id = if (CozyAuthentifManager.userSaved?.getClientId().isNullOrEmpty()) null else CozyAuthentifManager.userSaved?.getClientId()

        // the first constructor parameter keeps its default value
        val request = CozyAccountConnectRequest(notificationDeviceToken = token, clientSecret = clientSecret, clientId = client_id)
        // Without a stored access token the request is skipped entirely and liveData is not
        // updated.
        MaifCozyDataInstance.infoAccesAuthConnect?.access_token?.let {
            MaifCozyRepository(context)
                .checkAccountcozyConnection(request, registrationToken,
                    it,object : MRequestCallback() {
                        override fun onRequestError(error: Throwable) {
                            liveData.postValue(liveData.value?.copy(connected = false, errorApiCozy = true, etape = "connect"))
                        }

                        override fun onRequestSucces(response: Any) {
                            liveData.postValue(liveData.value?.copy(connected = true, errorApiCozy = false, etape = "connect"))
                            val data = response  as CozyAccountConnectResponse
                        }

                        override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                            if (response.code() == 404) {
                                liveData.postValue(liveData.value?.copy(connected = false, errorApiCozy = true, etape = "connect"))
                            } else {
                                liveData.postValue(liveData.value?.copy(connected = false, errorApiCozy = true, etape = "connect"))
                            }
                        }
                    })
        }

    }


    /**
     * Sets created and errorApiCozy, with etape "create"; the failure case also shows a short
     * toast.
     */
    fun createCozyAccount(){

            MaifCozyRepository(context)
                .createAccountcozy(
                    CozyAccount( MaifPersonDataInstance.person?.coordonnees?.email),
                    object : MRequestCallback() {
                        override fun onRequestError(error: Throwable) {
                           Toast.makeText(context, "Error create Cozy", Toast.LENGTH_SHORT).show()
                            liveData.postValue(liveData.value?.copy(created = false, errorApiCozy = true, etape = "create"))
                        }

                        override fun onRequestSucces(response: Any) {

                                liveData.postValue(liveData.value?.copy(created = true, errorApiCozy = false, etape = "create"))


                            // The state is posted before this cast, so it is already published
                            // even if the response has another type and the cast throws.
                            val data = response  as CozyInfoCreate
                            CozyAuthentifManager.createCozyUser(context, data)
                        }

                        override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                            // A 200 or 201 arriving through the error-response path still counts
                            // as a created account; any other code marks an API error.
                            if (response.code() == 200 || response.code() == 201) {
                                liveData.postValue(liveData.value?.copy(created = true, errorApiCozy = false, etape = "create"))
                            } else {
                                liveData.postValue(liveData.value?.copy(created = false, errorApiCozy = true, etape = "create"))

                            }
                        }
                    })

    }

    /**
     * Sets auth_logged and errorApiCozy, with etape "login".
     */
    fun loginToCozyAccesConnect(){
        // The refresh token of the legacy saved user is exchanged for Cozy access; with no saved
        // user or no refresh token, nothing is requested and the state is left unchanged.
        AuthentifManager.getUserSaved()?.refreshToken?.let {
            MaifCozyRepository(context)
                .connectToAuthcozy(it, object : MRequestCallback() {
                    override fun onRequestError(error: Throwable) {
                        liveData.postValue(liveData.value?.copy(auth_logged = false, errorApiCozy = true, etape = "login"))
                    }

                    override fun onRequestSucces(response: Any) {

                        liveData.postValue(liveData.value?.copy(auth_logged = true, errorApiCozy = false, etape = "login"))
                        // On success, the returned access and refresh tokens are handed to
                        // CozyAuthentifManager after the state is posted.
                        val data = response  as CozyAuthAcces
                        CozyAuthentifManager.createCozyUserToken(context,
                            data.access_token, data.refresh_token,  data.access_token
                        )

                    }

                    override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                        if (response.code() == 404) {
                            liveData.postValue(liveData.value?.copy(auth_logged = false, errorApiCozy = true, etape = "login"))
                        } else {
                            liveData.postValue(liveData.value?.copy(auth_logged = false, errorApiCozy = true, etape = "login"))
                        }
                    }
                })
        }



    }


}
