package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import jalnelix.maif.com.models.maif_models.Societaire
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireRepository
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import com.google.gson.Gson
import fr.gartania.digital.dorvavia.model.ErrorInfo
import java.net.HttpURLConnection
import maif.module.commondatamodule.fr.models.PersonneSocietaire
import okhttp3.ResponseBody
import repositories.MaifPersonSocietaireRepository
import retrofit2.Response

/**
 * Holds the outcome of both update calls in one DataPosted state. Each callback copies the current
 * value and changes only its own flags, so isInfosContactCorrect and isinfoBankCorect keep their own results.
 */
class DoubleAuthViewModel(val context: Context) : ViewModel() {

    /**
     * Starts from a default DataPosted so that copy() has a value to work on. If the value were
     * null, every postValue below would post null. Its value is the one last posted, even before
     * the main thread has dispatched it, so a copy() never starts from a result already replaced.
     */
    val liveData = object : MutableLiveData<DataPosted>(DataPosted()) {
        private var posted: DataPosted? = null
        @Synchronized override fun postValue(value: DataPosted?) { posted = value; super.postValue(value) }
        @Synchronized override fun getValue(): DataPosted? = posted ?: super.getValue()
    }
    fun sendContactInfos(person: PersonneSocietaire, force: Boolean) {
        val maifPersonSocietaireRepository = MaifPersonSocietaireRepository(context)
        maifPersonSocietaireRepository.updatePersonData(person, force, object : MRequestCallback() {
            override fun onRequestSucces(response: Any) {
                // postValue lets the callbacks run off the main thread. liveData.value also
                // returns a post still pending, so the next copy() keeps this result.
                liveData.postValue(liveData.value?.copy(isInfosContactCorrect = true))
            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                val gson = Gson()
                when (response.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        try {
                            gson.fromJson(response.errorBody()!!.string(), ErrorInfo::class.java).let { errorInfo ->
                                errorInfo?.fieldErrors?.let { fieldErrors ->
                                    fieldErrors.forEach {
                                        val field = it.field
                                        val msg = it.message
                                        // Entries with a null field or a null message are skipped.
                                        // If every entry is skipped, nothing is posted for this
                                        // response.
                                        if ((field != null) && (msg != null)) {
                                            // A 400 whose field message contains "idConfirmation"
                                            // or "Code" reports isInfosContactCorrect=true, the same as a 2xx.
                                            // Any other message posts the whole fieldErrors list.
                                            // A post is made for every entry, so observers may see
                                            // several values in turn.
                                            if (msg.contains("idConfirmation") || msg.contains("Code")) {
                                                liveData.postValue(liveData.value?.copy(isInfosContactCorrect = true))
                                            } else
                                                liveData.postValue(liveData.value?.copy(isInfosContactCorrect = false, fieldErrors = errorInfo.fieldErrors))
                                        }
                                    }
                                } ?: let {
                                    // Reached when the body parses to null (for example, an empty
                                    // body) or has no fieldErrors.
                                    liveData.postValue(liveData.value?.copy(isInfosContactCorrect = false, otherError = true))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            liveData.postValue(liveData.value?.copy(isInfosContactCorrect = false, otherError = true))
                        }
                    }
                    // The body of a 500 is never read. It always maps to the generic error.
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        liveData.postValue(liveData.value?.copy(isInfosContactCorrect = false, otherError = true))
                    }
                    else -> {
                        try {
                            gson.fromJson(response.errorBody()!!.string(), ErrorInfo::class.java).let { errorInfo ->
                                errorInfo?.fieldErrors?.let { fieldErrors ->
                                    liveData.postValue(liveData.value?.copy(isInfosContactCorrect = false, fieldErrors = errorInfo.fieldErrors))
                                } ?: let {
                                    //sinon erreur générique
                                    liveData.postValue(liveData.value?.copy(isInfosContactCorrect = false, otherError = true))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            liveData.postValue(liveData.value?.copy(isInfosContactCorrect = false, otherError = true))
                        }
                    }
                }
            }

            // No HTTP response was received, so there are no field errors to show.
            override fun onRequestError(error: Throwable) {
                liveData.postValue(liveData.value?.copy(isInfosContactCorrect = false, otherError = true))
            }
        })
    }

    /**
     * Handles errors the same way as sendContactInfos but reports through isinfoBankCorect. On success or
     * on the code message it sets only isinfoBankCorect and leaves isInfosContactCorrect and the error fields as they
     * were.
     */
    fun sendBanckInfos(societaire: Societaire) {
        val maifSocRepo = MaifSocietaireRepository(context)
        maifSocRepo.updateMemberData(societaire, object : MRequestCallback() {
            override fun onRequestError(error: Throwable) {
                liveData.postValue(liveData.value?.copy(isinfoBankCorect = false, otherError = true))
            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                val gson = Gson()
                when (response.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        try {
                            gson.fromJson(response.errorBody()!!.string(), ErrorInfo::class.java).let { errorInfo ->
                                errorInfo?.fieldErrors?.let { fieldErrors ->
                                    fieldErrors.forEach {
                                        val field = it.field
                                        val msg = it.message
                                        if ((field != null) && (msg != null)) {
                                            if (msg.contains("idConfirmation") || msg.contains("Code")) {
                                                liveData.postValue(liveData.value?.copy(isinfoBankCorect = true))
                                            } else
                                                liveData.postValue(liveData.value?.copy(isinfoBankCorect = false, fieldErrors = errorInfo.fieldErrors))
                                        }
                                    }
                                } ?: let {
                                    liveData.postValue(liveData.value?.copy(isinfoBankCorect = false, otherError = true))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            liveData.postValue(liveData.value?.copy(isinfoBankCorect = false, otherError = true))
                        }
                    }
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        liveData.postValue(liveData.value?.copy(isinfoBankCorect = false, otherError = true))
                    }
                    else -> {
                        try {
                            gson.fromJson(response.errorBody()!!.string(), ErrorInfo::class.java).let { errorInfo ->
                                errorInfo?.fieldErrors?.let { fieldErrors ->
                                    liveData.postValue(liveData.value?.copy(isinfoBankCorect = false, fieldErrors = errorInfo.fieldErrors))
                                } ?: let {
                                    //sinon erreur générique
                                    liveData.postValue(liveData.value?.copy(isinfoBankCorect = false, otherError = true))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            liveData.postValue(liveData.value?.copy(isinfoBankCorect = false, otherError = true))
                        }
                    }
                }
            }

            override fun onRequestSucces(response: Any) {
                liveData.postValue(liveData.value?.copy(isinfoBankCorect = true))
            }
        })
    }

    /**
     * Clears only otherError, so an observer that has shown the error can reset it without
     * losing isinfoBankCorect, isInfosContactCorrect or fieldErrors.
     */
    fun setLiveData() {
        liveData.postValue(liveData.value?.copy(otherError = false))
    }

}
