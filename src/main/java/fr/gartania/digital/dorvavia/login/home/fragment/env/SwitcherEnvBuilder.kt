/*
 * Shows SwitcherEnvFragment in the given container of the activity, replacing the fragment already
 * there. The transaction uses slide animations and adds a back-stack entry, so popping the stack
 * restores the previous fragment.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.env

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnv

class SwitcherEnvBuilder {
    companion object {
        fun buildSwitch(
            context: FragmentActivity,
            @IdRes layout: Int,
            data: List<SwitcherEnv>,
            callback: SwitcherEnvFragment.SwitcherEnvListener? = null
        ) {
            // commit only schedules the transaction. Any exception thrown while building or
            // committing it, such as committing after state is saved, is only printed.
            try {
                context.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_bottom, R.anim.exit_to_top, R.anim.enter_from_top, R.anim.exit_to_bottom)
                    .replace(
                        layout,
                        SwitcherEnvFragment.newInstance(data, callback),
                        "Switcher_env_in_app"
                    )
                    .addToBackStack("switcher_env")
                    .commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
