/*
 * Loads the document list through GetDocumentsRepository and publishes both the result and a
 * loading state as LiveData. Each getDocuments call first posts LOADING and a null document set.
 * The callback then posts the body with SUCCESS, or null with ERROR on a transport failure or a
 * non-2xx status. All updates go through setState and setDocuments, which use postValue.
 */
package fr.gartania.digital.dorvavia.documents

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import fr.gartania.digital.dorvavia.documents.service.GetDocuments
import fr.gartania.digital.dorvavia.documents.service.GetDocumentsRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetDocumentViewModel : ViewModel() {

    companion object {
        /**
         * The constructor takes no arguments, so this factory lets callers obtain the ViewModel
         * from a ViewModelProvider without dependency injection.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { GetDocumentViewModel() }
        }
    }

    enum class State {
        LOADING,
        ERROR,
        SUCCESS
    }

    private val _state = MutableLiveData(State.LOADING)
    val state: LiveData<State> get() = _state

    private val _documents: MutableLiveData<GetDocuments?> = MutableLiveData(null)
    val documents: LiveData<GetDocuments?> get() = _documents

    fun getDocuments(context: Context) {
        // Clearing state first means observers never see documents from an earlier call while the
        // new request is pending.
        setState(State.LOADING)
        setDocuments(null)
        // A new repository is created for every request, and the caller's Context is passed
        // straight through to it.
        val documentsRepository = GetDocumentsRepository()
        documentsRepository.getDocuments(context, object : Callback<GetDocuments> {
            override fun onResponse(call: Call<GetDocuments>, response: Response<GetDocuments>) {
                // A non-2xx response counts as ERROR. A 2xx response counts as SUCCESS even if
                // its body is null, so documents can be null alongside SUCCESS.
                if (!response.isSuccessful) {
                    setDocuments(null)
                    setState(State.ERROR)
                    return
                }
                val body = response.body()
                // The documents are posted before the state, so they are queued ahead of SUCCESS.
                setDocuments(body)
                setState(State.SUCCESS)
            }

            override fun onFailure(call: Call<GetDocuments>, t: Throwable) {
                setDocuments(null)
                setState(State.ERROR)
            }

        })
    }

    /**
     * postValue delivers on the main thread later. An immediate read may still return the old
     * value, and when several posts come before delivery, only the last one is seen.
     */
    fun setState(state: State) {
        _state.postValue((state))
    }

    fun setDocuments(documents: GetDocuments?) {
        _documents.postValue((documents))
    }
}
