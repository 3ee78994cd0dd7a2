/*
 * Chooses how to present the error screen and launches it from the given activity. A null activity
 * turns every step into a no-op, and any exception is printed rather than thrown.
 */
package fr.gartania.digital.dorvavia.common.izanami_mode_consultation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.R

object VsiUnavailableErrorUtil {

    /**
     * With a toolbar, the error opens as its own activity. Without one, the fragment replaces
     * whatever is in containerId.
     */
    fun show(
        activity: FragmentActivity?,
        motif: String = "MAIF01CTRAUTRE",
        backStack: String? = "error_vsi",
        showToolbar: Boolean = true,
        containerId: Int = R.id.root_view
    ) {
        val fragment =
            VsiAnavailableErrorFragment.newInstance(
                showToolbar,
                motif
            )
        try {
            if (showToolbar) {
                Intent(
                    activity,
                    VsiUnavailableErrorActivity::class.java
                ).also {
                    // The activity reads the motif back under this key, because the fragment
                    // instance is not passed through the Intent.
                    it.putExtra(MOTIF_CALLBACK, motif)
                }.also { activity?.startActivity(it) }
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

            } else activity?.let {
                // commitAllowingStateLoss lets this run after the host has saved its state, at the
                // cost of the transaction not being restored.
                it.supportFragmentManager.beginTransaction().replace(
                    containerId,
                    fragment
                ).addToBackStack(backStack)
                    .commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
