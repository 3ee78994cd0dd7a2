package fr.gartania.digital.dorvavia.feedback

import android.view.View
import android.widget.ImageView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.feedback.view.FeedbackNotationActivity
import fr.gartania.digital.dorvavia.my_account_screens.AccountSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * "Rate the app" from the start: the seed member opens "Mon compte", taps "Déposer un avis",
 * picks a note, writes a comment and sends it; the server records it (its log shows the post) and
 * the screen thanks the member.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeedbackJobTest {

    @Test
    fun ratingIsPostedForTheLoggedInMember() {
        val printed = AccountSession.watchMessages()
        AccountSession.openAccountFromTheStart()
        AccountSession.tapRow("Déposer un avis")
        assertEquals(FeedbackNotationActivity::class.java, StartHost.top().javaClass)
        // Each of the five notes shows its own coloured disc.
        val notes = listOf(R.id.tres_insatisfait, R.id.insatisfait, R.id.indifferent, R.id.satisfait, R.id.tres_satisfait)
            .map { StartHost.top().findViewById<View>(it).findViewById<ImageView>(R.id.feedback_image_radio_buton) }
        assertTrue(notes.all { it.drawable != null && it.width > 0 && it.height > 0 })
        assertEquals(5, notes.map { it.colorFilter }.toSet().size)
        StartHost.tap(StartHost.top().findViewById<View>(R.id.satisfait).findViewById<View>(R.id.feedback_radio_button))
        StartHost.settle()
        AccountSession.type(R.id.pourquoi_textarea, "Très pratique")
        AccountSession.tap(R.id.envoyer)

        assertTrue(printed.toString(), Regex("POST /mobile/api/notation/? -> 200").containsMatchIn(printed.toString()))
        assertTrue(StartHost.visibleTexts().toString(), StartHost.visibleTexts().contains("Merci, votre avis a bien été envoyé."))
    }
}
