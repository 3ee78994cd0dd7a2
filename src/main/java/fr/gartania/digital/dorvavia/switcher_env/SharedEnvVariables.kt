/*
 * Holds the environment in use across the app; on the object's first access it takes the saved
 * environment, or PROD when none is stored.
 */
package fr.gartania.digital.dorvavia.switcher_env

import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnv

object SharedEnvVariables {
    var actualEnv: SwitcherEnv? = MaifAccesEnv.envSaved

    /**
     * Runs after the property initializer and overwrites its value.
     */
    init {
        // Environnement de production par défaut si aucun n'est sauvegardé
        actualEnv = if (MaifAccesEnv.envSaved != null) MaifAccesEnv.envSaved else SwitcherEnv(
            "PROD",
            "https://api.company.example",
            "https://portal.company.example",
            SwitcherEnv.ENV_TYPE.PROD
        )
    }
}
