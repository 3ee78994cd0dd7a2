package fr.gartania.digital.dorvavia.accident_suivi

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest.Companion.idle
import fr.gartania.digital.dorvavia.accident_suivi.managers.AccidentManager
import fr.gartania.digital.dorvavia.accident_suivi.managers.SuiviSinistreUtils
import fr.gartania.digital.dorvavia.accident_suivi.repository_view_mocels.SuiviSinitreSharedDatas
import fr.gartania.digital.dorvavia.model.accident.AccidentClickableDocument
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.model.accident.AccidentDocumentsListCallback
import fr.gartania.digital.dorvavia.pdf_reader.PdfReaderActivity
import fr.gartania.digital.dorvavia.services.fragment.ServicesFragment
import java.io.File
import fr.gartania.digital.dorvavia.model.accident.AccidentMessage
import fr.gartania.digital.dorvavia.uploadmanager.FetchDocOrPhotoFromDevice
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
import org.robolectric.shadows.ShadowAlertDialog

/**
 * One claim opened from the list as the list does (MyAccidentDetailPagerActivity): its "Suivi"
 * tab shows the header and the manager's messages the stand-in server holds; hiding it from
 * the "Détails" tab takes it out of the list; a file picked from the "Documents" tab is sent
 * to the claim's documents with the type chosen, as is a file handed to the main screen
 * for a claim (a notification's tap).
 */
@RunWith(RobolectricTestRunner::class)
class FollowClaimJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServerAsDevice()
        }

        /**
         * The app started as a member who signed in earlier does it: the launcher, the PIN typed,
         * then on a first sign-in the terms and the personal-data consent; ends on the main screen.
         */
        fun startSignedIn(): MainActivity {
            ClaimsJobsTest.logIn()
            return unlockWithPin(null) as MainActivity
        }

        /**
         * The app started by [intent] (the launcher when null) for a member with the PIN 246810,
         * notifications allowed earlier: the PIN typed, then the terms and the data consent where
         * shown; the screen then shown.
         */
        fun unlockWithPin(intent: Intent?): Activity {
            val app = RuntimeEnvironment.getApplication()
            AuthentifManager.createCodePin("246810", app)
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            if (intent == null) StartHost.launch() else StartHost.launch(intent)
            StartHost.settle()
            for (digit in "246810") {
                StartHost.tap(StartHost.top().findViewById<View>(app.resources.getIdentifier("activity_process_pin_code_number_${digit}_button", "id", app.packageName)))
            }
            StartHost.settle()
            StartHost.top().findViewById<View>(R.id.confirm_button)?.takeIf { it.isShown }?.let { StartHost.tap(it); StartHost.settle() }
            StartHost.top().findViewById<View>(R.id.pourquoi_accepter_collecte_donnees_yes_button)?.takeIf { it.isShown }?.let { StartHost.tap(it) }
            return StartHost.settle()
        }

        /** Opens the services tab of the main screen and taps its entry [label]; returns the screen reached. */
        fun openService(main: MainActivity, label: String): Activity {
            StartHost.tap(main.findViewById<View>(R.id.navigation_home))
            StartHost.settle()
            // The user scrolls the list down to the entry.
            val list = main.supportFragmentManager.fragments.filterIsInstance<ServicesFragment>().single().recyclerView
            var position = 0
            while (label !in StartHost.visibleTexts() && position < list.adapter!!.itemCount) {
                list.scrollToPosition(position++)
                StartHost.settle(quietMs = 300)
            }
            StartHost.tap(label)
            return StartHost.settle()
        }

        /** The PDF open in the app's reader, the screen on top, as text. */
        fun openedPdf(): String {
            val reader = StartHost.top()
            assertEquals(PdfReaderActivity::class.java, reader.javaClass)
            val file = reader.intent.getSerializableExtra("PDF_READER_FILE") as File
            return file.readBytes().decodeToString().also { assertTrue(it, it.startsWith("%PDF")) }
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() = ClaimsJobsTest.installProvidersAndLogIn()

    @Test
    fun followTabShowsTheManagersMessages() {
        val list = SuiviSinistreViewModel(app)
        list.getAllSinistresList()
        idle({ list.liveData.value?.sdsApiSucces == true })
        val claim = SuiviSinitreSharedDatas.inProgressSinistres!!.first { it.referenceEvenement == "EV2026000101" }
        val intent = Intent(app, MyAccidentDetailPagerActivity::class.java).putExtra("accident", claim)
        val activity = Robolectric.buildActivity(MyAccidentDetailPagerActivity::class.java, intent).setup().get()
        val texts = mutableListOf<String>()
        idle({
            texts.clear()
            collect(activity.window.decorView, texts)
            texts.contains("Réparateur")
        })
        // The header and the manager's message, with its date.
        assertTrue(texts.toString(), texts.containsAll(listOf("Votre dossier est en cours de traitement", "Réparateur", "05/10/2026")))
        // The member's own message is read as theirs.
        val messages = SuiviSinistreUtils.getSinistreWithReference("EV2026000101")!!.timelineMessages!!.echanges!!
        assertEquals(AccidentMessage.AUTEUR.SOCIETTAIRE, messages.first { it.type == AccidentMessage.TYPE_MESSAGE.DECLARATION }.auteur)
    }

    @Test
    fun hiddenClaimLeavesTheList() {
        val list = SuiviSinistreViewModel(app)
        list.getAllSinistresList()
        idle({ list.liveData.value?.sdsApiSucces == true })
        val claim = SuiviSinitreSharedDatas.inProgressSinistres!!.first { it.referenceEvenement == "EV2026000102" }
        val intent = Intent(app, MyAccidentDetailPagerActivity::class.java).putExtra("accident", claim)
        val activity = Robolectric.buildActivity(MyAccidentDetailPagerActivity::class.java, intent).setup().get()
        idle({ activity.tabLayout.tabCount == 3 })
        activity.tabLayout.getTabAt(1)!!.select()
        var hide: android.view.View? = null
        idle({
            hide = activity.window.decorView.findViewById(R.id.layout_masquer_sinistre)
            hide?.hasOnClickListeners() == true
        })
        StartHost.tap(hide!!)
        StartHost.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        idle({ activity.supportFragmentManager.backStackEntryCount == 0 && shadowOf(app).broadcastIntents.any { it.action == "fr.gartania.digital.dorvavia.NOTIFYHIDESINISTER" } })

        list.getAllSinistresList()
        idle({ SuiviSinitreSharedDatas.allSinitres?.none { it.referenceEvenement == "EV2026000102" } == true })
        assertEquals(listOf("EV2026000101"), SuiviSinitreSharedDatas.inProgressSinistres!!.map { it.referenceEvenement })
    }

    @Test
    fun pickedFileIsSentToTheClaimsDocuments() {
        val list = SuiviSinistreViewModel(app)
        list.getAllSinistresList()
        idle({ list.liveData.value?.sdsApiSucces == true })
        val claim = SuiviSinitreSharedDatas.inProgressSinistres!!.first { it.referenceEvenement == "EV2026000101" }
        val intent = Intent(app, MyAccidentDetailPagerActivity::class.java).putExtra("accident", claim)
        val activity = Robolectric.buildActivity(MyAccidentDetailPagerActivity::class.java, intent).setup().get()
        idle({ activity.tabLayout.tabCount == 3 })
        activity.tabLayout.getTabAt(2)!!.select()
        var send: android.view.View? = null
        idle({
            send = activity.window.decorView.findViewById(R.id.btn_upload_documents)
            send?.isShown == true
        })
        StartHost.tap(send!!)
        idle({ activity.supportFragmentManager.findFragmentByTag("upload_doc_pipin")?.view != null })
        StartHost.tap(activity.supportFragmentManager.findFragmentByTag("upload_doc_pipin")!!.requireView().findViewById<android.view.View>(R.id.select_file_txt))
        // The chooser closes while the device's picker opens.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val file = java.io.File(app.cacheDir, "devis.png")
        file.outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            Intent().setData(androidx.core.content.FileProvider.getUriForFile(app, FetchDocOrPhotoFromDevice.fileAuthority, file)))

        var upload: AccidentUploadDocumentsFragment? = null
        idle({
            upload = activity.supportFragmentManager.fragments.filterIsInstance<AccidentUploadDocumentsFragment>().firstOrNull()
            upload?.view != null
        })
        upload!!.requireView().findViewById<android.widget.Spinner>(R.id.spinner_type_doc)
            .setSelection(AccidentUploadDocumentsFragment.DocumentType.DEVIS.ordinal)
        val button = upload!!.requireView().findViewById<android.view.View>(R.id.btn_upload_documents)
        idle({ button.isShown })
        StartHost.tap(button)

        // The screen closes once the document store has answered.
        idle({ !upload!!.isAdded })
        var types: List<String?>? = null
        AccidentManager.getDocumentsListSinister(app, "EV2026000101", object : AccidentDocumentsListCallback {
            override fun onServiceResponse(accidentListDocuments: List<AccidentClickableDocument>) { types = accidentListDocuments.map { it.mnemoTypeDocument } }
            override fun onServiceFailure() { types = emptyList() }
        })
        idle({ types != null })
        assertTrue(types.toString(), "DEVIS" in types!!)
    }

    /** From the start to the car claim's screen: "Mes sinistres", "Suivre", then the claim. */
    private fun openCarClaim(): MyAccidentDetailPagerActivity {
        val main = startSignedIn()
        openService(main, "Mes sinistres")
        StartHost.tap("Suivre")
        StartHost.settle()
        StartHost.tap("Sinistreauto du 03/10/2026")
        return StartHost.settle() as MyAccidentDetailPagerActivity
    }

    /** The types of the documents the server lists for the claim [reference], through the app's call. */
    private fun documentTypes(reference: String): List<String?> {
        var types: List<String?>? = null
        AccidentManager.getDocumentsListSinister(app, reference, object : AccidentDocumentsListCallback {
            override fun onServiceResponse(accidentListDocuments: List<AccidentClickableDocument>) { types = accidentListDocuments.map { it.mnemoTypeDocument } }
            override fun onServiceFailure() { types = emptyList() }
        })
        idle({ types != null })
        return types!!
    }

    @Test
    fun managersDocumentOpensInTheReader() {
        val claim = openCarClaim()
        assertEquals("EV2026000101", (claim.intent.getSerializableExtra("accident") as fr.gartania.digital.dorvavia.model.accident.Accident).referenceEvenement)
        var button: View? = null
        idle({
            button = claim.window.decorView.findViewById<androidx.recyclerview.widget.RecyclerView?>(R.id.folowup_list)
                ?.let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.btn_folowup_doc) }.firstOrNull { it?.isShown == true } }
            button != null
        })
        // The document control shows its picture.
        assertTrue(button!!.width > 0 && button!!.height > 0 && (button as android.widget.ImageView).drawable != null)
        StartHost.tap(button!!)
        StartHost.settle()
        val pdf = openedPdf()
        assertTrue(pdf, pdf.contains("Fichier F8001"))
    }

    @Test
    fun fileHandedThroughTheMainScreensExtrasIsSentToTheClaim() {
        val main = startSignedIn()
        val photos = documentTypes("EV2026000101").count { it == "PHOTO" }
        val image = File(app.cacheDir, "constat.png")
        image.outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val uri = androidx.core.content.FileProvider.getUriForFile(app, FetchDocOrPhotoFromDevice.fileAuthority, image)
        val handed = Intent(app, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("from_drive_to_sinitre", true)
            .putExtra("referenceEvenement", "EV2026000101")
            .putExtra("objetUniversSinistre", "AUTO")
            .putExtra("uri_file", uri.toString())
            .putExtra("mime_type_file", "image/png")
        // A new main screen with the extras: the terms' answer sets its tabs once the upload screen
        // was opened, and it keeps running.
        val second = StartHost.deliver(Intent(handed)) as MainActivity
        assertTrue(second !== main && !second.isFinishing)
        // The notification's tap with the main screen on top: that screen opens the upload screen.
        assertTrue(StartHost.deliver(Intent(handed).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)) === second)
        val upload = second.supportFragmentManager.fragments.filterIsInstance<AccidentUploadDocumentsFragment>().single().requireView()
        assertTrue(upload.findViewById<android.widget.ImageView>(R.id.img_selected_doc).run { isShown && drawable != null })
        // The delete control shows its picture; a tap asks before removing the file, "ANNULER" keeps it.
        val delete = upload.findViewById<android.widget.ImageView>(R.id.img_delete_doc)
        assertTrue(delete.width > 0 && delete.height > 0 && delete.drawable != null)
        StartHost.tap(delete)
        assertTrue(StartHost.visibleTexts().contains("Supprimer le document ?"))
        StartHost.tap("ANNULER")
        sentAs(upload, "Photo")
        assertEquals(photos + 1, documentTypes("EV2026000101").count { it == "PHOTO" })
        // The upload screen then closes its own screen, as for a file from outside the app.
        assertTrue(!main.isFinishing)
    }

    @Test
    fun membersDocumentOnTheFollowTabOpensInTheReader() = StartHost.withSeed("claims.json", { claims ->
        // A document the member sent, its message without title segments.
        claims.asJsonArray.map { it.asJsonObject }.single { it["referenceEvenement"].asString == "EV2026000101" }.getAsJsonObject("messages").getAsJsonArray("echanges")
            .add(com.google.gson.JsonParser.parseString(
                """{"idEchange": 4, "type": "DOCUMENT", "auteur": "SOCIETTAIRE", "date": "2026-10-07", "ordonnancement": "4", "identifiantFichier": "F8001"}"""))
    }) {
        val claim = openCarClaim()
        // The member's row shows the document control.
        var button: View? = null
        idle({
            button = claim.window.decorView.findViewById<androidx.recyclerview.widget.RecyclerView?>(R.id.folowup_list)
                ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }
                    .filter { list.getChildViewHolder(it) is FolowupItemAdapter.MineViewHolder }
                    .map { it.findViewById<View>(R.id.btn_folowup_doc) }.firstOrNull { it?.isShown == true } }
            button != null
        })
        StartHost.tap(button!!)
        StartHost.settle()
        val pdf = openedPdf()
        assertTrue(pdf, pdf.contains("Fichier F8001"))
    }

    @Test
    fun claimWithoutItsDateOfOccurrenceIsStillListed() = StartHost.withSeed("claims.json", { claims ->
        // The server gives no date of occurrence for one of the member's claims.
        claims.asJsonArray.map { it.asJsonObject }.single { it["referenceEvenement"].asString == "EV2026000102" }.remove("dateSurvenance")
    }) {
        val main = startSignedIn()
        openService(main, "Mes sinistres")
        StartHost.tap("Suivre")
        StartHost.settle()
        val texts = StartHost.visibleTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Sinistreauto du 03/10/2026", "Fuite salle de bain")))
    }

    /** The claim's Documents tab tapped, then its upload button: the chooser opens. */
    private fun openUploadChooser(claim: MyAccidentDetailPagerActivity) {
        idle({ claim.tabLayout.tabCount == 3 })
        StartHost.tap(claim.tabLayout.getTabAt(2)!!.view)
        var send: View? = null
        idle({
            send = claim.window.decorView.findViewById(R.id.btn_upload_documents)
            send?.isShown == true
        })
        StartHost.tap(send!!)
        StartHost.settle()
    }

    @Test
    fun uploadChooserKeepsItsChoicesWhenTheScreenIsMadeAgain() {
        val claim = openCarClaim()
        openUploadChooser(claim)
        // The app offers no video for a claim.
        assertTrue(StartHost.visibleTexts().toString(), "Choisir un fichier" in StartHost.visibleTexts() && "Prendre une vidéo" !in StartHost.visibleTexts())
        // The device turns: Android makes the screen and its chooser again.
        claim.recreate()
        StartHost.settle()
        assertTrue(StartHost.visibleTexts().toString(), "Choisir un fichier" in StartHost.visibleTexts() && "Prendre une vidéo" !in StartHost.visibleTexts())
    }

    @Test
    fun documentsTabShowsEachDocumentsNameAndType() {
        val claim = openCarClaim()
        idle({ claim.tabLayout.tabCount == 3 })
        StartHost.tap(claim.tabLayout.getTabAt(2)!!.view)
        StartHost.settle()
        // The document the server lists for the claim: its name and its type on its row.
        val texts = mutableListOf<String>()
        collect(claim.findViewById(R.id.rv_contenue_documents), texts)
        assertTrue(texts.toString(), texts.containsAll(listOf("Déclaration de sinistre", "Déclaration", "Transmis le 03/10/2026")))
    }

    /** On a phone of common size (the default screen leaves the "Détails" tab no room for its blocks). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w412dp-h892dp")
    fun contractBlockShowsItsTitleAndTheContracts() {
        val claim = openCarClaim()
        StartHost.tap("J'AI COMPRIS")
        idle({ claim.tabLayout.tabCount == 3 })
        StartHost.tap(claim.tabLayout.getTabAt(1)!!.view)
        StartHost.settle()
        // The member unfolds "Que dit mon contrat ?".
        val blocks = claim.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.blocks_recycler_view)
        val row = (0 until blocks.childCount).map { blocks.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.foldable_closed_title).text == "Que dit mon contrat ?" }
        StartHost.tap(row.findViewById<View>(R.id.foldable_closed_arrow))
        StartHost.settle()
        val texts = StartHost.visibleTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Contrat concerné", "Assurance auto")))
    }

    @Test
    fun managersNumberStaysCallableWhenTheDeviceTurns() {
        openCarClaim()
        StartHost.tap("J'AI COMPRIS")
        assertTrue(StartHost.visibleTexts().toString(), "05.49.11.22.33" in StartHost.visibleTexts())
        val turned = StartHost.rotate()
        // The follow tab still shows the manager's number, and a tap opens the dialer on it.
        assertTrue(StartHost.visibleTexts().toString(), "05.49.11.22.33" in StartHost.visibleTexts())
        val dial = Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:0549112233"))
        shadowOf(app.packageManager).addResolveInfoForIntent(dial, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "dialer"; name = "Dialer" }
        })
        StartHost.tap("05.49.11.22.33")
        val started = shadowOf(turned).nextStartedActivity
        assertEquals("tel:0549112233", started?.data?.toString())
        assertEquals(Intent.ACTION_DIAL, started.action)
    }

    /** On a phone of common size (the default screen leaves the "Détails" tab no room for its blocks). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w412dp-h892dp")
    fun claimsPagesKeepTheClaimWhenTheDeviceTurns() {
        openCarClaim()
        StartHost.tap("J'AI COMPRIS")
        val turned = StartHost.rotate() as MyAccidentDetailPagerActivity
        val follow = mutableListOf<String>()
        collect(turned.findViewById(R.id.folowup_list), follow)
        StartHost.tap(turned.tabLayout.getTabAt(1)!!.view)
        StartHost.settle()
        val details = mutableListOf<String>()
        collect(turned.findViewById(R.id.info_details_container), details)
        StartHost.tap(turned.tabLayout.getTabAt(2)!!.view)
        StartHost.settle()
        val documents = mutableListOf<String>()
        collect(turned.findViewById(R.id.rv_contenue_documents), documents)
        // Each page still shows the claim: the manager's messages, the manager's number (not a
        // default one), the claim's document.
        assertTrue(follow.toString(), "Réparateur" in follow)
        assertTrue(details.toString(), "05.49.11.22.33" in details)
        assertTrue(documents.toString(), "Déclaration de sinistre" in documents)
    }

    @Test
    fun invoiceForTheCarClaimIsSentAsACarInvoice() {
        val claim = openCarClaim()
        val invoices = documentTypes("EV2026000101").count { it == "FACT_AUTO" }
        openUploadChooser(claim)
        StartHost.tap("Choisir un fichier")
        val file = File(app.cacheDir, "facture.png")
        file.outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val picker = shadowOf(claim).nextStartedActivityForResult
        shadowOf(claim).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(androidx.core.content.FileProvider.getUriForFile(app, FetchDocOrPhotoFromDevice.fileAuthority, file)))
        StartHost.settle()
        sentAs(claim.window.decorView, "Facture")
        // A car claim's invoice goes as a car invoice, not a home one.
        assertEquals(invoices + 1, documentTypes("EV2026000101").count { it == "FACT_AUTO" })
    }

    /** On the upload screen [screen], [type] chosen in the list its type spinner opens, then sent. */
    private fun sentAs(screen: View, type: String) {
        StartHost.tap(screen.findViewById<View>(R.id.spinner_type_doc))
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        val list = popup.contentView as android.widget.ListView
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { (it as android.widget.TextView).text == type }
        list.performItemClick(row, list.getPositionForView(row), 0)
        StartHost.tap("Envoyer")
        StartHost.settle()
    }

    private fun collect(view: android.view.View, texts: MutableList<String>) {
        if (view is android.widget.TextView) view.text?.let { texts += it.toString() }
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
