/*
 * Tests build the broken-glass choice views on the application wrapped in AppTheme. They check how
 * changes of the checked state reach a listener and how disabling the vertical view affects its
 * inner box.
 */
package fr.gartania.digital.dorvavia.view

import android.app.Application
import android.view.ContextThemeWrapper
import fr.gartania.digital.dorvavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The broken-glass forms read a choice's checked state and react to it through its listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrokenGlassFormRedCheckBoxTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun checkedStateReachesTheListenerOncePerChange() {
        val checkBox = BrokenGlassFormRedCheckBox(context)
        val received = mutableListOf<Boolean>()
        // Each callback appends its state, so the list records how many times, and in what order,
        // the listener fired.
        checkBox.setCheckBoxOnCheckedChangeListener { _, isChecked -> received.add(isChecked) }

        checkBox.isChecked = true
        // Setting true a second time is no change, so the expected list holds one true and then
        // one false.
        checkBox.isChecked = true
        checkBox.isChecked = false

        assertEquals(listOf(true, false), received)
        assertFalse(checkBox.isChecked)
    }

    @Test
    fun disablingTheVerticalChoiceLocksItsBox() {
        val checkBox = BrokenGlassFormRedCheckBoxVertical(context)
        checkBox.isChecked = true

        // Disabling must keep the checked state while passing the disabled state down to the inner
        // CheckBox found by broken_glass_form_checkbox.
        checkBox.isEnabled = false

        assertTrue(checkBox.isChecked)
        assertFalse(checkBox.findViewById<android.widget.CheckBox>(R.id.broken_glass_form_checkbox).isEnabled)
    }
}
