/*
 * Holds the gateway error screen state in one LiveData and refreshes it through a repository
 * callback: the loader flag is raised first, then the fetched entity, or a default built locally
 * on failure, replaces izanamieEntity.
 */
package fr.gartania.digital.dorvavia.gateway_error

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.gartania.digital.dorvavia.gateway_error.repository.GatewayErrorRepositiory
import fr.gartania.digital.dorvavia.model.GatewayError.IzanamiFeatureMaintenanceEntity
import fr.gartania.digital.dorvavia.model.GatewayError.ScreenInfos

/**
 * Loads the screen content once per call. Every result, success or failure, clears showLoader.
 */
class GatewayErrorViewModel(val context: Context) : ViewModel() {

    val liveData = MutableLiveData(ScreenInfos())
    fun getScreenInfos(){
        liveData.postValue(liveData.value?.copy(showLoader = true))
        GatewayErrorRepositiory.getScreenInfo(context,object : GatewayErrorRepositiory.GatewayErroRepositoryCallback<IzanamiFeatureMaintenanceEntity>{
            override fun onError() {
                // A failed fetch still gives the screen content, built from context, so the view
                // never stays without an entity after loading.
                val defaultScreenInfo = GatewayErrorUtil.buildDefaultScreen(context)
                liveData.postValue(liveData.value?.copy(izanamieEntity =  defaultScreenInfo,showLoader = false))

            }

            override fun onResponse(response: IzanamiFeatureMaintenanceEntity) {
                liveData.postValue(liveData.value?.copy(izanamieEntity = response,showLoader = false))

            }

        })
    }
}
