/*
 * Shows the CGU error screen with only a close button in its toolbar, and makes that button behave
 * the same as the system back action. When the "to_quit" argument is true, the hosting activity
 * finishes; otherwise the screen navigates back to the CGU screen. onCreate registers the back
 * callback, and onViewCreated sets up the toolbar and then stores the NavController that both
 * handlers use.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R

class CGUsErrorFragment : Fragment() {

    /**
     * Stays null until onViewCreated, and both handlers reach it through safe calls, so a navigate
     * attempted before then does nothing.
     */
    private var codepinNavController: NavController? = null


    companion object {
        fun newInstance() = CGUsErrorFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cgu_error_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This only attaches the click listener, which runs later, by which time the controller is
        // stored on the next line.
        initToolBar()
        codepinNavController = Navigation.findNavController(view)
    }

    private fun initToolBar(){
        view?.findViewById<ImageButton>(R.id.btn_toolbar_generic_back)!!.visibility = View.GONE
        view?.findViewById<TextView>(R.id.toolbar_generic_title)!!.visibility = View.GONE
        view?.findViewById<ImageButton>(R.id.btn_toolbar_generic_close)!!.visibility = View.VISIBLE
        val closeButton = view?.findViewById<ImageButton>(R.id.btn_toolbar_generic_close)
        closeButton!!.setOnClickListener {
            // The argument is read on each click rather than cached, so the choice always reflects
            // the fragment's current arguments.
            if (arguments?.get("to_quit") as Boolean) {
                activity?.finish()
            } else {
                codepinNavController?.navigate(CGUsErrorFragmentDirections
                    .actionCGUsErrorFragmentToCGUGlobalFragment())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from the start, so this screen takes over back presses instead of letting the
        // default back handling pop it.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Same rule as the close button, so back and close always lead to the same place.
                if (arguments?.get("to_quit") as Boolean) {
                    activity?.finish()
                } else {
                    codepinNavController?.navigate(CGUsErrorFragmentDirections
                        .actionCGUsErrorFragmentToCGUGlobalFragment())

                }
            }
        }
        // Passing the fragment as LifecycleOwner makes the callback receive back events only while
        // the fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

}
