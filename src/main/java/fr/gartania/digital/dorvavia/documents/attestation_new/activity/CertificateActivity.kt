/*
 * Shows a list of attestations, lets the user pick one and a document format, then opens
 * CertificateDialog for that choice. CertificateViewModel loads the list, and the activity
 * observes it. uiState drives the loader and the error layout. The certificates list is wrapped
 * into CertificateElementViewModel rows. Tapping a row marks it selected and passes it to the view
 * model. The selectedCertificate observer then either reveals the format buttons or opens a
 * dynamic web page. The format buttons set formatDocument, and screenValidity decides when
 * Continue becomes enabled.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import fr.gartania.adapter.brickadapter.adapter.BrickAdapter
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.utils.BrickUtils
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.ActivityCertificateBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.CertificateDialog
import fr.gartania.digital.dorvavia.model.attestation.Attestation
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

@AndroidEntryPoint
class CertificateActivity : Hilt_CertificateActivity() {

    private lateinit var binding: ActivityCertificateBinding
    private val viewModel: CertificateViewModel by viewModels()

    lateinit var adapter: BrickAdapter
    private var isDarkMode = false

    private val attestationClickListener =
        object : BrickItemListener<Attestation> {
            override fun onItemSelected(
                itemEntity: Attestation,
                brickItemViewModel: BrickItemViewModel
            ) {
                // Visibility is read before the selection changes. If the format container is
                // still hidden, the list scrolls to the tapped row.
                val viewHasBeClicked = binding.containerFormatDocument.visibility == View.VISIBLE
                if (!viewHasBeClicked) {
                    binding.recyclerView.scrollToPosition(adapter.getItemPosition(brickItemViewModel))
                }
                // Each adapter item is cast to CertificateElementViewModel, which matches what
                // setContent builds. Every item equal to the tapped attestation is flagged
                // selected and sent to the view model. If several items are equal, the last one
                // sent is what the view model holds.
                adapter.items.forEach {
                    val attestation = (it as CertificateElementViewModel).attestation
                    attestation.selected = itemEntity == attestation

                    if (attestation.selected) {
                        viewModel.updateSelectedCertificate(attestation)
                    }
                }
                // Selection flags may have changed on any row, so every row is redrawn.
                adapter.notifyDataSetChanged()
            }

            override fun onItemClick(itemEntity: Attestation) {
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCertificateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isDarkMode = ThemeHelper.hasDarkMode(this)
        adapter = BrickUtils.getOrCreateAdapter(binding.recyclerView)
        initObserve()
        initToolbar()
        initButtons()

        // The selection is set to null before loading. The selectedCertificate observer skips
        // null, so nothing opens here.
        viewModel.updateSelectedCertificate(null)
        viewModel.loadAttestations()
    }

    private fun initButtons() {
        binding.btFormatDocumentOn.setOnClickListener {
            // The guard makes a tap on the already selected button do nothing. Each tap deselects
            // the other button, so the two act as a pair.
            if (!binding.btFormatDocumentOn.isSelected) {
                viewModel.updateSelectedFormatDocument(CertificateViewModel.FormatDocument.ON)
                binding.btFormatDocumentOff.setSelectedState(false)
                binding.btFormatDocumentOn.setSelectedState(true)
            }
        }

        binding.btFormatDocumentOff.setOnClickListener {
            if (!binding.btFormatDocumentOff.isSelected) {
                viewModel.updateSelectedFormatDocument(CertificateViewModel.FormatDocument.OFF)
                binding.btFormatDocumentOn.setSelectedState(false)
                binding.btFormatDocumentOff.setSelectedState(true)
            }
        }

        // Continue needs both a selected certificate and a known format. With no certificate, or
        // with format UNKNOWN, a network error snackbar appears and an exception is recorded in
        // Crashlytics. With a null format, nothing happens.
        binding.buttonContinue.setOnClickListener {
            viewModel.selectedCertificate.value?.let { attestation ->
                viewModel.formatDocument.value?.let {
                    when (it) {
                        // ON and OFF open the same dialog under the same tag, differing only in
                        // the withAccessibility flag.
                        CertificateViewModel.FormatDocument.ON ->
                            CertificateDialog.newInstance(
                                attestation = attestation,
                                withAccessibility = true
                            )
                                .show(supportFragmentManager, "GetCerficateDialog")

                        CertificateViewModel.FormatDocument.OFF ->
                            CertificateDialog.newInstance(
                                attestation = attestation,
                                withAccessibility = false
                            )
                                .show(supportFragmentManager, "GetCerficateDialog")

                        CertificateViewModel.FormatDocument.UNKNOWN -> SnackbarBuilder.showSnackbar(this, getString(R.string.network_error_message))
                            .also { Firebase.crashlytics.recordException(Exception("Attestation is null")) }
                    }
                }
            } ?: (SnackbarBuilder.showSnackbar(this, getString(R.string.network_error_message))
                .also { Firebase.crashlytics.recordException(Exception("Attestation is null")) })
        }

        // Continue starts disabled, and only the screenValidity observer changes it afterwards.
        binding.buttonContinue.isEnabled = false
    }

    private fun initObserve() {
        // Each state is applied to both the loader and the error layout. A single State value
        // decides which of the two is visible.
        viewModel.uiState.observe(this) { state ->
            setLoader(state)
            setErrorLayout(state)
        }

        viewModel.certificates.observe(this) {
            setContent(it)
            // The screen is tracked again on every list emission, including the one after a retry.
            TrackingHelper.trackThisScreen(this, "mon-espace::mes-attestations")
        }

        viewModel.screenValidity.observe(this) {
            binding.buttonContinue.isEnabled = it
        }

        viewModel.selectedCertificate.observe(this) { attestation ->
            attestation?.let {
                // An attestation with code UNKNOWN hides the format chooser. Instead it opens the
                // dynamic web page keyed by "LISTE_ATTESTATION".
                if (it.code() == CodeAttestation.UNKNOWN) {
                    binding.containerFormatDocument.visibility = View.GONE
                    WebViewDynamicUtil.openUrlDynamicCode(this, "LISTE_ATTESTATION")
                } else {
                    binding.containerFormatDocument.visibility = View.VISIBLE
                    // scroll down automatically to bring button show

                    binding.scrollview.postDelayed({
                        binding.scrollview.smoothScrollTo(0, binding.buttonContinue.bottom)
                    }, 200)
                }
            }
        }
    }

    private fun initToolbar() {
        setToolbarTitle()
        binding.toolbar.toolbarGenericTitle.text = getString(R.string.mes_attestations)
        binding.toolbar.btnToolbarGenericBack.setOnClickListener { finish() }
    }

    /**
     * Each attestation becomes one row that shares the activity's click listener and the dark mode
     * flag read in onCreate.
     */
    private fun setContent(attestations: List<Attestation>) {
        val items =
            attestations.map { attestation ->
                CertificateElementViewModel(
                    this,
                    attestation,
                    attestationClickListener,
                    isDarkMode
                )
            }
        // The adapter's item list is replaced whole. Selected flags carry over only through the
        // Attestation objects themselves.
        adapter.updateItems(items)
        adapter.notifyDataSetChanged()
    }

    private fun setErrorLayout(state: CertificateViewModel.State) {
        binding.errorLayout.root.visibility =
            if (state == CertificateViewModel.State.ERROR) View.VISIBLE else View.GONE
        // The retry listener is set again on every state change, and each tap reloads the
        // attestations through the view model.
        binding.errorLayout.retryButton.setOnClickListener { viewModel.loadAttestations() }
    }

    private fun setLoader(state: CertificateViewModel.State) {
        // The loader shows only while the state is LOADING, and it hides for any other state.
        binding.loader.visibility =
            if (state == CertificateViewModel.State.LOADING) View.VISIBLE else View.GONE
    }

    private fun setToolbarTitle() {
        binding.toolbar.toolbarGenericTitle.text = getString(R.string.obtenir_une_attestation)
    }
}
