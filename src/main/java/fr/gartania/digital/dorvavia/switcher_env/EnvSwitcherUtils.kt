/*
 * Builds the fixed list of selectable back-end environments and makes a tap on a logo view open
 * the environment picker, unless MaifEnvironment reports production. When the user picks an entry,
 * initEnv makes it the current environment in memory through SharedEnvVariables and saves it
 * through MaifAccesEnv. It then reinitialises MaifEnvironment, empties the feature list, starts
 * the first-launch authentication flow and finishes the calling activity, after which a toast
 * names the chosen environment. initEnvSwitcher looks up the logo view as soon as it is called, so
 * the activity's layout must already be in place.
 */
package fr.gartania.digital.dorvavia.switcher_env

import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import fr.gartania.digital.dorvavia.authentif.AuthentifRouter
import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnv
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.MaifEnvironment

object EnvSwitcherUtils {

    /**
     * The choice is stored in memory and in the database before MaifEnvironment is reinitialised.
     * The feature list is set to empty rather than kept, and the authentication first-launch flow
     * is started before this activity is finished.
     */
    private fun initEnv(item: SwitcherEnv, activity: FragmentActivity) {
        SharedEnvVariables.actualEnv = item
        MaifAccesEnv.saveNewEnvironment(item)
        MaifEnvironment.getInstance().reinit(activity)
        IzanamiFeatureManager.setFeatures(emptyList())
        AuthentifRouter.processFirstLaunchAuthentif(activity)
        activity.finish()
    }

    /**
     * logo is the id of the view whose click opens the picker, and layout is the container id that
     * SwitcherEnvBuilder.buildSwitch adds the fragment into. The list is rebuilt on every call,
     * and each entry holds a display name, an API base URL, a portal URL and its ENV_TYPE.
     */
    fun initEnvSwitcher(logo: Int, layout: Int, activity: FragmentActivity) {
        val prodEnv = SwitcherEnv("PROD", "https://api.company.example", "https://portal.company.example", SwitcherEnv.ENV_TYPE.PROD)
        val devbEnv = SwitcherEnv(
            "DEVB",
            "http://gw1.lab.example",
            "https://portal-qa.company.example",
            SwitcherEnv.ENV_TYPE.DEVB
        )
        val devdEnv = SwitcherEnv(
            "DEVD",
            "http://gw2.lab.example",
            "https://portal-qa.company.example",
            SwitcherEnv.ENV_TYPE.DEVD
        )
        val devfEnv = SwitcherEnv(
            "DEVF",
            "http://gw3.lab.example",
            "https://portal-qa.company.example",
            SwitcherEnv.ENV_TYPE.DEVF
        )
        val devjEnv = SwitcherEnv(
            "DEVJ",
            "http://gw4.lab.example",
            "https://portal-qa.company.example",
            SwitcherEnv.ENV_TYPE.DEVJ
        )
        val devtEnv = SwitcherEnv(
            "DEVT",
            "http://gw5.lab.example",
            "https://portal-qa.company.example",
            SwitcherEnv.ENV_TYPE.DEVT
        )
        val devf2Env = SwitcherEnv(
            "DEVF2",
            "http://gw6.lab.example",
            "https://portal-qa.company.example",
            SwitcherEnv.ENV_TYPE.DEVF2
        )
        val preprodEnv = SwitcherEnv(
            "PREPROD",
            "https://api-stage1.company.example",
            "https://portal-stage.company.example",
            SwitcherEnv.ENV_TYPE.PREPROD
        )
        val preprod2Env = SwitcherEnv(
            "PREPROD2",
            "https://api-stage2.company.example",
            "https://portal-stage.company.example",
            SwitcherEnv.ENV_TYPE.PREPROD2
        )
        val preprod3Env = SwitcherEnv(
            "PREPROD3",
            "https://api-stage3.company.example",
            "https://portal-stage.company.example",
            SwitcherEnv.ENV_TYPE.PREPROD3
        )
        val rmoxxEnv = SwitcherEnv(
            "RMOXX",
            "http://gw7.lab.example",
            "https://portal-qa.company.example",
            SwitcherEnv.ENV_TYPE.RMOXX
        )
        val rmoxyEnv = SwitcherEnv(
            "RMOXY",
            "http://gw8.lab.example",
            "https://portal-qa.company.example",
            SwitcherEnv.ENV_TYPE.RMOXY
        )
        val build1Env = SwitcherEnv(
            "BUILD1",
            "https://api-ci.company.example",
            "https://portal-qa.company.example",
            SwitcherEnv.ENV_TYPE.BUILD1
        )
        val mockEnv = SwitcherEnv(
            "MOCK SERVER",
            "http://172.21.0.24:8090",
            "https://portal-stage.company.example",
            SwitcherEnv.ENV_TYPE.MOCK
        )

        // Picker rows follow this order, not the order of the declarations above, so the 14 rows
        // end with MOCK SERVER and then BUILD1.
        val listEnv = listOf(
            prodEnv,
            devbEnv,
            devdEnv,
            devfEnv,
            devjEnv,
            devtEnv,
            devf2Env,
            preprodEnv,
            preprod2Env,
            preprod3Env,
            rmoxxEnv,
            rmoxyEnv,
            mockEnv,
            build1Env
        )
        activity.findViewById<android.view.View>(logo).setOnClickListener {
            // The check runs on every tap, not once at setup, so whether the picker opens depends
            // on what MaifEnvironment reports at that moment; in production the tap does nothing.
            if (!MaifEnvironment.isProd()) {
                SwitcherEnvBuilder.buildSwitch(activity, layout, listEnv, object : SwitcherEnvFragment.SwitcherEnvListener {
                    override fun onSwitcherEnvSelected(item: SwitcherEnv) {
                        initEnv(item, activity)
                        // The toast is built after initEnv has already called finish on the
                        // activity; it shows the chosen name, for example "Environnement : DEVB".
                        Toast.makeText(activity, "Environnement : ${item.name}", Toast.LENGTH_SHORT).show()
                    }
                })
            }
        }
    }
}
