package fr.gartania.digital.dorvavia.pfm.pfm_without_nav

import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import fr.gartania.digital.dorvavia.R

open class PfmFragmentLoader: Fragment() {

    var loaderFragment: PfmBaseLoaderFragment? = null

    fun hideLoader(animate: Boolean, idfrag: Int? = R.id.container_data_list_pfm) {
        try {
            var fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
            // The loader's own back-stack entry is popped, by its id, when it is on top (a pop
            // without id would go first to a navigation host's own stack). Otherwise the !! throws
            // when the container holds no fragment or the activity is gone; the outer catch then
            // swallows it and skips the closing loader.
            val fm = activity?.supportFragmentManager
            val top = fm?.run { if (backStackEntryCount > 0) getBackStackEntryAt(backStackEntryCount - 1) else null }
            if (fm != null && top != null && top.name == "my_account_loader" && idfrag != null && loaderFragment != null && fm.findFragmentById(idfrag) === loaderFragment) {
                fm.popBackStack(top.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                fragmentTransaction?.remove(idfrag?.let { activity?.supportFragmentManager?.findFragmentById(it) }!!)?.commit()
            }
            if(animate) {
                loaderFragment = PfmBaseLoaderFragment.newInstance(false)
                try {
                    // This always targets container_data_list_pfm, whatever idfrag was passed.
                    fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()?.add(R.id.container_data_list_pfm,loaderFragment!!)
                    fragmentTransaction?.addToBackStack("my_account_loader")?.commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Remove the closing loader after a short delay
                Handler().postDelayed({
                    fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
                    fragmentTransaction?.remove(activity?.supportFragmentManager?.findFragmentById(R.id.container_data_list_pfm)!!)?.commitAllowingStateLoss()
                },2000)
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }

    }


    fun showLoader(idfrag: Int ? = R.id.container_data_list_pfm) {
        loaderFragment = PfmBaseLoaderFragment.newInstance(true)
        // A null idfrag shows nothing, though loaderFragment is still replaced.
        if (idfrag != null) {
            try {
                activity?.supportFragmentManager?.beginTransaction()?.add(idfrag,loaderFragment!!)?.addToBackStack("my_account_loader")?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
