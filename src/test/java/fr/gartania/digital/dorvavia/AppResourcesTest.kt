/*
 * Under Robolectric, reads the app's name string and applies AppTheme. It then checks that the
 * theme's colorPrimary attribute resolves to the same colour as the app's colorPrimary resource.
 */
package fr.gartania.digital.dorvavia

import android.app.Application
import android.util.TypedValue
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The build links the app's own resources with the libraries' and Robolectric reads them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppResourcesTest {

    @Test
    fun appNameAndThemeColourComeFromTheLinkedResources() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Dorvavia", context.getString(R.string.app_name))
        context.setTheme(R.style.AppTheme)
        val value = TypedValue()
        // With resolveRefs true the colour reference is followed, so value.data holds the final
        // colour int that getColor returns.
        context.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true)
        assertEquals(context.getColor(R.color.colorPrimary), value.data)
    }
}
