/*
 * Adds timeline requests to RetrofitServiceManager; each builds a call on a service from
 * getTimelinecardsService and passes it, with the caller's Callback, to the manager's enqueue.
 */
package fr.gartania.digital.dorvavia.timeline

import fr.gartania.digital.dorvavia.model.timeline.AllTimeline
import fr.gartania.digital.dorvavia.model.timeline.TimelineCard
import fr.gartania.digital.dorvavia.model.timeline.TimelineCardCommands
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonAppService
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import okhttp3.ResponseBody
import retrofit2.Callback

fun RetrofitServiceManager.getTimelineMockCards(listener: Callback<AllTimeline>) {
    // The page number is read from AllTimeline.timelineInfo when the call is built, not when it
    // runs.
    val call = getTimelinecardsService().getTimelineCardsFromMock(
        NumSocUtils.getIdSiebel(this.context),
        AllTimeline.timelineInfo.currenPage
    )
    this.enqueue(call, listener)
}

/**
 * Creates a new service on every call, and the !! throws NullPointerException if getClient returns
 * null.
 */
fun getTimelinecardsService(): CommonAppService = RetrofitClient.getClient()!!.create(
    CommonAppService::class.java
)

fun RetrofitServiceManager.updateTimelineCard(card: TimelineCard, updates: TimelineCardCommands, listener: Callback<ResponseBody>) {
    val update = getTimelinecardsService().updateTimelineCard(card.personId, card.cardId, updates)
    this.enqueue(update, listener)
}
