/*
 * A base fragment that shows and hides a loading overlay fragment, whose back-stack entries carry
 * the name my_account_loader. showLoader adds a loader and keeps it in loaderFragment. hideLoader
 * pops that entry when it is on top, and otherwise removes whatever fragment is in the container.
 * With animate set, hideLoader then shows a second loader and takes it away after two seconds.
 */
package fr.gartania.digital.dorvavia.utils

import android.os.Handler

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import fr.gartania.digital.dorvavia.R

open class FragmentLoader : Fragment() {
    var loaderFragment: BaseLoaderFragment? = null

    companion object {
        /**
         * For callers holding the fragment: hides its loader without the closing animation.
         */
        fun hideLoader(fragment: FragmentLoader) {
            fragment.hideLoader(false)
        }
    }

    fun hideLoader(animate: Boolean, idfrag: Int? = R.id.root_view) {
        val id = idfrag ?: R.id.root_view
        try {
            val fm = activity?.supportFragmentManager
            // If the pop is refused and the container is empty, the !! throws. The catch below
            // prints the error, and the animated step is skipped.
            if (fm == null || !popLoaderEntry(fm, loaderFragment, id)) {
                activity?.supportFragmentManager?.beginTransaction()?.apply {
                    remove(activity?.supportFragmentManager?.findFragmentById(id)!!)
                }?.commit()
            }

            if (animate) {
                // The closing loader always goes into R.id.root_view, whatever idfrag was, and
                // replaces loaderFragment.
                loaderFragment = BaseLoaderFragment.newInstance(false)
                try {
                    activity?.supportFragmentManager?.beginTransaction()?.apply {
                        add(R.id.root_view, loaderFragment!!)
                        addToBackStack("my_account_loader")
                    }?.commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Remove the temporary loader after a short delay
                val tempLoader = loaderFragment
                // tempLoader pins this instance, so a showLoader call within the two seconds does
                // not make this step remove the newer loader. Handler() posts on the calling
                // thread's looper.
                Handler().postDelayed({
                    if (tempLoader != null && tempLoader.isAdded &&
                        !popLoaderEntry(tempLoader.parentFragmentManager, tempLoader, R.id.root_view)) {
                        activity?.supportFragmentManager?.beginTransaction()?.apply {
                            this.remove(tempLoader)
                        }?.commitAllowingStateLoss()
                    }
                }, 2000)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pops [loader]'s own "my_account_loader" entry when it is the last one and [loader] tops the
     * container [id]: by the entry's id, as a nameless pop goes first to the screen's nav host.
     */
    private fun popLoaderEntry(fm: FragmentManager, loader: Fragment?, id: Int): Boolean {
        // Example: with three entries, last is 2. Entry 2 must be named my_account_loader and
        // loader must be the fragment in id; otherwise nothing is popped and false is returned.
        val last = fm.backStackEntryCount - 1
        if (loader == null || fm.isStateSaved || fm.findFragmentById(id) !== loader || last < 0 ||
            fm.getBackStackEntryAt(last).name != "my_account_loader") return false
        fm.popBackStack(fm.getBackStackEntryAt(last).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        return true
    }

    fun showLoader(idfrag : Int? = R.id.root_view) {
        // loaderFragment is set before the commit so a later hideLoader can match it.
        // commitAllowingStateLoss lets the add go through after state is saved.
        loaderFragment = BaseLoaderFragment.newInstance(true)
        val id = idfrag ?: R.id.root_view
        try {
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                add(id, loaderFragment!!)
                addToBackStack("my_account_loader")
            }?.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
