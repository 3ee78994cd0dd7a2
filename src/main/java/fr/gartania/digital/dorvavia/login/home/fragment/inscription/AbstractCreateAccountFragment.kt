/*
 * Base for the account-creation screens. It builds the view from a binding supplied by the
 * subclass and takes its listener from the parent fragment. It then calls the toolbar, UI and
 * tracking hooks, in that order, and clears the binding when the view is destroyed.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.inscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class AbstractCreateAccountFragment<VBinding : ViewBinding> : Fragment() {

    private var _binding: VBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, while _binding is set.
     */
    protected val binding get() = _binding as VBinding

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VBinding

    protected lateinit var actionListener: CreateAccountListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The host must be a parent fragment implementing CreateAccountListener, or this cast
        // fails.
        actionListener = parentFragment as CreateAccountListener
        _binding = bindingInflater.invoke(inflater, container, false)
        val view = requireNotNull(_binding).root

        setupToolBar()
        setupUI()
        sendTracking()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun setupToolBar()
    abstract fun setupUI()
    abstract fun sendTracking()
}
