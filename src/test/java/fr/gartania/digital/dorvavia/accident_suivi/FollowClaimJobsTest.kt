package fr.gartania.digital.dorvavia.accident_suivi

import android.content.DialogInterface
import android.content.Intent
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest.Companion.idle
import fr.gartania.digital.dorvavia.accident_suivi.managers.AccidentManager
import fr.gartania.digital.dorvavia.accident_suivi.managers.SuiviSinistreUtils
import fr.gartania.digital.dorvavia.accident_suivi.repository_view_mocels.SuiviSinitreSharedDatas
import fr.gartania.digital.dorvavia.model.accident.AccidentClickableDocument
import fr.gartania.digital.dorvavia.model.accident.AccidentDocumentsListCallback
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
 * tab shows the header and the manager's messages the stand-in server holds (K2); hiding it from
 * the "Détails" tab takes it out of the list (K5); a file picked from the "Documents" tab is sent
 * to the claim's documents with the type chosen (K4, C13).
 */
@RunWith(RobolectricTestRunner::class)
class FollowClaimJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServerAsDevice()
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
        hide!!.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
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
        send!!.performClick()
        idle({ activity.supportFragmentManager.findFragmentByTag("upload_doc_pipin")?.view != null })
        activity.supportFragmentManager.findFragmentByTag("upload_doc_pipin")!!.requireView().findViewById<android.view.View>(R.id.select_file_txt).performClick()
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
        button.performClick()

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

    private fun collect(view: android.view.View, texts: MutableList<String>) {
        if (view is android.widget.TextView) view.text?.let { texts += it.toString() }
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
