package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

import fr.gartania.digital.dorvavia.R

import maif.module.commondatamodule.fr.models.PersonneSocietaire

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [MainVerifyCodeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@StabilityInferred(parameters = 0)
class MainVerifyCodeFragment : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Stays null until onViewCreated. Any navigate call made before then is skipped by the safe
     * call.
     */
    var navController: NavController? = null
    var personne: PersonneSocietaire? = null

    /**
     * Picks one route from SharedDoubleAuth. Null and empty both count as missing. For example,
     * phone set and email "" takes the SMS-only branch. Exactly one navigate call runs, so only
     * one redirect happens per view creation.
     */
    private fun redirectActions() {

        if (!SharedDoubleAuth.phone.isNullOrEmpty() && !SharedDoubleAuth.email.isNullOrEmpty()) {
            navController?.navigate(R.id.action_smsEmailVerifyFragment_to_nav_double_authent)
        } else if (!SharedDoubleAuth.phone.isNullOrEmpty() && SharedDoubleAuth.email.isNullOrEmpty()) {
            navController?.navigate(R.id.action_smsNoEmailVerifyFragment_self)
        } else if (SharedDoubleAuth.phone.isNullOrEmpty() && !SharedDoubleAuth.email.isNullOrEmpty()) {
            navController?.navigate(R.id.action_noSmsEmailVerifyFragment_self)
        } else {
            // Reached only when both phone and email are null or empty.
            navController?.navigate(R.id.action_noSmsNoEmailVerifyFragment_self)
        }
    }

    /**
     * The method is called when the fragment is created or recreated after activities destruction
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built without newInstance. In that case both
        // params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * When [Fragment] view created by the [onCreateView] method with LayoutInflater
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before redirectActions. Otherwise navController is still null and the redirect
        // silently does nothing.
        navController = Navigation.findNavController(view)
        redirectActions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_main_verify_code, container, false)
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MainVerifyCodeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MainVerifyCodeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
