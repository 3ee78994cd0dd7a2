/*
 * Asks RetrofitServiceManager for the consent settings and passes the Retrofit result on to a
 * ConsentementCallback: a failed call goes to onFailure with its Throwable, and any received
 * response goes to onSuccess with its body.
 */
package fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.repository

import android.content.Context
import fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.model.ConsentementCallback
import fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.model.PersonConstementResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ConsentementRepository {
    fun getAllConsentementsettings(context: Context?,callback: ConsentementCallback) {
        // The !! throws a NullPointerException when context is null, so no request is sent in that
        // case.
        context!!.apply {
            RetrofitServiceManager(this).getConsentementSettings(
                object : Callback<PersonConstementResponse> {
                    override fun onFailure(call: Call<PersonConstementResponse>, t: Throwable) {
                        callback.onFailure(t)
                    }

                    override fun onResponse(
                        call: Call<PersonConstementResponse>,
                        response: Response<PersonConstementResponse>
                    ) {
                        // Error HTTP statuses also arrive here, and body() is then null, so
                        // callers must handle a null result in onSuccess.
                        callback.onSuccess(response.body())
                    }
                })
        }
    }
}
