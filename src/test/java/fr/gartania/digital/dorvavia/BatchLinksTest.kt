/*
 * Drives Batch actions through performAction with the payloads they take: "batch.deeplink" with
 * the link under "l", and the app's "ACTION_PUSH_INAPP" with "url". Each test then reads the
 * result either from the intents started on the Robolectric application or from the settled
 * screen.
 */
package fr.gartania.digital.dorvavia

import com.batch.android.Batch
import com.batch.android.json.JSONObject
import fr.gartania.digital.dorvavia.accident_suivi.FollowClaimJobsTest
import fr.gartania.digital.dorvavia.contract_detail.ContractDetailActivity
import fr.gartania.digital.dorvavia.webview_process.WebViewCustomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * What Batch hands to the app once MaifApplication has set it up: a push's deep link goes through
 * the app's interceptor, an in-app message's button runs the app's ACTION_PUSH_INAPP action.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BatchLinksTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServer()
        }
    }

    @Test
    fun aBatchDeepLinkOpensTheMainScreenOnTheLink() {
        val app = RuntimeEnvironment.getApplication()
        val link = "applicationmobilemaif://screen/services"

        Batch.Actions.performAction(app, "batch.deeplink", JSONObject("""{"l":"$link"}"""))

        // nextStartedActivity pops the oldest intent started on the application, so the first one
        // must target MainActivity and carry the link in its "deeplink" extra.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals(link, opened.getStringExtra("deeplink"))
    }

    @Test
    fun aBatchDeepLinkToAContractV2OpensThatContractsDetail() {
        // Here the action runs on the signed-in main activity, and the result is read from the
        // settled screen rather than from a started intent.
        val main = FollowClaimJobsTest.startSignedIn()

        Batch.Actions.performAction(main, "batch.deeplink", JSONObject("""{"l":"applicationmobilemaif://screen/contract/v2/1234567A-5-0001"}"""))

        assertEquals(ContractDetailActivity::class.java, StartHost.settle().javaClass)
        assertTrue(StartHost.visibleTexts().contains("Peugeot 208 - AB-123-CD"))
    }

    @Test
    fun anInAppMessageButtonOpensItsPageInTheAppAndAStoreLinkTheRating() {
        val app = RuntimeEnvironment.getApplication()
        StartHost.launch()
        val screen = StartHost.settle()
        val page = "https://www.insurer.example/actualites/orages"

        Batch.Actions.performAction(screen, "ACTION_PUSH_INAPP", JSONObject("""{"url":"$page"}"""))
        // The https page opens the app's own web view, with the address in its "webview_url"
        // extra.
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebViewCustomActivity::class.java.name, web.component?.className)
        assertEquals(page, web.getStringExtra("webview_url"))

        // Without the Play Store app the rating opens on the store's web page.
        Batch.Actions.performAction(screen, "ACTION_PUSH_INAPP", JSONObject("""{"url":"market://details"}"""))
        // A market: link ends in an intent whose data is the store's web page for this package.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
    }
}
