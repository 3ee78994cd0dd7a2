/*
 * Holds the two timeline threads, the default one and the pinned one, together with one shared UI
 * state that the screen observes. refresh loads the first page of both threads in parallel, and
 * fetch appends the next page of one thread while the state is Success. Every request goes through
 * getTimeline, which turns the repository's callback into a suspend call. setCardStatus changes a
 * card's status locally first, then sends it to the server, and undoes the change if the call
 * fails.
 */
package fr.gartania.digital.dorvavia.timeline.models

import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.gartania.digital.dorvavia.backmobile.timeline.models.EtiquetteEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.FilEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.TimelineEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.TimelineResponseEntity
import fr.gartania.digital.dorvavia.timeline.repositories.TimelineRepository
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import repositories.MaifPersonDataInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class TimelineViewModel @Inject constructor(
    private val timelineV1Repository: TimelineRepository,
    @Named("title") private val timelineTitle: String
) : ViewModel(), LifecycleObserver {

    /**
     * Starts as Loading; loadTimeline and fetchTimeline end in Success or Error, and the
     * card-status calls end in UpdateData.
     */
    private val _uiState = MutableLiveData<TimelineUIState>(TimelineUIState.Loading)
    val uiState: LiveData<TimelineUIState> = _uiState
    companion object {
        /**
         * Page size: the default for refresh and the limit for every later page.
         */
        const val ITEMS_PER_PAGE_LIMIT = 10
    }

    private val _timelineDefault = MutableLiveData<TimelineEntity>()
    val timelineDefault: LiveData<TimelineEntity> = _timelineDefault

    private val _timelineEpingle = MutableLiveData<TimelineEntity>()
    val timelineEpingle: LiveData<TimelineEntity> = _timelineEpingle

    /**
     * Only asks for a page when the last load ended in Success and the thread has a nextOffset.
     * For example, if a thread holds offset 0 and nextOffset 10, this requests offset 10.
     * runBlocking returns once fetchTimeline has launched its coroutine, because nothing in this
     * block suspends.
     */
    fun fetch(filEntity: FilEntity) = runBlocking {
        if (_uiState.value is TimelineUIState.Success) {

            val currentOffset = when (filEntity) {
                FilEntity.defaut -> _timelineDefault.value?.offset
                FilEntity.epingle -> _timelineEpingle.value?.offset
            }

            val nextOffset = when (filEntity) {
                FilEntity.defaut -> _timelineDefault.value?.nextOffset
                FilEntity.epingle -> _timelineEpingle.value?.nextOffset
            }

            if (hasNextPage(filEntity) && nextOffset != null) {
                Log.d("TIMELINE", "Pagination: Offset=$currentOffset / nextOffset=$nextOffset")
                fetchTimeline(filEntity, nextOffset)
            }
        }
    }

    /**
     * Puts the person's name in place of the literal "%1$s %2$s" in the injected title. Each part
     * gets a capital first letter and the rest in lower case under French rules, so "aBC" becomes
     * "Abc". If there is no person, the result is an empty string. A missing first name leaves a
     * leading space.
     */
    fun getTimelineTitle(): String {
        val person = MaifPersonDataInstance.person ?: return ""

        val firstName = "" + person.prenom.orEmpty().take(1).uppercase(Locale.FRANCE) + "" + person.prenom.orEmpty().drop(1).lowercase(Locale.FRANCE)
        val lastName = "" + person.nom.orEmpty().take(1).uppercase(Locale.FRANCE) + "" + person.nom.orEmpty().drop(1).lowercase(Locale.FRANCE)
        val fullName = "$firstName $lastName"
        return timelineTitle.replace("%1\$s %2\$s", fullName)
    }

    /**
     * Also false when that thread has not been loaded yet.
     */
    fun hasNextPage(filEntity: FilEntity): Boolean {
        return when (filEntity) {
            FilEntity.defaut ->  _timelineDefault.value?.nextOffset != null
            FilEntity.epingle -> _timelineEpingle.value?.nextOffset != null
        }
    }

    /**
     * A body-less or non-2xx response resumes with an empty timeline built from the requested
     * offset and limit, so the caller still ends in Success. Only a transport failure throws, and
     * loadTimeline and fetchTimeline catch it.
     */
    private suspend fun getTimeline(filEntity: FilEntity, offset: Int, limit: Int) =
        suspendCoroutine { continuation ->
            timelineV1Repository.getTimeline(filEntity, offset, limit, object : Callback<TimelineResponseEntity> {
                override fun onResponse(call: Call<TimelineResponseEntity>, response: Response<TimelineResponseEntity>) {
                    if (response.body() != null && response.isSuccessful) {
                        continuation.resume(response.body()!!.data)
                    } else {
                        continuation.resume(TimelineEntity(fil = filEntity, mutableListOf(), offset, limit))
                    }
                }

                override fun onFailure(call: Call<TimelineResponseEntity>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }

    /**
     * Both requests run at once inside coroutineScope. If either one throws, the other is
     * cancelled and the whole load posts Error, so Success is posted only when both threads are
     * set.
     */
    private fun loadTimeline(offset: Int = 0, limit: Int = ITEMS_PER_PAGE_LIMIT) {
        viewModelScope.launch {
            _uiState.postValue(TimelineUIState.Loading)
            try {
                coroutineScope {
                    val timelineDefaut = async { getTimeline(FilEntity.defaut, offset, limit) }
                    val timelineEpingle = async { getTimeline(FilEntity.epingle, offset, limit) }

                    _timelineDefault.postValue(timelineDefaut.await())
                    _timelineEpingle.postValue(timelineEpingle.await())

                    _uiState.postValue(TimelineUIState.Success)
                }
            }catch (e: Exception){
                _uiState.postValue(TimelineUIState.Error("Something Went Wrong"))
            }
        }
    }

    /**
     * Changes the existing entity in place rather than posting a new one. Observers learn of the
     * appended items only through the Success state. If the thread was never loaded, the let and
     * safe calls skip every change, but Success is still posted.
     */
    private fun fetchTimeline(filEntity: FilEntity, offset: Int) {
        viewModelScope.launch {
            _uiState.value = TimelineUIState.Fetching
            try {
                coroutineScope {
                    val timeline = async { getTimeline(filEntity, offset, ITEMS_PER_PAGE_LIMIT) }

                    when(filEntity) {
                        FilEntity.defaut -> {
                            // Calling await again on the same Deferred returns the same result
                            // without a second request.
                            _timelineDefault.value?.offset = timeline.await().offset
                            _timelineDefault.value?.nextOffset = timeline.await().nextOffset
                            // The new page is added after the items already held, and the offsets
                            // move to the page just fetched.
                            _timelineDefault.value?.let { it.content = it.content + timeline.await().content }
                        }
                        FilEntity.epingle -> {
                            _timelineEpingle.value?.offset = timeline.await().offset
                            _timelineEpingle.value?.nextOffset = timeline.await().nextOffset
                            _timelineEpingle.value?.let { it.content = it.content + timeline.await().content }
                        }
                    }
                    _uiState.postValue(TimelineUIState.Success)
                }
            }catch (e: Exception){
                _uiState.postValue(TimelineUIState.Error("Something Went Wrong"))
            }
        }
    }

    private fun updateCardStatus(cardId: String, etiquetteEntity: EtiquetteEntity) {
        timelineV1Repository.updateCardStatus(cardId, etiquetteEntity, object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                // The server did not store it: the card gets back the status it had before
                // setCardStatus, none, as the fragment marks only cards without one.
                _timelineDefault.value?.content?.find { it.id == cardId }?.statuts = listOf()
                _timelineEpingle.value?.content?.find { it.id == cardId }?.statuts = listOf()
                _uiState.postValue(TimelineUIState.UpdateData)
            }

            // Any response counts as stored, so the status set by setCardStatus stays.
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                _uiState.postValue(TimelineUIState.UpdateData)
            }
        })
    }

    /**
     * The same card can appear in both threads, so both are updated. All existing statuses are
     * replaced by the single new one before the server call starts.
     */
    fun setCardStatus(cardId: String, etiquetteEntity: EtiquetteEntity) {

        _timelineDefault.value?.content?.find { it.id == cardId }?.let { carte ->
            carte.statuts = listOf(etiquetteEntity)
        }
        _timelineEpingle.value?.content?.find { it.id == cardId }?.let { carte ->
            carte.statuts = listOf(etiquetteEntity)
        }

        updateCardStatus(cardId, etiquetteEntity)
    }

    /**
     * Returns as soon as loadTimeline has launched its coroutine. The UI state switches to Loading
     * when that coroutine runs.
     */
    fun refresh() = runBlocking {
        loadTimeline()
    }
}
