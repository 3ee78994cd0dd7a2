package fr.gartania.digital.dorvavia.view

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import fr.gartania.digital.dorvavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.InvocationTargetException

/**
 * Each layout of the start path (splash, maintenance, login home and its help, account-creation
 * and environment dialogs, PIN and terms screens) and of the main screen (shell and tabs) inflates
 * through the binding class its screen uses, whose bind finds every view it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartAndMainLayoutsInflateTest {

    private val bindings = listOf(
        // start path
        "ActivitySplashScreenBinding", "ActivityMaintenanceContactBinding", "ActivityHomeLoginBinding",
        "HomeLoginViewBinding", "FragmentDialogContainerBinding", "FragmentAideEtAssistanceBinding",
        "FragmentCreateAccountAskContratBinding", "FragmentCreateAccountAskDevisBinding",
        "FragmentCreateAccountContratYesBinding", "FragmentCreateAccountDevisNoBinding",
        "FragmentCreateAccountDevisYesBinding", "FragmentSwitcherEnvBinding", "LayoutSwitcherEnvItemBinding",
        "FragmentPinCodeSaisieBinding", "FragmentPinCodeCreateBinding", "FragmentPinCodeConfirmBinding",
        "FragmentActivatePinCodeBinding", "LayoutPinCodeIndicatorItemBinding", "FragmentTouchIdBinding",
        "FragmentCguBinding", "CguErrorFragmentBinding", "FragmentMyAccountPersonalDataConfirmBinding",
        "FragmentMyAccountPersonalDataBinding",
        // main screen
        "ActivityMainBinding", "FragmentTimelineV3Binding", "MaifAssistanceFragmentBinding",
        "FragmentContractsListIhmBinding", "FragmentServicesIhmBinding", "FragmentContactBinding",
        "FragmentContactFusionnerBinding", "FragmentContractEmptyPotentielBinding", "FragmentWebviewCustomBinding"
    )

    @Test
    fun everyStartAndMainLayoutInflatesThroughItsBinding() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val failures = bindings.mapNotNull { name ->
            try {
                Class.forName("fr.gartania.digital.dorvavia.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        // The PIN host inflates its layout without a binding.
        inflater.inflate(R.layout.fragment_host_code_pin, null, false)
        assertEquals(emptyList<String>(), failures)
    }
}
