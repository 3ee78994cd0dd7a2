/*
 * Makes three Retrofit requests: the timeline of one accident, the documents for one reference,
 * and the full accident list. Each successful result is stored in the shared holders
 * SuiviSinistreUtils and SuiviSinitreSharedDatas, not in the view model. Outcomes reach observers
 * only as flags in one SDSViewModelState published through liveData. sdsApiError marks a failed
 * call or non-success status, sdsEmptyList a success with no body, and sdsApiSucces data that was
 * stored. All updates go through postState and only ever set flags to true, so a flag from an
 * earlier call stays set when later calls finish.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.gartania.digital.dorvavia.accident_suivi.managers.getAllSinistres
import fr.gartania.digital.dorvavia.accident_suivi.managers.getDocumentsAccident
import fr.gartania.digital.dorvavia.accident_suivi.managers.getTimeLineMessagesForAccident
import fr.gartania.digital.dorvavia.accident_suivi.managers.SuiviSinistreUtils
import fr.gartania.digital.dorvavia.accident_suivi.repository_view_mocels.SuiviSinitreSharedDatas
import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.model.accident.AccidentClickableDocument
import fr.gartania.digital.dorvavia.model.timeline.TimelineMessage
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SuiviSinistreViewModel(val context: Context) : ViewModel() {
    private val _liveData: MutableLiveData<SDSViewModelState> = MutableLiveData(SDSViewModelState())
    val liveData : MutableLiveData<SDSViewModelState> get() = _liveData

    private var lastPostedState: SDSViewModelState? = _liveData.value

    /**
     * Locks on the view model so that callbacks finishing together apply their copies one at a
     * time to lastPostedState. Each post builds on that field, which starts as the initial
     * LiveData value, rather than on _liveData.value, whose update from postValue may still be
     * pending.
     */
    private fun postState(update: SDSViewModelState.() -> SDSViewModelState) = synchronized(this) {
        lastPostedState = lastPostedState?.update()
        _liveData.postValue(lastPostedState)
    }

    fun getTimelineSuiviSinitre(accident: Accident){
        val referenceEvenement = accident.referenceEvenement
        // Without a reference no request is made and no state is posted, so observers see no
        // change.
        if (referenceEvenement != null) {
            RetrofitServiceManager(context).getTimeLineMessagesForAccident(referenceEvenement,
                object : Callback<TimelineMessage> {
                    override fun onResponse(call: Call<TimelineMessage>, response: Response<TimelineMessage>) {
                        if(!response.isSuccessful){
                            // postValue can be called from any thread; observers get the value
                            // later on the main thread. postState builds on the last state posted,
                            // so a post still pending keeps its flags.
                            postState { copy(sdsApiError = true) }
                        } else {
                            if(response.body()==null){
                                postState { copy(sdsEmptyList = true) }
                            } else {
                                // The timeline is stored under the accident's reference before the
                                // success flag is posted, so an observer reacting to sdsApiSucces
                                // finds it already there.
                                SuiviSinistreUtils.putTimelineMessagesForAccident(
                                    accident.referenceEvenement!!, response.body()!!
                                )
                                postState { copy(sdsApiSucces = true) }
                            }
                        }

                    }

                    // Network errors and non-success status codes both end in sdsApiError, and the
                    // throwable is not passed to the log here.
                    override fun onFailure(call: Call<TimelineMessage>, t: Throwable) {
                        Log.d("TAG", "onFailure: ")
                        postState { copy(sdsApiError = true) }
                    }
                }
            )
        }
    }

    /**
     * Récupère la liste des documents d'un sinistre et la stocke pour sa référence.
     */
    fun getAllAccidentDocumentsList(referenceEvement: String){
        RetrofitServiceManager(context).getDocumentsAccident(referenceEvement, object : Callback<List<AccidentClickableDocument>> {
                override fun onFailure(call: Call<List<AccidentClickableDocument>>, t: Throwable) {
                    Log.d("onFailure", "onFailure()", t)
                    postState { copy(sdsApiError = true) }
                }

                override fun onResponse(call: Call<List<AccidentClickableDocument>>, response: Response<List<AccidentClickableDocument>>) {
                    if(!response.isSuccessful){
                        postState { copy(sdsApiError = true) }
                    } else {
                        // A successful reply with no body counts as empty. A body holding an empty
                        // list is not null, so it is stored and posted as a success.
                        if(response.body()==null){
                            postState { copy(sdsEmptyList = true) }
                        } else {
                            SuiviSinistreUtils.putDocumentsForSinistre(referenceEvement, response.body()!!)
                            postState { copy(sdsApiSucces = true) }
                        }
                    }
                }
            })
    }

    /**
     * Récupère la liste de tous les sinistres, puis la répartit entre sinistres archivés et en cours.
     */
    fun getAllSinistresList(){
        RetrofitServiceManager(context).getAllSinistres(object : Callback<ArrayList<Accident>> {
                override fun onFailure(call: Call<ArrayList<Accident>>, t: Throwable) {
                    Log.d("onFailure", "onFailure()", t)
                    postState { copy(sdsApiError = true) }
                }

                override fun onResponse(call: Call<ArrayList<Accident>>, response: Response<ArrayList<Accident>>) {
                    if(!response.isSuccessful){
                        postState { copy(sdsApiError = true) }
                    } else {
                        if(response.body()==null){
                            postState { copy(sdsEmptyList = true) }
                        } else {
                            // The full list is stored before the two split calls, which take no
                            // argument and, per the comment above, divide it into archived and
                            // in-progress accidents. The success flag is posted only after both
                            // have run.
                            SuiviSinitreSharedDatas.allSinitres = response.body()
                            SuiviSinistreUtils.putArchivedSinistres()
                            SuiviSinistreUtils.putInProgressSinistres()

                            postState { copy(sdsApiSucces = true) }
                        }
                    }
                }
            })
    }

}
