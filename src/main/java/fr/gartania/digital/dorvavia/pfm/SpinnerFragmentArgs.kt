/*
 * Holds the spinner screen's single boolean navigation argument and converts it to and from a
 * Bundle under the key "error_login".
 */
package fr.gartania.digital.dorvavia.pfm

import android.os.Bundle
import androidx.navigation.NavArgs

data class SpinnerFragmentArgs(
    val errorLogin: Boolean = false
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putBoolean("error_login", this@SpinnerFragmentArgs.errorLogin)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpinnerFragmentArgs {
            bundle.classLoader = SpinnerFragmentArgs::class.java.classLoader
            return SpinnerFragmentArgs(
                if (bundle.containsKey("error_login")) bundle.getBoolean("error_login") else false
            )
        }
    }
}
