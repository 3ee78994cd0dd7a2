package fr.gartania.digital.dorvavia.timeline

import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.backmobile.timeline.models.EtiquetteEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.FilEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.TimelineEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.TimelineResponseEntity
import fr.gartania.digital.dorvavia.timeline.repositories.TimelineRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The news feed (K17) against the stand-in server through the timeline tab's repository: the
 * carousel ("epingle") and the list ("defaut") page by page, and a tapped card coming back marked.
 */
@RunWith(RobolectricTestRunner::class)
class TimelineJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServer()
        }
    }

    private val repository get() = TimelineRepository(RuntimeEnvironment.getApplication())

    @Before
    fun signIn() = ClaimsJobsTest.logIn()

    private fun page(fil: FilEntity, offset: Int, limit: Int): TimelineEntity {
        var page: TimelineEntity? = null
        repository.getTimeline(fil, offset, limit, object : Callback<TimelineResponseEntity> {
            override fun onResponse(call: Call<TimelineResponseEntity>, response: Response<TimelineResponseEntity>) {
                page = response.body()!!.data
            }

            override fun onFailure(call: Call<TimelineResponseEntity>, t: Throwable) { throw AssertionError(t) }
        })
        ClaimsJobsTest.idle({ page != null })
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
        ClaimsJobsTest.idle({ answered })
        val card = page(FilEntity.defaut, 0, 10).content.first { it.id == "CARTE-4" }
        assertEquals(listOf(EtiquetteEntity.clique), card.statuts)
    }
}
