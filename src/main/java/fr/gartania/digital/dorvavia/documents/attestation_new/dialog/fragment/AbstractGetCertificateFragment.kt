/*
 * Base for screens shown inside a certificate dialog. It takes the listener and the shared view
 * model from the parent fragment, then builds the view with the inflater each subclass supplies.
 * Next it runs the subclass hooks in a fixed order: addObserver, setupToolBar, setupUI, then
 * sendTracking. The binding is kept untyped and cast on each read, so it may only be used between
 * onCreateView and onDestroyView.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.CertificateDialog
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.GetCertificateListener
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.GlobalCertificateViewModel

abstract class AbstractGetCertificateFragment<VBinding : ViewBinding, ViewModel : GlobalCertificateViewModel> :
    Fragment() {

    private var _binding: ViewBinding? = null

    /**
     * Reads the binding with an unchecked cast to the subclass type, so it is only usable while
     * _binding is set.
     */
    @Suppress("UNCHECKED_CAST")
    protected val binding: VBinding
        get() = _binding as VBinding

    lateinit var actionListener: GetCertificateListener

    lateinit var viewModel: ViewModel


    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent fragment must implement GetCertificateListener, or this cast throws
        // ClassCastException.
        actionListener = parentFragment as GetCertificateListener
        // Rebuilt by the system without newInstance, the screen takes the view model its dialog holds.
        if (!::viewModel.isInitialized) viewModel = (parentFragment as CertificateDialog).viewModel as ViewModel
        // The layout is inflated with attach set to false, so the fragment manager adds the
        // returned root itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        val view = requireNotNull(_binding).root

        // These hooks run after _binding is set because each one reads binding. viewModel is
        // assigned by then.
        addObserver()
        setupToolBar()
        setupUI()
        sendTracking()

        return view
    }

    abstract fun setupUI()

    abstract fun setupToolBar()

    abstract fun addObserver()

    abstract fun onButtonBackPressed()

    abstract fun sendTracking()

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment instance lives on.
        _binding = null
    }
}
