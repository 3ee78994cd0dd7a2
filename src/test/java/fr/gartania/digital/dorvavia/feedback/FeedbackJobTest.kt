package fr.gartania.digital.dorvavia.feedback

import android.app.Application
import android.os.Looper
import com.google.gson.JsonParser
import fr.gartania.digital.dorvavia.feedback.model.NotationCode
import fr.gartania.digital.dorvavia.feedback.model.NotationValue
import fr.gartania.digital.dorvavia.feedback.repository.FeedbackNotationRepository
import fr.gartania.digital.dorvavia.feedback.view.FeedbackViewModel
import fr.gartania.digital.dorvavia.model.NotationConfig
import fr.gartania.digital.dorvavia.my_account_screens.AccountSession
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A7 "rate the app", logged in as the seed member against the stand-in server: the rating screen's
 * view model and repository load the notation configuration and post a note, which the server
 * answers with what it recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackJobTest {

    @Test
    fun ratingIsPostedForTheLoggedInMember() {
        val context = AccountSession.logIn()

        var configs: List<NotationConfig>? = null
        FeedbackNotationRepository.getNotationConfig(context, object : FeedbackNotationRepository.FeedbackRepositoryCallback<List<NotationConfig>> {
            override fun onResponse(response: List<NotationConfig>?) { configs = response }
            override fun onError() { configs = emptyList() }
        })
        AccountSession.waitFor { configs != null }
        assertEquals(listOf("GENERAL", "BEV_7.2"), configs!!.map { it.code })
        assertTrue(FeedbackUtil.isPresent(NotationCode.GENERAL))
        assertFalse(FeedbackUtil.isPresent(NotationCode.BEV_10_4))

        // The screen's path: a note chosen, then sent with a comment.
        val viewModel = FeedbackViewModel(context, NotationCode.GENERAL)
        viewModel.updateNote(NotationValue.SATISFAIT)
        shadowOf(Looper.getMainLooper()).idle()
        var sent: Boolean? = null
        viewModel.sendNotation("Très pratique", object : FeedbackViewModel.FeedbackViewModelCallback {
            override fun onResponse() { sent = true }
            override fun onError() { sent = false }
        })
        AccountSession.waitFor { sent != null }
        assertTrue(sent!!)

        // The server answers with the note it recorded.
        var recorded: String? = null
        FeedbackNotationRepository.sendNotation(context, NotationCode.GENERAL, NotationValue.TRES_SATISFAIT.value, "Encore mieux",
            object : FeedbackNotationRepository.FeedbackRepositoryCallback<ResponseBody> {
                override fun onResponse(response: ResponseBody?) { recorded = response?.string() ?: "" }
                override fun onError() { recorded = "" }
            })
        AccountSession.waitFor { recorded != null }
        val note = JsonParser.parseString(recorded).asJsonObject
        assertEquals("GENERAL", note.get("code").asString)
        assertEquals(5, note.get("note").asInt)
        assertEquals("Encore mieux", note.get("commentaires").asString)
    }
}
