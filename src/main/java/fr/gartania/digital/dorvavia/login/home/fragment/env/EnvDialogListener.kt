/*
 * Callbacks for showing the environment switcher and dismissing its dialog.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.env

interface EnvDialogListener {
    fun showEnvFragment()
    fun onDismiss()
}
