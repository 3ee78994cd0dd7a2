/*
 * Fetches a view configuration by screen id through Retrofit and hands the caller a ready
 * fragment. A successful reply with a body produces an IhmGeneratorBlankFragment. A network
 * failure or an unsuccessful HTTP status produces an IhmGeneratorErrorFragment built from the id,
 * label and toolbar flag.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home.ihm_generator

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV1ConfigurationVueResponseEntity
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.sinistre_space_home.getApiIhmVueConfigurationV1Id
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IhmGeneratorBuilder {


    interface IhmGeneratorCallback {
        fun fragmentGenerated(fragment: Fragment)
        fun fragmentGeneratedError(fragment: Fragment)
    }

    companion object {

        /**
         * Returns at once; the callback fires later, when Retrofit delivers the reply.
         */
        fun openIhmBuilderV1(activity: AppCompatActivity, idScreen: String, label: String, showToolbar: Boolean, callback: IhmGeneratorCallback) {
            RetrofitServiceManager(activity).getApiIhmVueConfigurationV1Id(idScreen, object: Callback<IhmVueV1ConfigurationVueResponseEntity> {
                override fun onFailure(call: Call<IhmVueV1ConfigurationVueResponseEntity>, t: Throwable) {
                    callback.fragmentGeneratedError(IhmGeneratorErrorFragment.newInstance(idScreen, label, showToolbar))
                }

                override fun onResponse(
                    call: Call<IhmVueV1ConfigurationVueResponseEntity>,
                    response: Response<IhmVueV1ConfigurationVueResponseEntity>
                ) {
                    if (response.isSuccessful) {
                        // A successful reply with a null body returns here, so the caller receives
                        // neither callback.
                        val configuration = response.body() ?: return
                        // label is not passed on, so the screen's toolbar title comes from the
                        // configuration's own label.
                        callback.fragmentGenerated(IhmGeneratorBlankFragment.newInstance(configuration, showToolbar))
                    } else {
                        callback.fragmentGeneratedError(IhmGeneratorErrorFragment.newInstance(idScreen, label, showToolbar))
                    }
                }
            })

        }
    }
}
