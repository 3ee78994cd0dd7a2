/*
 * Loads the user's timeline cards from remote services, merges each page into the shared static
 * state in AllTimeline.timelineInfo, and publishes the outcome as TimelineState through LiveData.
 * getTimeline and getTimelineVTwo first check for a network, then send the request. A successful
 * response goes through reinitDataTimeline, which splits the cards into pinned, not pinned, today
 * and yesterday lists before isLoading = false and isSucces = true are posted. In getTimelineVTwo,
 * a 400 or 401 starts a token refresh, which then re-issues the request. setCardStatus and
 * setCardStatusVTwo send a READ command for a single card.
 */
package fr.gartania.digital.dorvavia.timeline

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import pelvezo.maif.com.frameworkapi.api_server.models.MRequest
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClientCozy
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalQueryManager
import pelvezo.maif.com.frameworkapi.api_server.retrofit.executeQuery

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.CozyAuthentifManager
import fr.gartania.digital.dorvavia.cozy_account_manager.CozyInfoConnect
import fr.gartania.digital.dorvavia.cozy_account_manager.CozyRepositoryAccountManager
import fr.gartania.digital.dorvavia.model.timeline.AllTimeline
import fr.gartania.digital.dorvavia.model.timeline.TIMELINE_ACTION_TYPE
import fr.gartania.digital.dorvavia.model.timeline.TimelineCard
import fr.gartania.digital.dorvavia.model.timeline.TimelineCardCommands
import fr.gartania.digital.dorvavia.model.timeline.TimelineItem
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.Util

import java.util.HashMap

import okhttp3.ResponseBody

import org.threeten.bp.LocalDate

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TimelineViewModel(val context: Context) : ViewModel(){
    /**
     * Seeded with a default TimelineState so the value?.copy(...) calls below have a non-null
     * base; each update copies the current state and changes only the named flags.
     */
    private val liveData = MutableLiveData<TimelineState>(TimelineState())
    /**
     * Exposes the mutable instance itself, so observers subscribe to the same object that the
     * request callbacks post into.
     */
    fun getLiveData() = liveData

    /**
     * The API level requirement is inherited from reinitDataTimeline, which this method calls on
     * success.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getTimeline(){
        // Without a network no request is made, and the state gets the same isLoading = true that
        // the failure branches below post.
        if (!Util.hasNetwork(context)){
            liveData.postValue(liveData.value?.copy(isLoading = true))
        } else {
            val retrofitManager = RetrofitServiceManager(context)
            // Updates use postValue rather than setValue, so they work from whichever thread the
            // callback runs on.
            retrofitManager.getTimelineMockCards(object : Callback<AllTimeline> {
                override fun onFailure(call: Call<AllTimeline>, t: Throwable) {
                    liveData.postValue(liveData.value?.copy(isLoading = true))
                }

                override fun onResponse(
                    call: Call<AllTimeline>,
                    response: Response<AllTimeline>
                ) {
                    // The null body is tested before isSuccessful, so a 2xx response with an empty
                    // body, such as a 204, posts isLoading = true, and the !! on the success
                    // branch cannot throw.
                    if (response.body() == null){
                        liveData.postValue(liveData.value?.copy(isLoading = true))
                    } else if (response.isSuccessful){
                        reinitDataTimeline(response.body()!!)
                        liveData.postValue(liveData.value?.copy(isLoading = false, isSucces = true))
                    } else {
                        liveData.postValue(liveData.value?.copy(isLoading = true))
                    }
                }

            })

        }
    }

    fun getTimelineVTwo(){
        // The page index is read from shared static state when the call starts, so every re-issue
        // after a token refresh reads it again.
        val currentPage = AllTimeline.timelineInfo.currenPage

        // Callback used to recall the timeline request when the tokens have been refreshed
        val refreshCallback = object : MRequestCallback() {
            // When the refresh itself fails, the full account process runs. Only its success
            // re-issues the timeline request; its failure shows a toast and leaves liveData
            // unchanged.
            override fun onRequestError(errorResponse: Throwable) {
                super.onRequestError(errorResponse)

                // if refresh failed, start process to get new tokens
                val listener = object : CozyRepositoryAccountManager.CozyAccountManagerProcessListener {
                    override fun processFinishedFail() {
                        Toast.makeText(CozyRepositoryAccountManager.getContext(), "Error create account", Toast.LENGTH_SHORT).show()
                    }

                    override fun processFinishedSucces() {
                        getTimelineVTwo()
                        Toast.makeText(CozyRepositoryAccountManager.getContext(), "Succes create account", Toast.LENGTH_SHORT).show()
                    }
                }
                CozyRepositoryAccountManager.startCozyAccountManagerProcess(
                    this@TimelineViewModel.context,
                    listener)
            }
            // The success payload is cast to CozyInfoConnect, and any other type throws here. If
            // the account manager has no context, nothing is stored, but the request is still
            // re-issued. No retry count is kept, so every later 400 or 401 starts another refresh
            // round.
            override fun onRequestSucces(successResponse: Any) {
                super.onRequestSucces(successResponse)
                val cozyInfoConnect = successResponse as CozyInfoConnect

                // save cozy infos
                CozyRepositoryAccountManager.getContext()?.let {
                    CozyAuthentifManager.createCozyUserNotifInfos(it,
                        cozyInfoConnect
                    )
                }

                // call getTimelineVTwo() again
                getTimelineVTwo()
            }
        }

        // Same network gate as getTimeline, with the same isLoading = true result.
        if (!Util.hasNetwork(context)){
            liveData.postValue(liveData.value?.copy(isLoading = true))
        } else {
            CozyRepositoryAccountManager.getCozyTimelineOld(currentPage, object :
                MRequestCallback() {
                override fun onRequestError(errorResponse: Throwable) {
                    liveData.postValue(liveData.value?.copy(isLoading = true))
                }

                // The 400/401 test comes first, so token expiry triggers a refresh whatever the
                // body holds. For any other code, a null body or a non-2xx status posts isLoading
                // = true; for example, a 500 with a body takes the !isSuccessful branch.
                override fun onRequestErrorResponse(errorResponse: Response<ResponseBody>) {
                    // If COZY tokens expired
                    if (errorResponse.code() == 400 || errorResponse.code() == 401) {
                        CozyRepositoryAccountManager.refreshCozyToken(refreshCallback)
                    } else if (errorResponse.body() == null) {
                        liveData.postValue(liveData.value?.copy(isLoading = true))
                    } else if (!errorResponse.isSuccessful) {
                        liveData.postValue(liveData.value?.copy(isLoading = true))
                    } else {
                        // If COZY tokens expired
                        if (errorResponse.code() == 400 || errorResponse.code() == 401) {
                            CozyRepositoryAccountManager.refreshCozyToken(refreshCallback)
                        }
                    }
                }

                @RequiresApi(Build.VERSION_CODES.O)
                override fun onRequestSucces(successResponse: Any) {
                    // The shared lists are rebuilt before the state is posted, so observers that
                    // react to isSucces already see the new page in AllTimeline.timelineInfo.
                    reinitDataTimeline(successResponse as AllTimeline)
                    liveData.postValue(liveData.value?.copy(isLoading = false, isSucces = true))
                }

            })
        }
    }

    /**
     * Follows the same request, refresh and retry flow as getTimelineVTwo, except that both of its
     * retry paths call getTimelineVTwo instead of this method.
     */
    fun getTimelineVTwoOld(){
        NumSocUtils.getIdSiebel(context)
        val currentPage = AllTimeline.timelineInfo.currenPage

        // Callback used to recall the timeline request when the tokens have been refreshed
        val refreshCallback = object : MRequestCallback() {
            override fun onRequestError(errorResponse: Throwable) {
                super.onRequestError(errorResponse)

                // if refresh failed, start process to get new tokens
                val listener = object : CozyRepositoryAccountManager.CozyAccountManagerProcessListener {
                    override fun processFinishedFail() {
                        Toast.makeText(CozyRepositoryAccountManager.getContext(), "Error create account", Toast.LENGTH_SHORT).show()
                    }

                    override fun processFinishedSucces() {
                        // A retry after a successful account process goes through getTimelineVTwo,
                        // not getTimelineVTwoOld.
                        getTimelineVTwo()
                        Toast.makeText(CozyRepositoryAccountManager.getContext(), "Succes create account", Toast.LENGTH_SHORT).show()
                    }
                }
                CozyRepositoryAccountManager.startCozyAccountManagerProcess(
                    this@TimelineViewModel.context,
                    listener)
            }
            override fun onRequestSucces(successResponse: Any) {
                super.onRequestSucces(successResponse)
                val cozyInfoConnect = successResponse as CozyInfoConnect

                // save cozy infos
                CozyRepositoryAccountManager.getContext()?.let {
                    CozyAuthentifManager.createCozyUserNotifInfos(it,
                        cozyInfoConnect
                    )
                }

                // call getTimelineVTwo() again
                getTimelineVTwo()
            }
        }

        if (!Util.hasNetwork(context)){
            liveData.postValue(liveData.value?.copy(isLoading = true))
        } else {
            CozyRepositoryAccountManager.getCozyTimelineOld(currentPage, object :
                MRequestCallback() {
                override fun onRequestError(errorResponse: Throwable) {
                    liveData.postValue(liveData.value?.copy(isLoading = true))
                }

                override fun onRequestErrorResponse(errorResponse: Response<ResponseBody>) {
                    // If COZY tokens expired
                    if (errorResponse.code() == 400 || errorResponse.code() == 401) {
                        CozyRepositoryAccountManager.refreshCozyToken(refreshCallback)
                    } else if (errorResponse.body() == null) {
                        liveData.postValue(liveData.value?.copy(isLoading = true))
                    } else if (!errorResponse.isSuccessful) {
                        liveData.postValue(liveData.value?.copy(isLoading = true))
                    } else {
                        // If COZY tokens expired
                        if (errorResponse.code() == 400 || errorResponse.code() == 401) {
                            CozyRepositoryAccountManager.refreshCozyToken(refreshCallback)
                        }
                    }
                }

                @RequiresApi(Build.VERSION_CODES.O)
                override fun onRequestSucces(successResponse: Any) {
                    // Success handling matches getTimelineVTwo: the shared lists are rebuilt
                    // first, then the success state is posted.
                    reinitDataTimeline(successResponse as AllTimeline)
                    liveData.postValue(liveData.value?.copy(isLoading = false, isSucces = true))
                }

            })
        }
    }

    /**
     * Merges one page into the static timelineInfo. allTimeline holds only the latest page,
     * not-pinned items accumulate across pages, and the today and yesterday lists are recomputed
     * over everything accumulated. For example, page 1 with 3 not-pinned cards and page 2 with 2
     * gives a list of 5, and both day lists are filtered from those 5. Both sorted lists are null
     * when getData() is null.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun reinitDataTimeline(response : AllTimeline){
        //First sort and save all the cards items (epinglee and not epinglee);
        val resultPinglee = response.getData()?.let { TimelineUtil.sortTimelineCardsIntoEpingleeItems(it) }
        val resultNotEpinglee = response.getData()?.let { TimelineUtil.sortTimelineCardNotEpingleeItems(it) }
        AllTimeline.timelineInfo.timelinePagination = response.getPage()
        AllTimeline.timelineInfo.allTimeline = response.getData()?.toMutableList()
        // The pinned list is replaced only while the stored one exists and is empty; the == true
        // keeps a null list null. Once the list is filled, later pages do not overwrite it.
        if (AllTimeline.timelineInfo.listOfEelementsEpinglees?.isEmpty() == true){
            AllTimeline.timelineInfo.listOfEelementsEpinglees = resultPinglee?.toMutableList()
        }
        // Nothing is appended when getData() is null or the stored list is null.
        resultNotEpinglee?.let { AllTimeline.timelineInfo.listOfEelementsNotEpinglees?.addAll(it) }

        // Sort today timeline cards
        val currentDate = LocalDate.now()
        val todayCards = AllTimeline.timelineInfo.listOfEelementsNotEpinglees?.let {
            TimelineUtil.sortTimelineTodayCards(it, currentDate)
        }

        // Sort yesterday timeline cards
        val yesterdayCards = AllTimeline.timelineInfo.listOfEelementsNotEpinglees?.let {
            TimelineUtil.sortTimelineYesterdayCards(it, currentDate)
        }
        // Both day lists become null when the stored not-pinned list is null.
        AllTimeline.timelineInfo.listOfEelementsToday = todayCards as MutableList<TimelineItem>?
        AllTimeline.timelineInfo.listOfEelementsYesterday = yesterdayCards as MutableList<TimelineItem>?

        AllTimeline.timelineInfo.refreshed = true
    }

    /**
     * The context parameter shadows the ViewModel's context, so the resources and the snackbar use
     * the caller's context. A READ command is sent for the card. finishedLoading becomes true on a
     * 2xx response, and false with a snackbar on a transport failure or a non-2xx response.
     */
    fun setCardStatus(context: Context, view: View, card: TimelineCard){
        val retrofitManager = RetrofitServiceManager(context)
        retrofitManager.updateTimelineCard(card,
            TimelineCardCommands(TIMELINE_ACTION_TYPE.READ), object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    liveData.postValue(liveData.value?.copy(finishedLoading = false))
                    // Both the transport failure here and the HTTP error below show this same
                    // network error string.
                    val message: String = context.resources.getString(R.string.network_error_message)
                    SnackbarBuilder.showSnackbar(
                        context,
                        view,
                        message,
                        null,
                        null)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (!response.isSuccessful) {
                        liveData.postValue(liveData.value?.copy(finishedLoading = false))
                        val message: String = context.resources.getString(R.string.network_error_message)
                        SnackbarBuilder.showSnackbar(
                            context,
                            view,
                            message,
                            null,
                            null)
                    } else {
                        liveData.postValue(liveData.value?.copy(finishedLoading = true))
                    }
                }

            })
    }



    /**
     * The identifier from NumSocUtils goes into the request path. The callback is an empty
     * MRequestCallback, so the outcome of this call never reaches liveData.
     */
    fun setCardStatusVTwo(context: Context, view: View, card: TimelineCard){
        val idSieble = NumSocUtils.getIdSiebel(context)
        setCardStatusVTwo(
            idSieble,
            card,
            TimelineCardCommands(TIMELINE_ACTION_TYPE.READ),
            object : MRequestCallback() {})
    }

    /**
     * Sends the commands object as the body of a POST with empty headers and AllTimeline as the
     * response type. The client is built from the saved access token, which is null when no user
     * is saved, and the !! throws if getClient returns null.
     */
    private fun setCardStatusVTwo(identifiant: String, card: TimelineCard, updates: TimelineCardCommands, callback: MRequestCallback){
        val headers = HashMap<String, Any>()
        val client = MRGlobalClientCozy.getClient(accessToken = CozyAuthentifManager.userSaved?.cozyAccessToken)

        // The path is relative, so the base URL comes from the client. For identifiant 123 and
        // cardId abc it becomes mobilems/api/v2/timelines/123/cards/abc/_commands.
        val endUrl = "mobilems/api/v2/timelines/$identifiant/cards/${card.cardId}/_commands"
        val providerRequest = MRequest(MRequest.QUERY_METHOD.POST,endUrl, headers, updates, AllTimeline::class.java)
        // A new query manager is created for each call, using the ViewModel's context rather than
        // the one passed to the public overload.
        val manager = MRGlobalQueryManager(context)
        manager.executeQuery(client!!, providerRequest, callback)

    }
}
