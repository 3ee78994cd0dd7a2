package fr.gartania.digital.dorvavia

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import fr.gartania.digital.dorvavia.contract_process.ContractDetailAllActivity
import fr.gartania.digital.dorvavia.contract_process.ContractEmptyPotentielFragment
import fr.gartania.digital.dorvavia.devis_simulation.DevisSimulationActivity
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.legacyauthentif.MaifProfileUser
import fr.gartania.digital.dorvavia.maps.MapsActivity
import fr.gartania.digital.dorvavia.my_account_screens.AccountSession
import fr.gartania.digital.dorvavia.service.FirebaseMessageService
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.sinistre_space_home.SpaceSinistreHomeActivity
import fr.gartania.digital.dorvavia.webview_process.WebviewCustomFragment
import jalnelix.maif.com.models.maif_models.MaifContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The main screen, its links and push notifications, with the seed member signed in
 * against the stand-in server: MainActivity is started as AuthentifRouter.launchMainAppNavigation
 * starts it once the PIN is entered.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServer()
        }
    }

    private val app: Context get() = RuntimeEnvironment.getApplication()

    /** The app created as on a device, with the notifications allowed, then the seed member signed in. */
    @Before
    fun signIn() {
        System.setProperty("java.vm.name", "Dalvik")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AccountSession.webLogIn()
    }

    private fun startMain(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        intent.setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /** Runs the main looper while the network answers come back. */
    private fun settle() {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun tabs(activity: MainActivity) =
        (0 until activity.adapter.itemCount).map { activity.adapter.createFragment(it).javaClass.simpleName }

    @Test
    fun eachProfileGetsItsTabsAndEachBottomItemShowsItsTab() {
        // The seed member is a societaire: five tabs, and each item of the bottom bar shows its page.
        val societaire = startMain()
        assertEquals(5, societaire.bottomNav!!.menu.size())
        assertEquals(5, societaire.adapter.itemCount)
        val pages = mapOf(
            R.id.navigation_timeline to 0, R.id.navigation_assistance to 1, R.id.navigation_contracts to 2,
            R.id.navigation_home to 3, R.id.navigation_contact to 4
        )
        for ((item, page) in pages) {
            societaire.bottomNav!!.selectedItemId = item
            settle()
            assertEquals(page, societaire.viewPager.currentItem)
        }

        // An adherent: four tabs, the contracts tab is the personal-space web page.
        MaifProfileUser.roles = arrayListOf(MaifProfileUser.ROLE_TYPE.ADHERENT_PP)
        val adherent = startMain()
        assertEquals(4, adherent.bottomNav!!.menu.size())
        assertEquals(WebviewCustomFragment::class.java.simpleName, tabs(adherent)[1])
        adherent.bottomNav!!.selectedItemId = R.id.navigation_contact
        settle()
        assertEquals(3, adherent.viewPager.currentItem)

        // A potential member: four tabs, the contracts tab is the empty one.
        MaifProfileUser.roles = arrayListOf(MaifProfileUser.ROLE_TYPE.POTENTIEL)
        val potentiel = startMain()
        assertEquals(ContractEmptyPotentielFragment::class.java.simpleName, tabs(potentiel)[1])
    }

    @Test
    fun linksLandOnTheScreensTheyName() {
        // A Batch link to the services tab.
        val services = startMain(Intent().putExtra("deeplink", "applicationmobilemaif://screen/services"))
        assertEquals(3, services.viewPager.currentItem)

        // A scheme link started as a VIEW intent.
        val repairers = startMain(Intent(Intent.ACTION_VIEW, Uri.parse("applicationmobilemaif://service/maif-repairers")))
        assertEquals(MapsActivity::class.java.name, shadowOf(repairers).nextStartedActivity.component?.className)

        // A universal link, read by its path segment.
        val claims = startMain(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.insurer.example/espace-perso/liste-sinistres")))
        assertEquals(SpaceSinistreHomeActivity::class.java.name, shadowOf(claims).nextStartedActivity.component?.className)
    }

    @Test
    fun aContractLinkWithItsTrackingCodeOpensThatContract() {
        // The member has looked at the contracts tab, so the app holds the member's contracts.
        val main = startMain()
        StartHost.tap(main.bottomNav!!.findViewById(R.id.navigation_contracts))
        settle()
        assertEquals(6, AppData.getInstance().contracts?.size)

        // A campaign's link to the car contract: its tracking code follows the contract key.
        val linked = startMain(Intent(Intent.ACTION_VIEW, Uri.parse("applicationmobilemaif://screen/contract/1234567A-5-0001?xtor=CS1-1")))
        val opened = shadowOf(linked).nextStartedActivity
        assertEquals(ContractDetailAllActivity::class.java.name, opened?.component?.className)
        assertEquals("CTR-0001", (opened.getSerializableExtra("contract") as MaifContract).id)
    }

    @Test
    fun aQuoteLinkStartedAsAViewIntentOpensTheNewQuoteScreen() {
        // The same link as a Batch push's deeplink extra opens it; here a scheme link started as a VIEW intent.
        val linked = startMain(Intent(Intent.ACTION_VIEW, Uri.parse("applicationmobilemaif://view/FAIRE_UN_DEVIS")))
        assertEquals(DevisSimulationActivity::class.java.name, shadowOf(linked).nextStartedActivity?.component?.className)
    }

    @Test
    fun anOpenedPushNotificationOpensItsPage() {
        val printed = AccountSession.watchMessages()
        AuthentifManager.createCodePin(AccountSession.PIN, app)
        // The message reaches the app's process: its providers installed, then the service.
        StartHost.installProviders()
        val page = "https://www.insurer.example/actualites/orages"
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Alerte orages")
            putString("gcm.n.body", "Protegez votre vehicule")
            putString("page", page)
        })
        Robolectric.buildService(FirebaseMessageService::class.java).create().get().onMessageReceived(message)
        // The member taps it: the app starts, asks for the PIN, then opens the message's page.
        StartHost.tapNotification("Alerte orages")
        StartHost.settle(quietMs = 5_000)
        AccountSession.unlock()
        assertTrue(printed.toString(), printed.toString().contains("act=android.intent.action.VIEW dat=https://www.insurer.example/"))
    }
}
