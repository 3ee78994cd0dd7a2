/*
 * Runs a certificate request as a full-screen dialog that shows one step screen at a time in a
 * single container. The attestation and accessibility flag come from newInstance or, after the
 * system rebuilds the dialog, from the arguments. In onCreate the attestation code picks which
 * GlobalCertificateViewModel subclass to use, so onCreate must run before any navigation. Each
 * GetCertificateListener method replaces the container with a new screen that shares that one view
 * model and pushes a back-stack entry. Back pops one step, closes the dialog on the first step,
 * and finishes the activity from the success and error end screens.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog

import android.app.ActionBar
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentGenericDialogBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.accessibility.CertificateAccessibilityFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.accessibility.CertificateAccessibilityResumeFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.assistance.CertificateAssistanceFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.assistance.CertificateEndImaFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ChooseBoatFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ChooseHousingFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ChooseHousingRecipientFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ChooseRecipientFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ChooseSubcriptionYearFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose.ChooseVehicleFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.end.CertificateEndAccessibilitySuccessFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.end.CertificateEndErrorFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.end.CertificateEndSuccessFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.saisonnier.CertificateSeasonalRentalFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.send.CertificateSendFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateAssistanceViewModel
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateBoatViewModel
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateCivilViewModel
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateHousingViewModel
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateHuntViewModel
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateSchoolViewModel
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateSeasonalRentalViewModel
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateSubcriptionViewModel
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateVehicleViewModel
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.GlobalCertificateViewModel
import fr.gartania.digital.dorvavia.model.attestation.Attestation
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation

@AndroidEntryPoint
class CertificateDialog : Hilt_CertificateDialog(), GetCertificateListener {

    companion object {
        const val TAG = "GetCerficateDialog"
        /**
         * Argument keys: the attestation is stored as a JSON string made by Gson, and onCreate
         * parses it back.
         */
        private const val ATTESTATION = "attestation"
        private const val WITH_ACCESSIBILITY = "with_accessibility"

        @JvmStatic
        fun newInstance(attestation: Attestation, withAccessibility: Boolean): CertificateDialog {
            return CertificateDialog().apply {
                this.attestation = attestation
                this.withAccessibility = withAccessibility
                // Kept in the arguments too, which the dialog rebuilt by the system gets back.
                arguments = bundleOf(ATTESTATION to Gson().toJson(attestation), WITH_ACCESSIBILITY to withAccessibility)
            }
        }
    }

    /**
     * Each call adds exactly one back-stack entry, all under the same name, so backStackEntryCount
     * equals the number of screens shown. commit() is asynchronous, so the new screen appears only
     * after the fragment manager runs pending transactions.
     */
    fun navigateTo(fragment: Fragment) {
        with(childFragmentManager.beginTransaction()) {
            setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
            replace(R.id.generic_fragment_container, fragment)
            addToBackStack("test")
            commit()
        }
    }

    lateinit var attestation: Attestation
    var withAccessibility: Boolean = false

    /**
     * This is the subclass chosen in onCreate from the attestation code, and every navigation
     * method hands this same instance to the next screen.
     */
    lateinit var viewModel: GlobalCertificateViewModel

    /**
     * This is non-null only between onCreateView and onDestroyView, and binding throws outside
     * that window.
     */
    var _binding: FragmentGenericDialogBinding? = null
    val binding: FragmentGenericDialogBinding get() = _binding!!

    /**
     * With two entries, for example ChooseRecipient then Send, the count is 2, so it pops back to
     * ChooseRecipient. With one entry it dismisses instead of popping to an empty container.
     */
    override fun onBackButtonPressed() {
        if (childFragmentManager.backStackEntryCount > 1) childFragmentManager.popBackStack()
        else dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After the system rebuilds the dialog, the fields are back at their defaults. They are
        // then read from the arguments, and requireArguments throws if none were set.
        if (!::attestation.isInitialized) {
            attestation = Gson().fromJson(requireArguments().getString(ATTESTATION), Attestation::class.java)
            withAccessibility = requireArguments().getBoolean(WITH_ACCESSIBILITY)
        }

        // ViewModelProvider(this) scopes the model to this dialog, so a rebuilt dialog gets the
        // same instance back. The subclass picked here is what the casts in the navigation methods
        // rely on.
        when (attestation.code()) {
            CodeAttestation.LOGEMENT -> viewModel = ViewModelProvider(this)[CertificateHousingViewModel::class.java]

            CodeAttestation.ASSISTANCE -> viewModel = ViewModelProvider(this)[CertificateAssistanceViewModel::class.java]

            CodeAttestation.CIVILE -> viewModel = ViewModelProvider(this)[CertificateCivilViewModel::class.java]

            CodeAttestation.CHASSE -> viewModel = ViewModelProvider(this)[CertificateHuntViewModel::class.java]

            CodeAttestation.SCOLAIRE -> viewModel = ViewModelProvider(this)[CertificateSchoolViewModel::class.java]

            CodeAttestation.BATEAU -> viewModel = ViewModelProvider(this)[CertificateBoatViewModel::class.java]

            CodeAttestation.AUTO_MOTO -> viewModel = ViewModelProvider(this)[CertificateVehicleViewModel::class.java]

            CodeAttestation.COTISATION -> viewModel = ViewModelProvider(this)[CertificateSubcriptionViewModel::class.java]

            CodeAttestation.LOCATION_SAISONNIERE -> viewModel = ViewModelProvider(this)[CertificateSeasonalRentalViewModel::class.java]

            // No view model is assigned for this code.
            CodeAttestation.UNKNOWN -> {
                dismiss()
            }
        }

        // setStyle only stores the style and theme, so the second call overrides this one. Both
        // calls must happen before onCreateDialog reads theme.
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
        )
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent, using the context's inflater rather than the
        // one passed in.
        _binding = FragmentGenericDialogBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view outlives nothing here, so dropping the binding keeps the destroyed view
        // hierarchy from being retained.
        _binding = null
    }

    override fun onNavigateToSendCertificate() {
        // This reads the flag that onViewCreated copied into the view model, not the field.
        if (viewModel.withAccessibility())
            navigateTo(CertificateAccessibilityFragment.newInstance(viewModel))
        else navigateTo(CertificateSendFragment.newInstance(viewModel))
    }

    override fun onStart() {
        super.onStart()
        // The window's layout is set here because the dialog window exists by onStart. Forcing
        // MATCH_PARENT in both directions makes the dialog fill the screen.
        requireDialog().window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.apply {
            // From API 30 the window draws behind the system bars, and the root is padded by the
            // status-bar top and keyboard bottom insets. For example, a 24px status bar with a
            // 300px keyboard gives padding (0, 24, 0, 300), and once the keyboard hides the bottom
            // padding drops to 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                setDecorFitsSystemWindows(false)
                binding.root.setOnApplyWindowInsetsListener { _, insets ->
                    val top = insets.getInsets(WindowInsets.Type.statusBars()).top
                    val imeHeight = insets.getInsets(WindowInsets.Type.ime()).bottom
                    binding.root.setPadding(0, top, 0, imeHeight)
                    // Returning the insets unconsumed lets child views still receive them.
                    return@setOnApplyWindowInsetsListener insets
                }
            } else {
                // Before API 30, adjustResize makes the window shrink for the keyboard, and
                // clearing FLAG_FULLSCREEN keeps the status bar shown.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            // The bar colors are applied on every API level.
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.top_bar)
            navigationBarColor = ContextCompat.getColor(requireContext(), R.color.bottom_bar)
        }
        // Rebuilt from its saved state, the dialog has its screens back, and the view model, kept
        // across the change, the choices made on them.
        if (savedInstanceState != null) return

        // The view model is filled before the first screen is created, so that screen sees the
        // attestation and the flag.
        viewModel.setAttestation(attestation)
        viewModel.setWithAccessibility(withAccessibility)

        // The starting screen is chosen by code, and it becomes the single back-stack entry where
        // back dismisses the dialog.
        when (attestation.code()) {
            CodeAttestation.ASSISTANCE,
            CodeAttestation.SCOLAIRE,
            CodeAttestation.CHASSE,
            CodeAttestation.CIVILE,
            CodeAttestation.LOCATION_SAISONNIERE -> {
                onNavigateToChooseRecipient()
            }
            CodeAttestation.COTISATION,
            CodeAttestation.LOGEMENT -> onNavigateToChooseHousing()
            CodeAttestation.AUTO_MOTO -> onNavigateToChooseVehicle()
            CodeAttestation.BATEAU -> onNavigateToChooseBoat()
            CodeAttestation.UNKNOWN -> dismiss()
        }
    }

    /**
     * LENGTH_INDEFINITE with no action set means the snackbar stays until it is replaced or its
     * view goes away.
     */
    override fun showSnackBar(text: String) {
        Snackbar.make(binding.root, text, Snackbar.LENGTH_INDEFINITE)
            .setTextColor(Color.WHITE)
            .setActionTextColor(Color.WHITE)
            .show()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back handling is overridden on the dialog itself, because a DialogFragment's dialog
        // receives back presses rather than the activity.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // On the final screens, back closes the host activity
                when (childFragmentManager.findFragmentById(binding.genericFragmentContainer.id)) {
                    is CertificateEndSuccessFragment,
                    is CertificateEndErrorFragment -> {
                        activity?.finish()
                    }
                    else -> onBackButtonPressed()
                }
            }
        }
    }

    /**
     * This is the listener's no-argument callback, not DialogFragment.onDismiss(DialogInterface);
     * it closes the dialog.
     */
    override fun onDismiss() {
        dismiss()
    }

    override fun onNavigateToAccessibilityResume() {
        navigateTo(CertificateAccessibilityResumeFragment.newInstance(viewModel))
    }

    override fun onNavigateToAccessibilitySuccessEnd() {
        navigateTo(CertificateEndAccessibilitySuccessFragment.newInstance(viewModel))
    }

    override fun onNavigateToCertificateAssistance() {
        // The cast throws ClassCastException unless onCreate chose CertificateAssistanceViewModel
        // or a subclass of it.
        navigateTo(CertificateAssistanceFragment.newInstance(viewModel as CertificateAssistanceViewModel))
    }

    override fun onNavigateToCertificateSaisoniere() {
        navigateTo(CertificateSeasonalRentalFragment.newInstance(viewModel as CertificateSeasonalRentalViewModel))
    }

    override fun onNavigateToChooseBoat() {
        // This requires a CertificateBoatViewModel, which onCreate chooses for BATEAU.
        navigateTo(ChooseBoatFragment.newInstance(viewModel as CertificateBoatViewModel))
    }

    override fun onNavigateToChooseHousing() {
        // This requires a CertificateHousingViewModel or a subclass of it; onCreate chooses that
        // class for LOGEMENT.
        navigateTo(ChooseHousingFragment.newInstance(viewModel as CertificateHousingViewModel))
    }

    override fun onNavigateToChooseHousingRecipient() {
        navigateTo(ChooseHousingRecipientFragment.newInstance(viewModel as CertificateHousingViewModel))
    }

    override fun onNavigateToChooseRecipient() {
        // It takes the base type without a cast, so any attestation code can open this screen.
        navigateTo(ChooseRecipientFragment.newInstance(viewModel))
    }

    override fun onNavigateToChooseSubcriptionYearRecipient() {
        // This requires a CertificateSubcriptionViewModel, which onCreate chooses for COTISATION.
        navigateTo(ChooseSubcriptionYearFragment.newInstance(viewModel as CertificateSubcriptionViewModel))
    }

    override fun onNavigateToChooseVehicle() {
        navigateTo(ChooseVehicleFragment.newInstance(viewModel as CertificateVehicleViewModel))
    }

    override fun onNavigateToErrorEnd() {
        // Back from this screen finishes the activity instead of popping the stack.
        navigateTo(CertificateEndErrorFragment.newInstance(viewModel))
    }

    override fun onNavigateToImaEndFragment() {
        navigateTo(CertificateEndImaFragment.newInstance(viewModel))
    }

    override fun onNavigateToSuccessEnd() {
        // Like the error end screen, back from here finishes the activity.
        navigateTo(CertificateEndSuccessFragment.newInstance(viewModel))
    }
}
