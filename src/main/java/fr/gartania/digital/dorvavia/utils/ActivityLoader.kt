/*
 * Base activity that shows a loader fragment in the R.id.container slot and later removes it,
 * optionally swapping in a check animation for two seconds. showLoader adds a spinner fragment
 * under the back stack name "my_account_loader". hideLoader removes whatever fragment is in the
 * container and pops that entry, and when animate is true it adds a check fragment that a delayed
 * task removes. Commits allow state loss so they still run after state is saved, but the back
 * stack pops are skipped in that case.
 */
package fr.gartania.digital.dorvavia.utils

import android.os.Handler

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.compose.runtime.internal.StabilityInferred

import fr.gartania.digital.dorvavia.R

@StabilityInferred(parameters = 0)
open class ActivityLoader : AppCompatActivity() {

    /**
     * Holds the most recently created loader fragment; each showLoader or hideLoader(true) call
     * replaces it.
     */
    var loaderFragment: BaseLoaderFragment? = null

    fun showLoader() {
        loaderFragment = BaseLoaderFragment.newInstance(true)
        try {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, loaderFragment!!)
                .addToBackStack("my_account_loader")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideLoader(animate: Boolean) {
        try {
            // The fragment removed is whatever occupies the container, not necessarily
            // loaderFragment; if the container is empty the !! throws, the outer catch swallows
            // it, and the rest of hideLoader is skipped.
            supportFragmentManager.beginTransaction().remove(supportFragmentManager.findFragmentById(R.id.container)!!)
                .commitAllowingStateLoss()
            // FragmentManager refuses back stack pops once state is saved, so the pop is guarded;
            // the inclusive, name-based pop removes the entry that showLoader added.
            if (!supportFragmentManager.isStateSaved) supportFragmentManager.popBackStack("my_account_loader", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            if (animate) {
                loaderFragment = BaseLoaderFragment.newInstance(false)
                try {
                    supportFragmentManager
                        .beginTransaction()
                        .add(R.id.container, loaderFragment!!)
                        .addToBackStack("my_account_loader")
                        .commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // After 2000 ms the delayed task removes the check fragment, unless the activity
                // has been destroyed or the container has emptied in the meantime.
                Handler().postDelayed({
                    val current = supportFragmentManager.findFragmentById(R.id.container)
                    if (!isDestroyed && current != null) {
                        supportFragmentManager.beginTransaction().remove(current)
                            ?.commitAllowingStateLoss()
                        if (!supportFragmentManager.isStateSaved) supportFragmentManager.popBackStack("my_account_loader", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                }, 2000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
