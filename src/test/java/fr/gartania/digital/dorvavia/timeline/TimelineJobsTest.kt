package fr.gartania.digital.dorvavia.timeline

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.accident_suivi.FollowClaimJobsTest
import fr.gartania.digital.dorvavia.backmobile.timeline.models.EtiquetteEntity
import fr.gartania.digital.dorvavia.my_account_screens.AccountSession
import fr.gartania.digital.dorvavia.pdf_reader.PdfReaderActivity
import fr.gartania.digital.dorvavia.timeline.fragments.TimelineFragment
import fr.gartania.digital.dorvavia.timeline.models.TimelineUIState
import fr.gartania.digital.dorvavia.timeline.models.TimelineViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The news feed on the main screen's timeline tab against the stand-in server: the carousel
 * ("epingle") and the list ("defaut"), its second page loaded on scrolling, a card tapped once
 * stored as clicked and coming back marked, a PDF card opening its file.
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

    private lateinit var main: MainActivity
    private lateinit var token: String

    // Read anew each time: the CGU answer rebuilds the pager with a new timeline page.
    private val timeline get() = main.adapter.fragmentList[0] as TimelineFragment

    private fun rows(type: String) = timeline.takeIf { it.view != null }?.adapter?.items?.count { it.javaClass.simpleName == type }

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list scrolled row by row until the card titled [title] is on screen. */
    private fun card(title: String): CardView {
        val list = timeline.recyclerView
        for (position in 0 until timeline.adapter.itemCount) {
            list.scrollToPosition(position)
            ClaimsJobsTest.idle({ list.findViewHolderForAdapterPosition(position) != null })
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            if (row is CardView && title in texts(row)) return row
        }
        throw AssertionError("no card $title")
    }

    /** Signed in as MainScreenTest does, the main screen opens on the timeline tab: its first page on screen. */
    @Before
    fun openTimelineTab() {
        ClaimsJobsTest.installProvidersAndLogIn()
        token = AccountSession.webLogIn()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ClaimsJobsTest.idle({ rows("TimelineCardViewModel") == 10 })
    }

    @Test
    fun carouselAndListThenTheSecondPageOnScrolling() {
        // The pinned card in the carousel, ten default cards and the load-more row.
        assertTrue("Votre attestation auto est disponible" in texts(timeline.view))
        assertEquals(10, rows("TimelineCardViewModel"))
        assertEquals(1, rows("TimelineCardLoadMoreViewModel"))
        // Scrolled to the bottom, the list asks for the next page itself: the last card, no load-more.
        timeline.recyclerView.scrollToPosition(timeline.adapter.itemCount - 1)
        ClaimsJobsTest.idle({ rows("TimelineCardViewModel") == 11 })
        assertEquals(11, rows("TimelineCardViewModel"))
        assertEquals(0, rows("TimelineCardLoadMoreViewModel"))
        timeline.recyclerView.scrollToPosition(timeline.adapter.itemCount - 1)
        ClaimsJobsTest.idle({ "Protéger ses données en ligne" in texts(timeline.recyclerView) })
        assertTrue("Protéger ses données en ligne" in texts(timeline.recyclerView))
    }

    @Test
    fun cardTappedOnceIsStoredAndComesBackMarked() {
        val title = "Partir en mer en toute sécurité"
        card(title).run {
            assertEquals(main.getColor(R.color.card), cardBackgroundColor.defaultColor)
            StartHost.tap(this)
        }
        // The server stores the click (PUT …/cartes/CARTE-4/etiquettes/clique).
        AccountSession.waitFor({ AccountSession.call("GET", "/api/timeline/v1/timeline/defaut", token)["data"].asJsonObject["content"].asJsonArray
            .map { it.asJsonObject }.first { it["id"].asString == "CARTE-4" }["statuts"].asJsonArray.map { it.asString } == listOf("clique") })
        // Pulled to refresh, the list is the server's anew and the card comes back marked.
        val model = ViewModelProvider(timeline)[TimelineViewModel::class.java]
        val before = model.timelineDefault.value
        timeline.onRefresh()
        ClaimsJobsTest.idle({ model.timelineDefault.value !== before && model.uiState.value == TimelineUIState.Success })
        assertEquals(listOf(EtiquetteEntity.clique), model.timelineDefault.value!!.content.first { it.id == "CARTE-4" }.statuts)
        ClaimsJobsTest.idle({ card(title).cardBackgroundColor.defaultColor == main.getColor(R.color.card_clicked) })
        assertEquals(main.getColor(R.color.card_clicked), card(title).cardBackgroundColor.defaultColor)
    }

    @Test
    fun memberWithoutFirstNameSeesTheirFeed() = StartHost.withSeed("member.json", { member ->
        // The member's person has no first name.
        member.asJsonObject.getAsJsonArray("personnes")[0].asJsonObject.addProperty("prenom", "")
    }) {
        main = FollowClaimJobsTest.startSignedIn()
        ClaimsJobsTest.idle({ rows("TimelineCardViewModel") == 10 })
        // The feed under its title, once the person is read.
        assertTrue(texts(timeline.view).containsAll(listOf("Bienvenue", "Votre attestation auto est disponible")))
        assertEquals(10, rows("TimelineCardViewModel"))
    }

    @Test
    fun pdfCardOpensItsFile() {
        StartHost.tap(card("Votre avis d'échéance 2026"))
        var started: android.content.Intent? = null
        ClaimsJobsTest.idle({ shadowOf(main).nextStartedActivity?.also { started = it }?.component?.className == PdfReaderActivity::class.java.name })
        assertEquals(PdfReaderActivity::class.java.name, started!!.component!!.className)
        val file = started!!.getSerializableExtra("PDF_READER_FILE") as File
        assertTrue(file.readBytes().decodeToString().startsWith("%PDF"))
    }
}
