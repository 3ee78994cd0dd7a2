/*
 * Shows the CGU error screen, where the close button and the system back button behave the same
 * way. Both read the "to_quit" argument: true finishes the hosting activity, and false navigates
 * back to CGUGlobalFragment. The NavController is looked up in onViewCreated and kept in
 * codepinNavController. Until then, the safe call makes a navigation request do nothing. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.databinding.CguErrorFragmentBinding

class CGUsErrorFragment : Fragment() {
    /**
     * Null outside the view lifecycle, so the fragment holds no views after they are destroyed.
     */
    private var _binding: CguErrorFragmentBinding? = null

    private var codepinNavController: NavController? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: CguErrorFragmentBinding
        get() = _binding!!

    private fun initToolBar() {
        with(binding.genericToolbar) {
            // Only the close button is shown, so the toolbar offers one way out.
            btnToolbarGenericBack.visibility = View.GONE
            toolbarGenericTitle.visibility = View.GONE
            btnToolbarGenericClose.visibility = View.VISIBLE

            btnToolbarGenericClose.setOnClickListener {
                if (arguments?.get("to_quit") as Boolean)
                    activity?.finish()
                else
                    codepinNavController?.navigate(CGUsErrorFragmentDirections.actionCGUsErrorFragmentToCGUGlobalFragment())
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is created enabled, so back presses go to this handler instead of the
        // default stack pop.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (arguments?.get("to_quit") as Boolean)
                    activity?.finish()
                else
                    codepinNavController?.navigate(CGUsErrorFragmentDirections.actionCGUsErrorFragmentToCGUGlobalFragment())
            }
        }
        // Passing the fragment as owner ties the callback to its lifecycle, so it is removed when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = CguErrorFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here releases the destroyed views while the fragment instance
        // itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolBar()
        // Looked up after initToolBar because the listener only runs later, on a click.
        codepinNavController = Navigation.findNavController(view)
    }

    companion object {
        fun newInstance() = CGUsErrorFragment()
    }
}
