/*
 * Fetches timeline pages and updates card labels over the network, and can also load a timeline
 * from bundled raw JSON. Each public network method builds a new RetrofitServiceManager from the
 * held context and passes it to a private overload. That overload creates the TimelineApi service
 * against the back-mobile base URL and enqueues the call, so the result comes back asynchronously
 * through the caller's Callback. The raw JSON reader runs synchronously, parses the file with Gson
 * and returns only its data.
 */
package fr.gartania.digital.dorvavia.timeline.repositories

import jalnelix.maif.com.repositories.maif_backmobile.BackMobileClient
import android.content.Context
import com.google.gson.Gson
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.backmobile.timeline.apis.TimelineApi
import fr.gartania.digital.dorvavia.backmobile.timeline.models.EtiquetteEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.FilEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.TimelineEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.TimelineResponseEntity
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import java.io.IOException
import retrofit2.Callback

class TimelineRepository(val context: Context) {

    /**
     * Offset and limit go straight into the request; with no limit given, a call at offset 0 sends
     * offset 0 and limit 3.
     */
    fun getTimeline(filEntity: FilEntity, offset: Int, limit: Int = 3, callback: Callback<TimelineResponseEntity>) {
        getTimeline(RetrofitServiceManager(context), filEntity, offset, limit, callback)
    }

    @Throws(IOException::class)
    fun readRawJson(filEntity: FilEntity): TimelineEntity {
        // Used as an expression without else, so the compiler requires these branches to cover
        // every FilEntity value.
        val rawFile = when (filEntity) {
            FilEntity.epingle -> R.raw.timeline_v1_epingle
            FilEntity.defaut -> R.raw.timeline_v1_default
        }
        // use closes the reader, and with it the resource stream, even when readText throws.
        val jsonString = context.resources.openRawResource(rawFile)
            .bufferedReader()
            .use { it.readText() }

        // The raw file must have the shape of a full TimelineResponseEntity; the wrapper is
        // dropped and only data is returned.
        return Gson().fromJson(jsonString, TimelineResponseEntity::class.java).data
    }

    fun updateCardStatus(
        cardId: String,
        etiquetteEntity: EtiquetteEntity,
        callback: Callback<Any>
    ) {
        updateCardStatus(RetrofitServiceManager(context), cardId, etiquetteEntity, callback)
    }

    private fun getTimeline(manager: RetrofitServiceManager, filEntity: FilEntity, offset: Int, limit: Int, callback: Callback<TimelineResponseEntity>) {
        // The client and service are rebuilt on every call, and the base URL is read again from
        // the environment singleton each time.
        val api = BackMobileClient.getApiClient(manager.context, MaifEnvironment.getInstance().baseURLBackMobile()).createService(TimelineApi::class.java)
        manager.enqueue(api.getApiTimelineV1TimelineFilId(filEntity, offset, limit), callback)
    }

    private fun updateCardStatus(
        manager: RetrofitServiceManager,
        cardId: String,
        etiquetteEntity: EtiquetteEntity,
        callback: Callback<Any>
    ) {
        val api = BackMobileClient.getApiClient(manager.context, MaifEnvironment.getInstance().baseURLBackMobile()).createService(TimelineApi::class.java)
        manager.enqueue(api.putApiTimelineV1TimelineCartesCarteIdEtiquettesEtiquette(cardId, etiquetteEntity), callback)
    }
}
