/*
 * Shows the environment picker by adding a SwitcherEnvFragment, built from the list and callback,
 * into the given container with slide animations, and pushes it on the back stack so that Back
 * removes it.
 */
package fr.gartania.digital.dorvavia.switcher_env

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnv

class SwitcherEnvBuilder {

    companion object {
        /**
         * Fragment de sélection d'un environement
         */
        fun buildSwitch(context: FragmentActivity, @IdRes layout: Int, data: List<SwitcherEnv>, callback: SwitcherEnvFragment.SwitcherEnvListener? = null) {
            // Any exception from the transaction is printed and swallowed, so the picker simply
            // does not appear.
            try {
                context.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_bottom, R.anim.exit_to_top, R.anim.enter_from_top, R.anim.exit_to_bottom)
                    .add(layout, SwitcherEnvFragment.newInstance(data, callback), "Switcher_env_in_app")
                    .addToBackStack("switcher_env")
                    .commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
