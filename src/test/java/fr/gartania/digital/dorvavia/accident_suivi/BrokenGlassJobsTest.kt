/*
 * Drives the broken-glass declaration of BevActivity end to end under Robolectric, against the
 * server that StartHost starts, with ClaimsJobsTest signing the member in before each test. Each
 * test opens the graph through startWith, which resets the Sinistre singleton and ticks one
 * vehicle by its shown name. It then walks the forms with waitFor and tap, and both poll through
 * ClaimsJobsTest.idle instead of assuming a screen is ready. Results are checked in two ways: the
 * reference left in Sinistre is looked up again in the server's claims list or documents, and the
 * screen reached is compared by resource entry name.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.content.FileProvider
import fr.gartania.digital.dorvavia.uploadmanager.FetchDocOrPhotoFromDevice
import org.robolectric.Shadows.shadowOf
import java.io.File
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest.Companion.idle
import fr.gartania.digital.dorvavia.accident_suivi.repository_view_mocels.SuiviSinitreSharedDatas
import fr.gartania.digital.dorvavia.accident_suivi.managers.AccidentManager
import fr.gartania.digital.dorvavia.bev.BevActivity
import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.model.accident.AccidentClickableDocument
import fr.gartania.digital.dorvavia.model.accident.AccidentDocumentsListCallback
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.maps.MapsActivity
import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.provider.Settings
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Broken-glass declaration through BevActivity's graph against the stand-in server: the car
 * of the seed member, repaired, another cause without report, the check, the place and the glass
 * element, then the claim created and the invoice screen; the same on the motorbike through the moto
 * form; damaged and covered, the partner glazier chosen on the map and the repairer end screen.
 */
@RunWith(RobolectricTestRunner::class)
class BrokenGlassJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Runs once for the class, so every test in it talks to the same server instance
            // started here.
            StartHost.startServerAsDevice()
        }
    }

    /**
     * A getter, so each use reads the application of the running test rather than one captured
     * when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so every screen below starts with providers installed and the member
     * signed in.
     */
    @Before
    fun signIn() = ClaimsJobsTest.installProvidersAndLogIn()

    /**
     * The fragment on screen is the last one in the NavHostFragment's child manager. It is null
     * until the graph has added one, which is why callers poll on it.
     */
    private fun BevActivity.current(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).childFragmentManager.fragments.lastOrNull()

    /** Waits until the graph shows [destination] and its fragment is resumed. */
    private fun BevActivity.waitFor(destination: Int) {
        // Kept as a lambda so the destination's class name is looked up on each poll, once
        // navController and its graph exist. The cast fails if the destination is not a fragment
        // destination.
        val name = { (navController?.graph?.findNode(destination) as FragmentNavigator.Destination).className }
        // Requires both the class name and isResumed, so a fragment that is only added, or the
        // previous screen still in place, does not count. idle returns silently on timeout and
        // leaves the assertion below to fail.
        idle({ current()?.let { it.isResumed && it.javaClass.name == name() } == true })
        // Compares resource entry names rather than raw ids, so a wrong screen fails with readable
        // names, for example expected brisGlassInvoiceFragment but was refundOk.
        assertEquals(resources.getResourceEntryName(destination), resources.getResourceEntryName(navController!!.currentDestination!!.id))
    }

    private fun BevActivity.tap(id: Int) {
        // The view is found once, in the current fragment. If the screen changes before the tap,
        // this still refers to the old view.
        val view = current()!!.requireView().findViewById<View>(id)
        // A validate button can stay disabled until its form's state updates, so the tap waits for
        // isEnabled. After a timeout it taps anyway.
        idle({ view.isEnabled })
        StartHost.tap(view)
    }

    /** Opens the graph and ticks [vehicle] (its trade name) in the member's vehicle list. */
    private fun startWith(vehicle: String): BevActivity {
        // Clears the shared claim singleton, so the reference and date checked later belong to
        // this test's declaration and not to one left by an earlier test.
        Sinistre.resetSinistre()
        val bev = StartHost.launch(Intent(app, BevActivity::class.java)) as BevActivity
        bev.waitFor(R.id.brokenGlassSelectVehicleFormFragment)
        val list = bev.current()!!.requireView().findViewById<RecyclerView>(R.id.broken_glass_form_vehicles_recyclerview)
        // Rows can only be searched once the vehicle list has bound at least one child.
        idle({ list.childCount > 0 })
        // Only attached child views are searched. single throws if no row, or more than one row,
        // shows exactly the given trade name.
        StartHost.tap((0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.txt_vehicle_name).text == vehicle }
            .findViewById<View>(R.id.broken_glass_form_checkbox))
        bev.tap(R.id.broken_glass_form_validate_button)
        return bev
    }

    /** Repaired, another cause without report, checked, then the place: up to the glass elements. */
    private fun BevActivity.repairedUpToTheElements() {
        // The steps follow the graph's order: status, cause, then circumstances. Each waitFor
        // confirms that the previous validate actually navigated.
        waitFor(R.id.brokenGlassVehicleStatusFormFragment)
        // No empty error line before a mistake.
        assertTrue(!current()!!.requireView().findViewById<View>(R.id.broken_glass_form_incident_date_error_txt).isShown)
        // Repaired is ticked here. Ticking damaged instead leads to the glaziers' map, as
        // glazierChosenOnTheMapIsOnTheEndScreen plays it.
        StartHost.tap(current()!!.requireView().findViewById<CheckBox>(R.id.broken_glass_form_repaired_vehicle_checkbox))
        tap(R.id.broken_glass_form_validate_button)

        waitFor(R.id.brokenGlassCauseIncidentFormFragment)
        tap(R.id.broken_glass_form_other_cause_checkbox)
        tap(R.id.broken_glass_form_report_no_checkbox)
        tap(R.id.broken_glass_form_validate_button)

        waitFor(R.id.brokenGlassCircumstancesFormFragment)
        val place = current()!!.requireView().findViewById<AutoCompleteTextView>(R.id.broken_glass_form_circumstances_place)
        // Typing the postcode makes the field fill its suggestion adapter asynchronously. The wait
        // lasts until the adapter holds at least one entry.
        place.setText("79000")
        idle({ (place.adapter?.count ?: 0) > 0 })
        // onItemClick needs an AdapterView parent, so a throwaway ListView over the field's own
        // adapter serves as the drop-down. Position 0 picks the first suggestion.
        val suggestions = ListView(this).apply { adapter = place.adapter }
        place.onItemClickListener.onItemClick(suggestions, null, 0, 0)
        tap(R.id.broken_glass_form_validate_button)
    }

    /** The in-progress claim of [reference] in the claims list the server computes. */
    private fun listed(reference: String?): Accident {
        // Waits for success only, so a server error does not end the wait early: it runs to its
        // full timeout before the lookup below fails.
        val list = SuiviSinistreViewModel(app)
        list.getAllSinistresList()
        idle({ list.liveData.value?.sdsApiSucces == true })
        // Reads SuiviSinitreSharedDatas, which the load fills. single fails if the reference is
        // absent from the in-progress claims or appears twice.
        return SuiviSinitreSharedDatas.inProgressSinistres!!.single { it.referenceEvenement == reference }
    }

    @Test
    fun repairedCarClaimIsDeclaredThenItsInvoiceRefunded() {
        // "PEUGEOT 208" takes the car branch to brokenGlassAutoFormFragment, while "ROADSTER 650"
        // in the motorbike test reaches the moto form.
        val bev = startWith("PEUGEOT 208")
        bev.repairedUpToTheElements()

        bev.waitFor(R.id.brokenGlassAutoFormFragment)
        bev.tap(R.id.checkbox_toit)
        bev.tap(R.id.broken_glass_form_validate_button_moto)

        bev.waitFor(R.id.brisGlassInvoiceFragment)
        // Read from the singleton right after the claim is created. This reference ties every
        // later server lookup to this declaration.
        val reference = Sinistre.getInstance().referenceSinisite
        assertEquals("Bris de glace", listed(reference).libelleUniversSinistre)

        // The amount, an invoice photo picked in the gallery, then the refund.
        val invoice = bev.current()!!.requireView()
        val amount = invoice.findViewById<EditText>(R.id.amount_editText)
        amount.setText("180")
        // Replays the keyboard's done key on the field after its text is set.
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // A photo from the gallery in the first place, then one from the files in the second:
        // the device's picker is played here. Each place's picker hides once it holds its file.
        for ((button, source, name) in listOf(Triple(R.id.choose_photo_btn, R.id.select_picture_txt, "facture.png"), Triple(R.id.choose_photo_btn_two, R.id.select_file_txt, "facture-2.png"))) {
            val add = invoice.findViewById<ImageButton>(button)
            // The add button must be laid out with a size and an image before the tap, not just be
            // present in the hierarchy.
            assertTrue(add.width > 0 && add.height > 0 && add.drawable != null)
            StartHost.tap(add)
            // The sheet is a fragment found by its tag. Polling waits until it is attached and its
            // chosen source row is visible.
            idle({ bev.supportFragmentManager.findFragmentByTag("upload_doc_pipin")?.view?.findViewById<View>(source)?.isShown == true })
            val sheet = bev.supportFragmentManager.findFragmentByTag("upload_doc_pipin")!!.requireView()
            // The app offers no video here.
            assertTrue(!sheet.findViewById<View>(R.id.take_video_txt).isShown)
            StartHost.tap(sheet.findViewById<View>(source))
            // Flushes the main looper so that the picker launched by the source row is recorded
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            val picked = File(app.cacheDir, name)
            // Writes the file before the result is delivered, so the app can open the URI it
            // receives: a 40 by 40 ARGB bitmap compressed to PNG in the cache directory.
            picked.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // nextStartedActivityForResult consumes the recorded request. Its intent is reused
            // below so that receiveResult answers that same request.
            val picker = shadowOf(bev).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            shadowOf(bev).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().setData(FileProvider.getUriForFile(app, FetchDocOrPhotoFromDevice.fileAuthority, picked)))
            // A place's add button hides once its file is accepted, and that change is the signal
            // that the place is filled.
            idle({ !invoice.findViewById<View>(button).isShown })
            assertTrue(!invoice.findViewById<View>(button).isShown)
        }
        for (id in listOf(R.id.delete_first_btn, R.id.delete_second_btn)) {
            val delete = invoice.findViewById<ImageButton>(id)
            // Both filled places show a delete button. Height is polled because the buttons may
            // not be laid out yet.
            idle({ delete.height > 0 })
            assertTrue(delete.isShown && delete.height > 0 && delete.drawable != null)
        }
        bev.tap(R.id.broken_glass_form_validate_button)

        bev.waitFor(R.id.refundOk)
        var names: List<String?>? = null
        // Asks the server directly for the claim's documents, through the same manager the app
        // uses, without going through any screen.
        AccidentManager.getDocumentsListSinister(app, reference!!, object : AccidentDocumentsListCallback {
            override fun onServiceResponse(accidentListDocuments: List<AccidentClickableDocument>) { names = accidentListDocuments.map { it.mnemoTypeDocument } }
            // On failure the list is set to empty, so the wait ends and the assertion reports a
            // mismatch instead of waiting out the timeout.
            override fun onServiceFailure() { names = emptyList() }
        })
        idle({ names != null })
        // Both files, each stored as a broken-glass invoice.
        assertEquals(listOf("BEV", "BEV"), names)
    }

    /** Plays the device's picker for the place of [button], from its sheet's [source], with a new PNG named [name]. */
    private fun BevActivity.pickInvoice(invoice: View, button: Int, source: Int, name: String) {
        // Same steps as the loop in the first test, but without checking the button's look or the
        // sheet's video row. It ends once the button hides.
        StartHost.tap(invoice.findViewById<ImageButton>(button))
        idle({ supportFragmentManager.findFragmentByTag("upload_doc_pipin")?.view?.findViewById<View>(source)?.isShown == true })
        StartHost.tap(supportFragmentManager.findFragmentByTag("upload_doc_pipin")!!.requireView().findViewById<View>(source))
        shadowOf(Looper.getMainLooper()).idle()
        val picked = File(app.cacheDir, name)
        picked.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picker = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, FetchDocOrPhotoFromDevice.fileAuthority, picked)))
        idle({ !invoice.findViewById<View>(button).isShown })
    }

    /** The documents the server holds for the claim [reference]. */
    private fun documentsOf(reference: String): List<AccidentClickableDocument> {
        // Null means no answer yet. A failure answers with an empty list, so the caller's size
        // check fails at once.
        var documents: List<AccidentClickableDocument>? = null
        AccidentManager.getDocumentsListSinister(app, reference, object : AccidentDocumentsListCallback {
            override fun onServiceResponse(accidentListDocuments: List<AccidentClickableDocument>) { documents = accidentListDocuments }
            override fun onServiceFailure() { documents = emptyList() }
        })
        idle({ documents != null })
        return documents!!
    }

    @Test
    fun aSideWindowTickedOnTheCarFormIsDeclared() {
        val bev = startWith("PEUGEOT 208")
        bev.repairedUpToTheElements()

        bev.waitFor(R.id.brokenGlassAutoFormFragment)
        // One tap on a side element's row ticks it and enables the validate button.
        bev.tap(R.id.checkbox_glace_left)
        bev.tap(R.id.broken_glass_form_validate_button_moto)

        bev.waitFor(R.id.brisGlassInvoiceFragment)
        assertEquals("Bris de glace", listed(Sinistre.getInstance().referenceSinisite).libelleUniversSinistre)
    }

    @Test
    fun anInvoiceGivenInTheSecondPlaceOnlyIsSent() {
        val bev = startWith("PEUGEOT 208")
        bev.repairedUpToTheElements()
        bev.waitFor(R.id.brokenGlassAutoFormFragment)
        bev.tap(R.id.checkbox_toit)
        bev.tap(R.id.broken_glass_form_validate_button_moto)

        bev.waitFor(R.id.brisGlassInvoiceFragment)
        val reference = Sinistre.getInstance().referenceSinisite!!
        val invoice = bev.current()!!.requireView()
        val amount = invoice.findViewById<EditText>(R.id.amount_editText)
        amount.setText("180")
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The first place is left empty; the invoice goes in the second one.
        bev.pickInvoice(invoice, R.id.choose_photo_btn_two, R.id.select_file_txt, "facture-seule.png")
        bev.tap(R.id.broken_glass_form_validate_button)

        bev.waitFor(R.id.refundOk)
        // Counts every document on the claim, whatever its type.
        assertEquals(1, documentsOf(reference).size)
    }

    @Test
    fun theDateChosenWithALargeFontIsTheClaimsDate() {
        // The device's font is set large: the form shows its own date field.
        Settings.System.putFloat(app.contentResolver, Settings.System.FONT_SCALE, 1.3f)
        // The finally block restores a scale of 1 even when an assertion fails, so later code in
        // the process does not keep the large font.
        try {
            val bev = startWith("PEUGEOT 208")
            bev.waitFor(R.id.brokenGlassVehicleStatusFormFragment)
            val status = bev.current()!!.requireView()
            // With the large font the form uses txtdate_access. The rotation test below uses
            // txtdate instead.
            StartHost.tap(status.findViewById<EditText>(R.id.txtdate_access))
            shadowOf(Looper.getMainLooper()).idle()
            // The picker is the latest dialog Robolectric recorded after the tap.
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePicker months count from zero, so 2024, 2, 5 means 5 March 2024, shown as
            // 05/03/2024.
            picker.datePicker.updateDate(2024, 2, 5)
            StartHost.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("05/03/2024", status.findViewById<EditText>(R.id.txtdate_access).text.toString())
            StartHost.tap(status.findViewById<CheckBox>(R.id.broken_glass_form_repaired_vehicle_checkbox))
            bev.tap(R.id.broken_glass_form_validate_button)

            bev.waitFor(R.id.brokenGlassCauseIncidentFormFragment)
            // dateSinistre is in epoch milliseconds. Formatting it with the pattern in the default
            // time zone must give back the day picked, so the saved date has not moved to another
            // day.
            assertEquals("05/03/2024", SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(Date(Sinistre.getInstance().dateSinistre)))
        } finally {
            Settings.System.putFloat(app.contentResolver, Settings.System.FONT_SCALE, 1f)
        }
    }

    @Test
    fun repairedMotorbikeClaimIsDeclaredThroughTheMotoForm() {
        val bev = startWith("ROADSTER 650")
        bev.repairedUpToTheElements()

        // Same steps as for the car, but this vehicle reaches brokenGlassMotoFormFragment. The
        // created claim's object type is expected to be MOTO.
        bev.waitFor(R.id.brokenGlassMotoFormFragment)
        bev.tap(R.id.checkbox_phare)
        bev.tap(R.id.broken_glass_form_validate_button_moto)

        bev.waitFor(R.id.brisGlassInvoiceFragment)
        assertEquals(Accident.AccidentType.MOTO, listed(Sinistre.getInstance().referenceSinisite).objetUniversSinistre)
    }

    @Test
    fun damagedCarGoesToThePartnerGlazierChosenOnTheMap() = glazierChosenOnTheMapIsOnTheEndScreen()

    @Test
    fun aMemberWithoutAnEmailGetsThePartnerGlazierChosenOnTheMap() = StartHost.withSeed("member.json", { member ->
        // The member's contact details carry no e-mail address.
        member.asJsonObject.getAsJsonArray("personnes").map { it.asJsonObject }.single { it["identifiant"].asString == "1-4XKZ-17" }
            .getAsJsonObject("coordonnees").add("email", com.google.gson.JsonNull.INSTANCE)
    }) {
        ClaimsJobsTest.logIn()
        // The member's person loaded as the main screen loads it.
        repositories.MaifPersonSocietaireRepository(app).getPersonSocietaire(true)
        idle({ repositories.MaifPersonDataInstance.person != null })
        glazierChosenOnTheMapIsOnTheEndScreen()
    }

    /** A damaged, covered car: the glazier chosen in the map's list is named on the repairer end screen. */
    private fun glazierChosenOnTheMapIsOnTheEndScreen() {
        val bev = startWith("PEUGEOT 208")
        bev.waitFor(R.id.brokenGlassVehicleStatusFormFragment)
        // Damaged instead of repaired: the circumstances and element forms are skipped, and the
        // map is requested after the cause step.
        StartHost.tap(bev.current()!!.requireView().findViewById<CheckBox>(R.id.broken_glass_form_damaged_vehicle_checkbox))
        bev.tap(R.id.broken_glass_form_validate_button)
        bev.waitFor(R.id.brokenGlassCauseIncidentFormFragment)
        bev.tap(R.id.broken_glass_form_other_cause_checkbox)
        bev.tap(R.id.broken_glass_form_report_no_checkbox)
        bev.tap(R.id.broken_glass_form_validate_button)

        // Covered and not repaired: the glaziers' map opens for a result, on a device located in Niort.
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // The lambda stores the request it consumes, because nextStartedActivityForResult returns
        // null once read. The loop stops on the first non-null one.
        idle({ request = shadowOf(bev).nextStartedActivityForResult; request != null })
        // Permissions and a GPS fix are set before MapsActivity is built, so a location is
        // available during its setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 46.3237; longitude = -0.4588; accuracy = 20f; time = System.currentTimeMillis()
            })
        }
        // Robolectric does not start the requested activity itself, so it is built here from the
        // request's own intent and gets the same extras.
        val maps = Robolectric.buildActivity(MapsActivity::class.java, request!!.intent).setup().get()
        idle({ maps.viewModel.mapsLiveData.value?.glazingOnly?.isNotEmpty() == true })
        // The first entry of glazingOnly is taken as the expected glazier. The tap below picks row
        // 0 of the list, so the test relies on the list showing glazingOnly in the same order.
        val glazier = maps.viewModel.mapsLiveData.value!!.glazingOnly.first()
        StartHost.tap(maps.findViewById<View>(R.id.maps_list_button))
        shadowOf(Looper.getMainLooper()).idle()
        val list = maps.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        StartHost.tap(list.findViewById<RecyclerView>(R.id.maps_list_recycler_view).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.maps_list_item))
        var select: View? = null
        // The select button is looked up again on each poll, because it appears only after the row
        // tap.
        idle({ select = maps.findViewById(R.id.btn_mas_reparer_details_website); select?.isShown == true })
        StartHost.tap(select!!)
        // Selecting a glazier finishes MapsActivity, and its result is complete only then.
        idle({ maps.isFinishing })

        // Hands the map's result code and data back to BevActivity against the original request,
        // as the system would when the map closes.
        shadowOf(bev).receiveResult(request!!.intent, shadowOf(maps).resultCode, shadowOf(maps).resultIntent)
        bev.waitFor(R.id.repairerEndScreen)
        val shown = bev.current()!!.requireView().findViewById<TextView>(R.id.repairer_info_end_screen).text.toString()
        // The shown text is used as the failure message. The end screen must begin with the
        // glazier's name followed by a line break.
        assertTrue(shown, shown.startsWith(glazier.nom + "\n"))
    }

    @Test
    fun theDatePickedWhileTheDeviceTurnsIsTheIncidentDate() {
        startWith("PEUGEOT 208").waitFor(R.id.brokenGlassVehicleStatusFormFragment)
        StartHost.tap(StartHost.top().findViewById<EditText>(R.id.txtdate))
        shadowOf(Looper.getMainLooper()).idle()
        // The picker is open when the user turns the device; its OK then sets the date.
        val bev = StartHost.rotate() as BevActivity
        val picker = StartHost.shownDialog() as DatePickerDialog
        picker.datePicker.updateDate(2024, 2, 5)
        StartHost.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
        // The date lands in the field of the recreated fragment, so the picker's OK reached the
        // new instance.
        assertEquals("05/03/2024", bev.current()!!.requireView().findViewById<EditText>(R.id.txtdate).text.toString())
    }
}
