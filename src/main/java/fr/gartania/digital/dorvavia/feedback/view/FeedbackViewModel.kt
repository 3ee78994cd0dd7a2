/*
 * Holds the feedback screen's state in a LiveData and drives the repository calls behind it. Every
 * change goes through updateState, which copies the current FeedbackState on the main thread, so
 * repository callbacks arriving on other threads can still update it. getNotationConfig fills in
 * the question for this screen's notation code. updateNote stores the chosen note, and
 * sendNotation then submits that note with a comment and reports the outcome to the caller's
 * listener.
 */
package fr.gartania.digital.dorvavia.feedback.view

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import fr.gartania.digital.dorvavia.feedback.model.NotationCode
import fr.gartania.digital.dorvavia.feedback.model.NotationValue
import fr.gartania.digital.dorvavia.feedback.repository.FeedbackNotationRepository
import fr.gartania.digital.dorvavia.model.NotationConfig

import okhttp3.ResponseBody

class FeedbackViewModel (
    private val context: Context,
    private val notationCode: NotationCode
) : ViewModel() {

    val liveData = MutableLiveData(FeedbackState())

    interface FeedbackViewModelCallback {
        fun onResponse()
        fun onError()
    }

    fun getNotationConfig () {
        updateState { it.copy(loader = true) }
        FeedbackNotationRepository.getNotationConfig(context = context, callback = object : FeedbackNotationRepository.FeedbackRepositoryCallback<List<NotationConfig>> {
            override fun onResponse(response: List<NotationConfig>?) {
                // Picks the first config whose code matches the screen's code. With configs for
                // codes A and B and a notationCode of B, the question comes from B.
                val config = response?.firstOrNull { it.code == notationCode.code }
                if(config != null) {
                    updateState { it.copy(loader = false, question = config.questionPage!!) }
                } else {
                    // With no matching config, the loader stops but any previous question is left
                    // unchanged.
                    updateState { it.copy(loader = false) }
                }
            }

            override fun onError() {
                // On error the question is cleared, unlike the no-match case above.
                updateState { it.copy(loader = false, question = "") }
            }
        })
    }

    fun sendNotation (comment: String, listener: FeedbackViewModelCallback) {
        // The note value is read from the current state, so updateNote must have been called
        // first. The loader flag is not touched here, so callers set it with updateLoader around
        // the call.
        FeedbackNotationRepository.sendNotation(context = context, code = notationCode, value = liveData.value?.note?.value!!, comment= comment, callback = object : FeedbackNotationRepository.FeedbackRepositoryCallback<ResponseBody> {
            override fun onResponse(response: ResponseBody?) {
                listener.onResponse()
            }

            override fun onError() {
               listener.onError()
            }
        })
    }

    fun updateLoader(value: Boolean) {
        updateState { it.copy(loader = value) }
    }

    fun updateNote (note: NotationValue) {
        updateState { it.copy(note = note) }
    }

    private fun updateState(transform: (FeedbackState) -> FeedbackState) {
        // The transform runs when the Runnable executes, so a posted update is applied to the
        // latest state rather than to the state seen when it was posted.
        val apply = Runnable { liveData.value = liveData.value?.let(transform) }
        // LiveData.value may only be set on the main thread, so calls made off it are posted to
        // the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) apply.run() else Handler(Looper.getMainLooper()).post(apply)
    }

}
