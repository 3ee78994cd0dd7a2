/*
 * Shows a full-screen loader fragment and later removes it. showLoaderOnActivity adds
 * BaseLoaderFragment into a container and records the transaction on the back stack under
 * "my_account_loader". hideLoader pops that entry when it is on top; otherwise it removes whatever
 * fragment sits in the container. Both methods default to R.id.root_view, so show and hide must
 * get the same container id.
 */
package fr.gartania.digital.dorvavia.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import fr.gartania.digital.dorvavia.R

class LoaderBuilder {
    companion object {
        // Removing the loader fullscreen
        fun hideLoader(activity: FragmentActivity, idfrag: Int? = R.id.root_view) {
            val id = idfrag ?: R.id.root_view
            // On failure, fall back to popping the back stack
            try {
                val f = activity.supportFragmentManager.findFragmentById(id)
                val fm = activity.supportFragmentManager
                if (f != null && fm.backStackEntryCount > 0 &&
                    fm.getBackStackEntryAt(fm.backStackEntryCount - 1).name == "my_account_loader"
                ) {
                    // By the entry's id: a nameless pop goes first to the screen's nav host.
                    fm.popBackStack(fm.getBackStackEntryAt(fm.backStackEntryCount - 1).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                } else {
                    // When the container holds no fragment, f!! throws and the catch pops the top
                    // back-stack entry instead.
                    fm.beginTransaction().remove(f!!).commit()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // This guard avoids a back-stack operation on an activity that is already going
                // away.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    activity.supportFragmentManager.popBackStack()
                }
            }
        }


        // add loader on activity

        fun showLoaderOnActivity(activity: AppCompatActivity, idfrag: Int? = R.id.root_view) {
            val frag =
                BaseLoaderFragment.newInstance(true)
            val id = idfrag ?: R.id.root_view

            try {
                // Allowing state loss lets the loader be added even after the activity state is
                // saved, but then the transaction does not survive a restore.
                activity?.supportFragmentManager
                    ?.beginTransaction()
                    ?.add(id, frag!!)
                    ?.addToBackStack("my_account_loader")
                    ?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
