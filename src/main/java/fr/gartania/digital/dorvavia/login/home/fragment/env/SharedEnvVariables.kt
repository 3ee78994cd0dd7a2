/*
 * Holds the current environment in memory, loaded on first access and replaced by EnvDialog.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.env

import fr.gartania.digital.dorvavia.BuildConfig
import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnv

object SharedEnvVariables {

    /**
     * Without a saved row, PROD comes from BuildConfig, any missing key giving null.
     */
    var actualEnv : SwitcherEnv? = MaifAccesEnv.getEnvSaved()?:
    with(BuildConfig.ENVIRONNEMENTS) {
        SwitcherEnv("PROD",
            this["PROD"]?.get("asteria"),
            this["PROD"]?.get("epa"),
            this["PROD"]?.get("backmobile"),
            this["PROD"]?.get("createaccount"),
            SwitcherEnv.ENV_TYPE.PROD)
    }
}
