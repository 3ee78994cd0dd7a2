/*
 * Shows the fragment_init_pfm layout and, once the view exists, sets the host activity's toolbar
 * to the COZY_CONNECT step. The activity is cast to PfmActivity, so hosting this fragment in any
 * other activity throws ClassCastException. A NavController can be handed in and read back through
 * the setter and getter; the class itself never navigates with it.
 */
package fr.gartania.digital.dorvavia.pfm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.utils.FragmentLoader

class InitPfmFragment : FragmentLoader() {

    private var pfmNavController: NavController? = null

    companion object {
        fun newInstance() = InitPfmFragment()
    }

    private fun initToolbar() {
        (activity as PfmActivity).updateToolbar(PfmProgressBarEnum.COZY_CONNECT)
    }


    fun getPfmNavController(): NavController? {
        return pfmNavController
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_init_pfm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
    }

    fun setPfmNavController(pfmNavController: NavController?) {
        this.pfmNavController = pfmNavController
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

}
