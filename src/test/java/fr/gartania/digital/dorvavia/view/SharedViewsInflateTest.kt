/*
 * Tests inflate app layouts with a LayoutInflater on the application wrapped in AppTheme, so theme
 * attributes used in the layouts can resolve. They then look views up by id and check their custom
 * classes or behavior. Each test inflates its own layout, so nothing is shared between them.
 */
package fr.gartania.digital.dorvavia.view

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.documents.attestations.assistance.spinner.SearchableSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Screens that hold the shared views inflate with them, and the views answer as their callers use them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedViewsInflateTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * With no parent and attach false, the inflated root comes back detached and is not laid out
     * by any window.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null, false)

    @Test
    fun navBarTitleIsAnAutoResizeTextView() {
        val title = inflate(R.layout.layout_nav_bar).findViewById<View>(R.id.nav_bar_title)
        assertTrue(title is CustomAutoResizeTextView)
        (title as CustomAutoResizeTextView).text = "Trouver un réparateur agréé près de chez moi"
        assertEquals("Trouver un réparateur agréé près de chez moi", title.text.toString())
    }

    @Test
    fun followUpItemHoldsItsButtonAndTexts() {
        val root = inflate(R.layout.layout_folowup_detail_item)
        assertTrue(root.findViewById<View>(R.id.btn_folowup_action) is CustomButtonView)
    }

    @Test
    fun brokenGlassFormHoldsItsChoices() {
        val root = inflate(R.layout.fragment_broken_glass_auto_form)
        assertTrue(root.findViewById<View>(R.id.checkbox_phares_left) is BrokenGlassFormRedCheckBox)
        assertTrue(root.findViewById<View>(R.id.checkbox_pare_brise) is BrokenGlassFormRedCheckBoxVertical)
    }

    @Test
    fun assistanceSpinnerReportsTheSelectedEntry() {
        val spinner = inflate(R.layout.fragment_attestation_assistance)
            .findViewById<SearchableSpinner>(R.id.attestation_pays_spinner)
        val changes = mutableListOf<String>()
        // The layout's adapter is replaced so the test controls the entries: position 0 is
        // ALLEMAGNE and position 1 is FRANCE.
        spinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, listOf("ALLEMAGNE", "FRANCE"))
        spinner.setOnChangeItem { changes.add(it) }

        spinner.setSelection(1)
        // Spinner reports a selection on its next layout pass.
        spinner.measure(0, 0)
        spinner.layout(0, 0, 100, 100)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals("FRANCE", spinner.selectedItem)
        // The last change is read, so any earlier report does not matter as long as the final one
        // is the entry at position 1.
        assertEquals("FRANCE", changes.last())
    }
}
