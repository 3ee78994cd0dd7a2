/*
 * Robolectric tests that drive the contract, document and certificate screens signed in as the
 * seed member, and read back what each screen shows. Every test starts activities as the app
 * would, taps views through their text or id, idles the main looper, and checks the visible text
 * or the PDF handed to the reader. The text and view searches walk the activity window and then
 * every showing dialog, skipping hidden subtrees. The server is started once for the class. Before
 * each test, providers are installed, Downloads output files are registered and the member is
 * logged in, in that order.
 */
package fr.gartania.digital.dorvavia.documents

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.google.gson.JsonObject
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.accident_suivi.ClaimsJobsTest
import fr.gartania.digital.dorvavia.accident_suivi.FollowClaimJobsTest
import fr.gartania.digital.dorvavia.contract_detail.ContractDetailActivity
import fr.gartania.digital.dorvavia.contract_process.ContractDetailAllActivity
import fr.gartania.digital.dorvavia.documents.attestation_new.activity.CertificateActivity
import fr.gartania.digital.dorvavia.pdf_reader.PdfReaderActivity
import fr.gartania.digital.dorvavia.utils.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/**
 * Contracts and documents against the stand-in server, the seed member signed in: each
 * screen started as the app starts it, its rows tapped as a finger would, what it shows read back.
 */
@RunWith(RobolectricTestRunner::class)
class ContractsDocumentsJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServerAsDevice()
        }
    }

    /**
     * A getter rather than a stored value, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The order matters: the Downloads streams must be registered before any test step inserts a
     * download, and the login comes last so it runs with the providers in place.
     */
    @Before
    fun signIn() {
        StartHost.installProviders()
        mediaStoreDownloads()
        ClaimsJobsTest.logIn()
    }

    /**
     * Android's MediaStore, which Robolectric has not: what the app inserts into Downloads is
     * written to the public Downloads folder, one file per inserted row.
     */
    private fun mediaStoreDownloads() {
        // mkdirs makes sure the folder exists so FileOutputStream can create its files; its false
        // result when the folder is already there is ignored.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        // Only the row URIs ending in 1 to 10 get a stream; paymentNoticeIsDownloadedAndOpened
        // reads row-1 after its single insert.
        for (row in 1..10) {
            // Each open of a row's URI makes a new stream to row-N, replacing that file's earlier
            // content.
            shadowOf(app.contentResolver).registerOutputStreamSupplier(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/$row")) {
                FileOutputStream(File(downloads, "row-$row"))
            }
        }
    }

    /**
     * setClass overwrites any component on the given intent, so callers pass only extras; setup()
     * takes the activity through create, start, resume and visible before it is returned.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    /** The activity's window, then the dialogs shown over it. */
    private fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /**
     * Depth-first in child order, so text earlier on screen comes first, which the year-order
     * check relies on. A hidden view's whole subtree is skipped, blank texts are dropped and
     * duplicates are kept, which carWithTwoAccidentReportsIsListedOnce counts.
     */
    private fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun collect(v: View) {
            if (!v.isShown) return
            if (v is TextView) v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { out += it }
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        roots(activity).forEach { collect(it) }
        return out
    }

    /**
     * The poll bound is 20_000, passed to ClaimsJobsTest.idle. The assertion is repeated after the
     * wait so that a timeout fails with every visible text as its message. The returned snapshot
     * lets callers check order or counts.
     */
    private fun waitFor(activity: Activity, vararg shown: String): List<String> {
        ClaimsJobsTest.idle({ texts(activity).containsAll(shown.toList()) }, 20_000)
        val now = texts(activity)
        assertTrue(now.toString(), now.containsAll(shown.toList()))
        return now
    }

    /**
     * Roots are searched in reverse, so the topmost showing dialog wins over the window beneath
     * it. The first match in depth-first order is returned, and hidden views and their children
     * are never matched.
     */
    private fun find(activity: Activity, test: (View) -> Boolean): View? {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (test(v)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return roots(activity).reversed().firstNotNullOfOrNull { find(it) }
    }

    /** Taps the view showing [text] as a finger would: its first clickable view. */
    private fun tap(activity: Activity, text: String) {
        // The match is exact on the trimmed text, so a label that only contains the text does not
        // match.
        var v: View? = find(activity) { it is TextView && it.text?.toString()?.trim() == text }
            ?: throw AssertionError("no \"$text\" in ${texts(activity)}")
        // The matching text view may not be clickable itself; the loop climbs to the nearest
        // clickable ancestor, such as a list row, that holds the listener.
        while (v != null && !v.isClickable) v = v.parent as? View
        StartHost.tap(v!!)
        // 200 ms of looper time lets posted click work and short delays run before the next step
        // reads the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun tap(activity: Activity, id: Int) {
        // Buttons that turn enabled only after a choice are waited for first; if the wait runs
        // out, the view is still looked up by id alone and tapped.
        ClaimsJobsTest.idle({ find(activity) { it.id == id && it.isEnabled } != null })
        // Fails with the resource name and the visible texts when no shown view carries the id.
        val v = find(activity) { it.id == id } ?: throw AssertionError("no view ${app.resources.getResourceEntryName(id)} in ${texts(activity)}")
        StartHost.tap(v)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** The PDF the app opened in its reader (the next activity it started), as text. */
    private fun openedPdf(activity: Activity): String {
        // peek waits without consuming the started intent; the next line then consumes it, so a
        // second call would need another start.
        ClaimsJobsTest.idle({ shadowOf(activity).peekNextStartedActivityForResult() != null }, 20_000)
        val reader = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PdfReaderActivity::class.java.name, reader.component!!.className)
        // The reader gets the PDF as a File extra; the reader is built with the same intent to
        // check it does not finish at once.
        val file = reader.getSerializableExtra("PDF_READER_FILE") as File
        val opened = Robolectric.buildActivity(PdfReaderActivity::class.java, reader).setup().get()
        assertFalse(opened.isFinishing)
        // The bytes are decoded as text and must begin with the PDF header; the callers' contains
        // checks rely on their words appearing in that text.
        return file.readBytes().decodeToString().also { assertTrue(it.startsWith("%PDF")) }
    }

    /** The main screen as the PIN screen opens it; its tabs load the member's contracts. */
    private fun startMain(): MainActivity {
        val main = start(MainActivity::class.java)
        // Selecting the contracts tab is what makes the screen load and list the member's
        // contracts.
        main.bottomNav!!.selectedItemId = R.id.navigation_contracts
        waitFor(main, "Véhicules", "Assurance auto", "Peugeot 208 - AB-123-CD")
        // Six is the seed's contract count; tests that open GetDocumentsActivity after this rely
        // on the shared data singleton being filled.
        ClaimsJobsTest.idle({ AppData.getInstance().contracts?.size == 6 })
        return main
    }

    /** From the start: "Mes documents", "Attestations d'assurance", the vehicle certificate in the usual format, the car. */
    private fun carCertificateChosen(): Activity {
        // This path goes through FollowClaimJobsTest's signed-in start and its service tile rather
        // than starting CertificateActivity directly.
        val main = FollowClaimJobsTest.startSignedIn()
        FollowClaimJobsTest.openService(main, "Mes documents")
        StartHost.tap("Attestations d'assurance")
        val certificates = StartHost.settle()
        assertEquals(CertificateActivity::class.java, certificates.javaClass)
        waitFor(certificates, "Véhicule")
        tap(certificates, "Véhicule")
        // bt_format_document_off picks the standard format; the continue button is tapped only
        // after that choice.
        tap(certificates, R.id.bt_format_document_off)
        tap(certificates, R.id.button_continue)
        waitFor(certificates, "Peugeot 208")
        tap(certificates, "Peugeot 208")
        return certificates
    }

    /** "Par e-mail" then send, on [screen]: the member's address is shown. */
    private fun sendsByEmail(screen: Activity) {
        tap(screen, "Par e-mail")
        tap(screen, R.id.bt_send)
        // The expected text is matched whole, including the blank line before the address, after
        // texts() trims it.
        val sent = "Vous recevrez votre attestation par email, à l'adresse suivante :\n\ncamille.martin@courriel.example"
        ClaimsJobsTest.idle({ texts(screen).contains(sent) })
        assertTrue(texts(screen).toString(), texts(screen).contains(sent))
    }

    @Test
    fun carCertificateFromTheStartOpensInTheReaderThenGoesByEmail() {
        // Download, read the PDF, close the reader, then check the sending options on the same
        // certificate screen.
        val certificates = carCertificateChosen()
        tap(certificates, R.id.bt_download)
        StartHost.settle()
        val pdf = FollowClaimJobsTest.openedPdf()
        assertTrue(pdf, pdf.contains("1234567A-5-0001") && pdf.contains("MARTIN"))
        // Finishing the reader on top and settling brings the certificate screen back, so its
        // sending step can be checked.
        StartHost.top().finish()
        StartHost.settle()
        // The two ways to receive it show their words.
        val byMail = find(certificates) { it.id == R.id.bt_mail }!!
        assertTrue(byMail.width > 0 && byMail.height > 0 && "Par courrier" in texts(certificates))
        sendsByEmail(certificates)
    }

    @Test
    fun contractsTabShowsTheSeedContractsAndACardOpensItsDetail() {
        val main = startMain()
        tap(main, "Assurance auto")
        // Tapping a contract card starts the detail screen; nextStartedActivity consumes that
        // intent, so it is read once.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ContractDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("1234567A-5-0001", opened.getStringExtra(ContractDetailActivity.INTENT_CONTRACT_ID))
    }

    @Test
    fun contractDetailShowsTheServerViewOfTheCar() {
        // The contract id extra is all the detail screen is given; everything else it shows comes
        // from the server.
        val detail = start(ContractDetailActivity::class.java, Intent().putExtra(ContractDetailActivity.INTENT_CONTRACT_ID, "1234567A-5-0001"))
        waitFor(detail, "Mon contrat", "Garanties", "Documents et services", "Formule tous risques", "Peugeot 208 - AB-123-CD", "AB-123-CD")
    }

    @Test
    fun contractLinkOpensTheLegacyDetailWithItsDocuments() {
        // startMain fills the contracts first; the deep link then opens its contract from that
        // loaded list.
        startMain()
        // Delivering the deep link as an extra on a second MainActivity makes it start
        // ContractDetailAllActivity instead of showing its tabs.
        val linked = start(MainActivity::class.java, Intent().putExtra("deeplink", "applicationmobilemaif://screen/contract/1234567A-5-0001"))
        ClaimsJobsTest.idle({ shadowOf(linked).peekNextStartedActivity() != null })
        val opened = shadowOf(linked).nextStartedActivity
        assertEquals(ContractDetailAllActivity::class.java.name, opened.component!!.className)
        // The started intent is replayed into a built activity, since Robolectric does not start
        // it by itself.
        val detail = Robolectric.buildActivity(ContractDetailAllActivity::class.java, opened).setup().get()
        waitFor(detail, "Assurance auto")
        // The Documents tab must be tapped before its document names are shown.
        tap(detail, "Documents")
        waitFor(detail, "Constat amiable auto", "Duplicata de carte verte")
    }

    @Test
    fun legacyContractDetailKeepsItsDetailsWhenTheDeviceTurns() {
        startMain()
        val detail = StartHost.deliver(Intent(app, MainActivity::class.java).putExtra("deeplink", "applicationmobilemaif://screen/contract/1234567A-5-0001"))
        assertEquals(ContractDetailAllActivity::class.java, detail.javaClass)
        waitFor(detail, "Détails", "Conducteur", "CAMILLE MARTIN")
        // rotate returns the recreated activity; the same texts checked on it show the details
        // survive the configuration change.
        val turned = StartHost.rotate()
        waitFor(turned, "Détails", "Conducteur", "CAMILLE MARTIN")
        tap(turned, "Documents")
        waitFor(turned, "Constat amiable auto")
    }

    @Test
    fun paymentNoticeIsDownloadedAndOpened() {
        val documents = start(GetDocumentsActivity::class.java)
        waitFor(documents, "Avis d'échéance")
        tap(documents, "Avis d'échéance")
        val pdf = openedPdf(documents)
        assertTrue(pdf, pdf.contains("Avis d'echeance") && pdf.contains("1234567A-5-0001"))
        // and copied to the public Downloads under its name
        val copy = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals("avis_echeance.pdf", copy.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // The file written through row-1's stream must hold the same bytes as the PDF the reader
        // opened.
        assertEquals(pdf, File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "row-1").readText())
    }

    @Test
    fun documentsListNamesTheServerDocuments() {
        startMain()
        val documents = start(GetDocumentsActivity::class.java)
        waitFor(documents, "Attestations d'assurance", "Avis d'échéance", "Constat amiable auto", "Constat dégât des eaux")
        // A dwelling's row names its street.
        tap(documents, "Constat dégât des eaux")
        waitFor(documents, "12 rue des Tilleuls 79000 NIORT")
    }

    @Test
    fun accidentReportOrderedTwiceIsAlreadyRequested() {
        startMain()
        // The same order is placed twice with a fresh screen each time; the first answer starts
        // "Votre demande de" and the second "Vous avez déjà demandé".
        repeat(2) { time ->
            val documents = start(GetDocumentsActivity::class.java)
            waitFor(documents, "Constat amiable auto")
            tap(documents, "Constat amiable auto")
            waitFor(documents, "PEUGEOT 208")
            tap(documents, "PEUGEOT 208")
            tap(documents, R.id.validate_button)
            val expected = if (time == 0) "Votre demande de" else "Vous avez déjà demandé"
            // startsWith is used because the rest of each message is not checked.
            ClaimsJobsTest.idle({ texts(documents).any { it.startsWith(expected) } })
            assertTrue(texts(documents).toString(), texts(documents).any { it.startsWith(expected) })
        }
    }

    @Test
    fun schoolCertificateIsDownloadedThenSentByEmail() {
        // adapted = false picks the standard format, which goes on to the download and e-mail
        // steps.
        val certificates = schoolCertificateFor("Lou MARTIN", adapted = false)
        tap(certificates, R.id.button_continue)
        tap(certificates, R.id.bt_download)
        val pdf = openedPdf(certificates)
        assertTrue(pdf, pdf.contains("Attestation scolaire") && pdf.contains("MARTIN"))
        sendsByEmail(certificates)
    }

    @Test
    fun oldFlowHousingCertificateIsDownloaded() {
        startMain()
        // The appLink and attestation extras open the old certificate flow of GetDocumentsActivity
        // directly.
        val documents = start(GetDocumentsActivity::class.java, Intent().putExtra("appLink", true).putExtra("attestation", true))
        waitFor(documents, "Habitation")
        tap(documents, "Habitation")
        waitFor(documents, "12 rue des Lilas 79000 Niort")
        tap(documents, "12 rue des Lilas 79000 Niort")
        tap(documents, R.id.attestation_download_button)
        val pdf = openedPdf(documents)
        assertTrue(pdf, pdf.contains("1234567A-6-0001") && pdf.contains("MARTIN"))
    }

    @Test
    fun schoolCertificateInBrailleIsOrderedByPost() {
        val certificates = schoolCertificateFor("Lou MARTIN", adapted = true)
        waitFor(certificates, "Braille", "Gros caractères")
        // The button is captured before the choices so its enabled state can be read after each
        // tap: off after Braille alone, on once "Non" is also picked.
        val validate = find(certificates) { it.id == R.id.bt_validate }!!
        tap(certificates, "Braille")
        assertFalse(validate.isEnabled)
        tap(certificates, "Non")
        assertTrue(validate.isEnabled)
        tap(certificates, R.id.bt_validate)
        // The first validate shows the order summary with the chosen format; the second sends the
        // order.
        waitFor(certificates, "Résumé de la commande", "Format du document", "Braille")
        tap(certificates, R.id.bt_validate)
        waitFor(certificates, "Votre demande a bien été prise en compte.")
    }

    @Test
    fun carWithTwoAccidentReportsIsListedOnce() {
        // The test's own copy of the seed, where the car's contract lists the accident report twice.
        StartHost.withSeed("contracts.json", { contracts ->
            val car = contracts.asJsonArray.map { it.asJsonObject }.first { it["cleContrat"].asJsonObject["numeroRisqueContrat"].asString == "0001" && it["cleContrat"].asJsonObject["codeProduitReference"].asInt == 5 }
            // A second accident-report entry is appended to that contract's documents, so the
            // car's contract lists it twice.
            car["documents"].asJsonArray.add(JsonObject().apply {
                addProperty("codeTypeDocument", "CONSTAT_AUTO")
                addProperty("libelleDocument", "Constat amiable auto")
            })
        }) {
            // The login is redone inside the block, where the edited seed is in effect.
            ClaimsJobsTest.logIn()
            startMain()
            val documents = start(GetDocumentsActivity::class.java)
            waitFor(documents, "Constat amiable auto")
            tap(documents, "Constat amiable auto")
            val shown = waitFor(documents, "PEUGEOT 208", "YAMAHA MT-07")
            // The car label must appear exactly once even though its contract lists the report
            // twice.
            assertEquals(shown.toString(), 1, shown.count { it == "PEUGEOT 208" })
        }
    }

    @Test
    fun contributionCertificateOffersTheCurrentYearFirst() {
        val certificates = start(CertificateActivity::class.java)
        waitFor(certificates, "Véhicule")
        // The list is swiped down to the contribution certificate.
        val list = find(certificates) { it is androidx.recyclerview.widget.RecyclerView } as androidx.recyclerview.widget.RecyclerView
        // Scrolls one position at a time until the label is shown or the list ends; if it never
        // appears, the tap below fails with the visible texts.
        var position = 0
        while ("De cotisation" !in texts(certificates) && position < list.adapter!!.itemCount) {
            list.scrollToPosition(position++)
            // 100 ms of looper time lets the RecyclerView lay out the newly scrolled rows before
            // texts() reads them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        tap(certificates, "De cotisation")
        tap(certificates, R.id.bt_format_document_off)
        tap(certificates, R.id.button_continue)
        waitFor(certificates, "Appartement 3 pièces")
        tap(certificates, "Appartement 3 pièces")
        // The seed lists the eligible years newest first: the current year, then the last one.
        val shown = waitFor(certificates, "2026", "2025")
        // indexOf compares first occurrences in screen order, so the newer year must come before
        // the older one.
        assertTrue(shown.toString(), shown.indexOf("2026") < shown.indexOf("2025"))
        val current = find(certificates) { it.id == R.id.bt_current_year }!!
        // Walks up the ancestors of the newer year's text; one of them must be the current-year
        // button, so that year is the one on it.
        assertTrue(find(certificates) { it is TextView && it.text?.toString() == "2026" }!!.let { v ->
            generateSequence(v.parent as? View) { it.parent as? View }.any { it === current }
        })
    }

    @Test
    fun carCertificateKeepsItsSendingStepWhenTheDeviceTurns() {
        val certificates = carCertificateChosen()
        waitFor(certificates, "Par e-mail")
        // The user turns the device on the sending step: the step stays, and so does the car chosen.
        val turned = StartHost.rotate()
        waitFor(turned, "Par e-mail", "Par courrier")
        sendsByEmail(turned)
    }

    @Test
    fun oldFlowAssistanceEndDateIsPickedWhileTheDeviceTurns() {
        val form = oldFlowCertificateFromItsLink("Assistance")
        waitFor(form, "Pays de destination")
        // The trip's dates are asked for a country other than France.
        StartHost.tap(form.findViewById<View>(R.id.attestation_pays_spinner))
        // The spinner's popup shows a ListView, which find reaches through the dialog roots.
        val countries = find(form) { it is ListView } as ListView
        // The popup list is measured and laid out by hand at 1000 by 3000 so its child rows exist
        // and can be read.
        countries.measure(0, 0); countries.layout(0, 0, 1000, 3000)
        val spain = (0 until countries.childCount).map { countries.getChildAt(it) }.first { (it as TextView).text == "ESPAGNE" }
        // performItemClick with the child and its adapter position selects the country as a user's
        // tap would.
        countries.performItemClick(spain, countries.getPositionForView(spain), 0)
        StartHost.settle()
        // The start is picked without turning; its value sets the first day the end picker allows.
        val start = pickDate(form, R.id.attestation_date_debut, turning = false)
        // The end's picker is open when the user turns the device; its OK then sets the end, on the
        // first day it allows: the day after the start.
        assertEquals(dayAfter(start), pickDate(form, R.id.attestation_date_fin, turning = true))
    }

    @Test
    fun oldFlowSeasonalRentalDatesArePickedWhileTheDeviceTurns() {
        val form = oldFlowCertificateFromItsLink("Location saisonnière")
        // Each picker is open when the user turns the device; its OK then sets its date, the end's
        // on the first day it allows: the day after the start.
        val start = pickDate(form, R.id.date_debut, turning = true)
        // A picked date must show as two-digit day and month and a four-digit year.
        assertTrue(start, start.matches(Regex("\\d{2}/\\d{2}/\\d{4}")))
        // The first pickDate turned the device, so the form is now the recreated activity returned
        // by StartHost.top().
        assertEquals(dayAfter(start), pickDate(StartHost.top(), R.id.date_fin, turning = true))
    }

    /**
     * Taps the date field [field] of [form] and, its picker open, turns the device if [turning],
     * then taps OK; returns the field's text on the screen then shown.
     */
    private fun pickDate(form: Activity, field: Int, turning: Boolean): String {
        // Tapping the field opens its DatePickerDialog; settling lets it show before any rotation.
        StartHost.tap(form.findViewById<View>(field))
        StartHost.settle()
        // When turning, the field is then read from the recreated activity rather than the
        // original form.
        val shown = if (turning) StartHost.rotate() else form
        // OK is pressed on whatever picker is shown after the turn, without changing its day, so
        // the picker's default day is what gets set.
        StartHost.tap((StartHost.shownDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        StartHost.settle()
        return shown.findViewById<EditText>(field).text.toString()
    }

    /** The old certificate flow as its link opens it: the PIN typed, the certificate [name], then the member's row. */
    private fun oldFlowCertificateFromItsLink(name: String): Activity {
        // The certificates link is handled through the PIN screen; after unlocking, it must land
        // on GetDocumentsActivity.
        val documents = FollowClaimJobsTest.unlockWithPin(Intent(Intent.ACTION_VIEW, Uri.parse("applicationmobilemaif://service/download/documents/certificates")))
        assertEquals(GetDocumentsActivity::class.java, documents.javaClass)
        waitFor(documents, name)
        tap(documents, name)
        waitFor(documents, "CAMILLE MARTIN")
        // The screen's other answers (the trip's countries and kinds) are in before the user goes on.
        StartHost.settle()
        // Tapping the member's row opens the form for the chosen certificate; settle returns that
        // new top screen.
        tap(documents, "CAMILLE MARTIN")
        return StartHost.settle()
    }

    /** The day after [date], both dd/MM/yyyy. */
    private fun dayAfter(date: String): String {
        // Parsing and formatting share one pattern, so a value read from a field round-trips.
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE)
        // Adding one day rolls over month and year ends: the last day of a month gives the 1st of
        // the next.
        return format.format(Calendar.getInstance().apply { time = format.parse(date)!!; add(Calendar.DAY_OF_MONTH, 1) }.time)
    }

    /** The new certificate flow: "Scolaire", the standard or adapted format, then the pupil [pupil]. */
    private fun schoolCertificateFor(pupil: String, adapted: Boolean): CertificateActivity {
        val certificates = start(CertificateActivity::class.java)
        waitFor(certificates, "Scolaire")
        tap(certificates, "Scolaire")
        // The format choice comes before continue; adapted = true leads to the Braille and
        // large-print options.
        tap(certificates, if (adapted) R.id.bt_format_document_on else R.id.bt_format_document_off)
        tap(certificates, R.id.button_continue)
        waitFor(certificates, pupil)
        tap(certificates, pupil)
        return certificates
    }

    /** The old flow's civil-liability certificate in Braille, up to its address screen, filled from the household. */
    private fun oldFlowBrailleAddress(): Activity {
        val end = oldFlowCertificateFromItsLink("Responsabilité civile")
        // "Obtenir un document adapté" opens the adapted-format choice on a new screen, which
        // settle returns.
        waitFor(end, "Obtenir un document adapté")
        tap(end, "Obtenir un document adapté")
        val choice = StartHost.settle()
        waitFor(choice, "Braille", "Non")
        tap(choice, "Braille")
        // "Non" answers the second question; both answers are needed before "Confirmer" goes on to
        // the address screen.
        tap(choice, "Non")
        tap(choice, "Confirmer")
        waitFor(choice, "Numéro et nom de rue", "Code postal et commune")
        return choice
    }

    @Test
    fun oldFlowCertificateInBrailleIsOrderedByPost() {
        val choice = oldFlowBrailleAddress()
        // The first confirm accepts the prefilled address and shows the order summary; the second
        // sends the order.
        tap(choice, "Confirmer")
        waitFor(choice, "Attestation d'assurance braille")
        tap(choice, "Confirmer")
        // The success screen, shown only once the stand-in has taken the order.
        waitFor(choice, "Découvrir", "camille.martin@courriel.example")
    }

    @Test
    fun oldFlowBrailleAddressTypedWithoutPickingItsTownIsRefused() {
        val address = oldFlowBrailleAddress()
        // The field is filled by setText alone, with no town picked from its suggestions.
        val field = address.findViewById<EditText>(R.id.code_postal_commune)
        field.setText("17300 ROCHEFORT")
        tap(address, "Confirmer")
        // The screen must refuse it with this field error and stay on the address step, never
        // reaching the Braille summary.
        assertEquals("Code postal et commune obligatoires", field.error?.toString())
        assertFalse(texts(address).toString(), "Attestation d'assurance braille" in texts(address))
    }
}
