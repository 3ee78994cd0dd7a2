/*
 * Shows the verification layout and, once its view exists, immediately navigates to one of four
 * destinations chosen by whether SharedDoubleAuth holds a phone, an email, both or neither.
 * onCreate reads two optional string arguments supplied by newInstance, and onViewCreated resolves
 * the NavController before calling redirectActions, which depends on it.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import maif.module.commondatamodule.fr.models.PersonneSocietaire
import kotlin.jvm.JvmStatic

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MainVerifyCodeFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null
    var navController: NavController? = null

    var personne: PersonneSocietaire? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_main_verify_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before redirectActions: every navigate call there goes through navController?,
        // so a null controller would skip navigation with no error.
        navController = Navigation.findNavController(view)

        redirectActions()

    }

    companion object {

        /**
         * Puts both strings into the arguments bundle under the keys that onCreate reads back
         * after the fragment is created.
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

    // Picks the verification screen depending on which contact channels (phone, email) are known
    private fun redirectActions() {
        val authentif = SharedDoubleAuth;

        // TextUtils.isEmpty treats null and "" alike, so the four branches cover every phone/email
        // combination; for example, a non-empty phone with a null email fails this test and takes
        // the second branch.
        if ((!TextUtils.isEmpty(authentif.phone)) && (!TextUtils.isEmpty(authentif.email))) {
            navController?.navigate(R.id.action_smsEmailVerifyFragment_to_nav_double_authent)
        } else if (!TextUtils.isEmpty(authentif.phone) && TextUtils.isEmpty(authentif.email)) {
            navController?.navigate(R.id.action_smsNoEmailVerifyFragment_self)
        } else if (TextUtils.isEmpty(authentif.phone) && !TextUtils.isEmpty(authentif.email)) {
            navController?.navigate(R.id.action_noSmsEmailVerifyFragment_self)
        } else {
            navController?.navigate(R.id.action_noSmsNoEmailVerifyFragment_self)
        }
    }

}
