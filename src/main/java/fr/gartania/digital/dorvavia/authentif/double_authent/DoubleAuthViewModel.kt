/*
 * Sends a member's bank data and contact data through two repositories and folds every callback
 * outcome into one DataPosted held in liveData. Each outcome copies the current value and changes
 * only its own flag plus fieldErrors or otherError, so both requests share one state and fields
 * set by an earlier outcome stay set. Thrown errors, HTTP 500 and unreadable error bodies set
 * otherError. Other error bodies are read as ErrorInfo and their field errors are passed on,
 * except on 400 when a message contains idConfirmation or Code, which counts as accepted.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import jalnelix.maif.com.models.maif_models.Societaire
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireRepository

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback

import com.google.gson.Gson

import fr.gartania.digital.dorvavia.model.ErrorInfo

import maif.module.commondatamodule.fr.models.PersonneSocietaire

import okhttp3.ResponseBody

import repositories.MaifPersonSocietaireRepository

import retrofit2.Response

/**
 * The stored context is used only to build a new repository on each send.
 */
class DoubleAuthViewModel(val context: Context) : ViewModel() {

    //create live data
    val liveData = MutableLiveData(DataPosted())


    /**
     * Builds a fresh repository per call and updates the member; the outcome arrives only through
     * the callback, as a posted change to isinfoBankCorect.
     */
    fun sendBanckInfos(societaire: Societaire) {
        val societaireRepository = MaifSocietaireRepository(context)
        societaireRepository.updateMemberData(societaire, object : MRequestCallback() {
            // A thrown error has no body to read, so it is reported only through otherError.
            override fun onRequestError(error: Throwable) {
                // postValue can be called from any thread and applies the value later on the main
                // thread; liveData.value returns the last applied value, so a copy made while a
                // post is still pending does not include that post.
                liveData.postValue(liveData.value?.copy(isinfoBankCorect = false, otherError = true))
            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                val gson = Gson()
                when (response.code()) {
                    // A 400 body is parsed as ErrorInfo; a null body or malformed JSON throws into
                    // the catch below, which sets otherError.
                    400 -> {
                        try {
                            val errorPayload =
                                gson.fromJson(response.errorBody()!!.string(), ErrorInfo::class.java)
                            if (errorPayload?.fieldErrors != null) {
                                var isExpected = true
                                // One update is posted per field error that has both field and
                                // message; incomplete ones are skipped, so an empty list or one
                                // with only incomplete entries posts nothing.
                                for (fieldError in errorPayload.fieldErrors!!) {
                                    val name = fieldError.field
                                    val message = fieldError.message
                                    if (name != null && message != null) {
                                        // For example a message "Code invalide" posts
                                        // isinfoBankCorect = true and leaves fieldErrors as they
                                        // were, while "IBAN invalide" posts false with the whole
                                        // fieldErrors list.
                                        if (!(message.contains("idConfirmation") || message.contains("Code"))) {
                                            isExpected = false
                                            liveData.postValue(liveData.value?.copy(isinfoBankCorect = isExpected, fieldErrors = errorPayload.fieldErrors))

                                        } else {
                                            isExpected = true
                                            liveData.postValue(liveData.value?.copy(isinfoBankCorect = isExpected))
                                        }
                                    }
                                }

                            } else {
                                // A 400 without a fieldErrors list cannot be shown per field, so
                                // it becomes a generic error.
                                liveData.postValue(liveData.value?.copy(isinfoBankCorect = false, otherError = true))
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            liveData.postValue(liveData.value?.copy(isinfoBankCorect = false, otherError = true))
                        }

                    }
                    // The body of a 500 is not read.
                    500 ->
                        liveData.postValue(liveData.value?.copy(isinfoBankCorect = false, otherError = true))
                    else ->
                        try {
                            // Any other status is parsed the same way but without the
                            // idConfirmation/Code rule: any fieldErrors list marks the bank data
                            // incorrect.
                            val errorPayload =
                                gson.fromJson(response.errorBody()!!.string(), ErrorInfo::class.java)
                            if (errorPayload?.fieldErrors != null) {
                                liveData.postValue(liveData.value?.copy(isinfoBankCorect = false, fieldErrors = errorPayload.fieldErrors))

                            } else {
                                liveData.postValue(liveData.value?.copy(isinfoBankCorect = false, otherError = true))
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            liveData.postValue(liveData.value?.copy(isinfoBankCorect = false, otherError = true))
                        }
                }

            }

            // Success sets the flag true but leaves otherError and fieldErrors from earlier
            // outcomes unchanged.
            override fun onRequestSucces(response: Any) {
                liveData.postValue(liveData.value?.copy(isinfoBankCorect = true))


            }
        })

    }


    /**
     * Same flow as sendBanckInfos, writing isInfosContactCorrect instead; force is passed
     * unchanged to updatePersonData.
     */
    fun sendContactInfos(person: PersonneSocietaire, force: Boolean) {
        val personSocietaireRepository = MaifPersonSocietaireRepository(context)
        personSocietaireRepository.updatePersonData(person, force, object : MRequestCallback() {
            override fun onRequestError(error: Throwable) {
                liveData.postValue(liveData.value?.copy(isInfosContactCorrect = false, otherError = true))

            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                val gson = Gson()
                when (response.code()) {
                    400 -> {
                        try {
                            val errorPayload =
                                gson.fromJson(response.errorBody()!!.string(), ErrorInfo::class.java)
                            // Same per-field rule as the bank 400 case: one post per complete
                            // field error, true when its message contains idConfirmation or Code,
                            // otherwise false with the full list.
                            if (errorPayload?.fieldErrors != null) {
                                var isExpected = true
                                for (fieldError in errorPayload.fieldErrors!!) {
                                    val name = fieldError.field
                                    val message = fieldError.message
                                    if (name != null && message != null) {
                                        if (!(message.contains("idConfirmation") || message.contains("Code"))) {
                                            isExpected = false
                                            liveData.postValue(liveData.value?.copy(isInfosContactCorrect = isExpected, fieldErrors = errorPayload.fieldErrors))

                                        } else {
                                            isExpected = true
                                            liveData.postValue(liveData.value?.copy(isInfosContactCorrect = isExpected))                                        }
                                    }
                                }

                            } else {
                                liveData.postValue(liveData.value?.copy(isInfosContactCorrect = false, otherError = true))

                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            liveData.postValue(liveData.value?.copy(isInfosContactCorrect = false, otherError = true))

                        }

                    }
                    500 ->
                        liveData.postValue(liveData.value?.copy(isInfosContactCorrect = false, otherError = true))
                    else ->
                        try {
                            // Statuses other than 400 and 500 report any field errors as incorrect
                            // contact data, with no exception for idConfirmation or Code.
                            val errorPayload =
                                gson.fromJson(response.errorBody()!!.string(), ErrorInfo::class.java)
                            if (errorPayload?.fieldErrors != null) {
                                liveData.postValue(liveData.value?.copy(isInfosContactCorrect = false, fieldErrors = errorPayload.fieldErrors))


                            } else {
                                liveData.postValue(liveData.value?.copy(isInfosContactCorrect = false, otherError = true))

                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            liveData.postValue(liveData.value?.copy(isInfosContactCorrect = false, otherError = true))

                        }
                }

            }

            // Like bank success, this touches only its own flag, so a previous otherError is still
            // set.
            override fun onRequestSucces(response: Any) {
                liveData.postValue(liveData.value?.copy(isInfosContactCorrect = true))


            }
        })
    }

}
