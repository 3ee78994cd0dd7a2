package fr.gartania.digital.dorvavia.timeline

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.backmobile.timeline.models.EtiquetteEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.FilEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.TimelineEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.TimelineResponseEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.TypeLienEntity
import fr.gartania.digital.dorvavia.my_account_screens.AccountSession
import fr.gartania.digital.dorvavia.pdf_reader.PdfReaderActivity
import fr.gartania.digital.dorvavia.timeline.fragments.TimelineFragment
import fr.gartania.digital.dorvavia.timeline.repositories.TimelineRepository
import fr.gartania.digital.dorvavia.timeline.utils.TimelineUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.time.Duration

/**
 * The news feed (K17) against the stand-in server through the timeline tab's repository: the
 * carousel ("epingle") and the list ("defaut") page by page, a tapped card coming back marked, and
 * a PDF card opening its file as the card's click does.
 */
@RunWith(RobolectricTestRunner::class)
class TimelineJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServerAsDevice()
        }
    }

    private val repository get() = TimelineRepository(RuntimeEnvironment.getApplication())

    @Before
    fun signIn() = ClaimsJobsTest.installProvidersAndLogIn()

    private fun idle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun page(fil: FilEntity, offset: Int, limit: Int): TimelineEntity {
        var page: TimelineEntity? = null
        repository.getTimeline(fil, offset, limit, object : Callback<TimelineResponseEntity> {
            override fun onResponse(call: Call<TimelineResponseEntity>, response: Response<TimelineResponseEntity>) {
                page = response.body()!!.data
            }

            override fun onFailure(call: Call<TimelineResponseEntity>, t: Throwable) { throw AssertionError(t) }
        })
        idle({ page != null })
        return page!!
    }

    @Test
    fun carouselAndListWithASecondPage() {
        assertEquals(listOf("CARTE-1"), page(FilEntity.epingle, 0, 10).content.map { it.id })
        val first = page(FilEntity.defaut, 0, 2)
        assertEquals(listOf("CARTE-2", "CARTE-3"), first.content.map { it.id })
        assertEquals(2, first.nextOffset)
        val second = page(FilEntity.defaut, first.nextOffset!!, 2)
        assertEquals(listOf("CARTE-4"), second.content.map { it.id })
        assertNull(second.nextOffset)
    }

    @Test
    fun cardTappedOnceComesBackMarked() {
        var answered = false
        repository.updateCardStatus("CARTE-4", EtiquetteEntity.clique, object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) { answered = response.isSuccessful }
            override fun onFailure(call: Call<Any>, t: Throwable) { throw AssertionError(t) }
        })
        idle({ answered })
        val card = page(FilEntity.defaut, 0, 10).content.first { it.id == "CARTE-4" }
        assertEquals(listOf(EtiquetteEntity.clique), card.statuts)
    }

    @Test
    fun pdfCardOpensItsFile() {
        val card = page(FilEntity.defaut, 0, 10).content.first { it.lien?.type == TypeLienEntity.pDF }
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        TimelineUtils.whichClickActionCard(activity, activity.window.decorView, card)
        var started: android.content.Intent? = null
        idle({ shadowOf(activity).nextStartedActivity?.also { started = it } != null })
        assertEquals(PdfReaderActivity::class.java.name, started!!.component!!.className)
        val file = started!!.getSerializableExtra("PDF_READER_FILE") as File
        assertTrue(file.readBytes().decodeToString().startsWith("%PDF"))
    }

    @Test
    fun mainScreenTimelineTabShowsTheServersCards() {
        // Signed in as MainScreenTest does, the main screen opens on the timeline tab.
        AccountSession.webLogIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Read anew each time: the CGU answer rebuilds the pager with a new timeline page.
        val timeline = { main.adapter.fragmentList[0] as TimelineFragment }
        val cards = { timeline().takeIf { it.view != null }?.adapter?.items?.count { it.javaClass.simpleName == "TimelineCardViewModel" } }
        idle({ cards() == 3 })
        // The pinned card in the carousel on screen, and the three default cards in the list.
        assertTrue("Votre attestation auto est disponible" in texts(timeline().view))
        assertEquals(3, cards())
    }
}
