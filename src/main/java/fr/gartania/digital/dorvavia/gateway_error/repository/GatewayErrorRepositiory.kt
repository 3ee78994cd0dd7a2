/*
 * Wraps the fetcher's screen-info lookup in a two-method callback. A non-null result goes to
 * onResponse. A null result and a failed fetch both end in onError, with no detail passed on.
 */
package fr.gartania.digital.dorvavia.gateway_error.repository

import android.content.Context
import fr.gartania.digital.dorvavia.model.GatewayError.IzanamiFeatureMaintenanceEntity
import fr.gartania.digital.dorvavia.utils.MaifFetcher

object GatewayErrorRepositiory {

    fun getScreenInfo(context: Context, listener: GatewayErroRepositoryCallback<IzanamiFeatureMaintenanceEntity>) {
        MaifFetcher(context).getScreenInfos({ result: IzanamiFeatureMaintenanceEntity?->
            if (result != null) {
                listener.onResponse(result)
            } else {
                onGetScreenInfoErrorOrEmpty(listener)
            }
        }, {
            onGetScreenInfoErrorOrEmpty(listener)
        })
    }

    private fun onGetScreenInfoErrorOrEmpty(listener: GatewayErroRepositoryCallback<IzanamiFeatureMaintenanceEntity>) {
        listener.onError()
    }

    /**
     * Declared contravariant (in T), so a callback written for a supertype of the entity can be
     * passed wherever this entity's callback is expected.
     */
    interface GatewayErroRepositoryCallback <in T> {
        fun onResponse(response: T)

        fun onError()
    }
}
