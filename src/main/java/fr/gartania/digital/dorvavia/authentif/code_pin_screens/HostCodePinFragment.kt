/*
 * Hosts the PIN code screens: it inflates its layout, keeps a NavController once its view exists,
 * and makes Back close the whole activity rather than pop a screen. The NavController stays null
 * until onViewCreated runs.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class HostCodePinFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var codepinNavController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is enabled from the start, so it takes every Back press while registered,
        // and the let block only runs while the fragment is attached to an activity.
        val onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.let {
                        try {
                            activity?.finish()
                        }catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        // Passing this fragment as lifecycle owner makes the callback active only while the
        // fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_host_code_pin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This searches from this view up through its parents for a NavController and throws if
        // none is found.
        codepinNavController = Navigation.findNavController(view)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HostCodePinFragment().apply {
                // Both values go into the arguments bundle under the ARG_ keys.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
