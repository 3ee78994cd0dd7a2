/*
 * Keeps the current user's adherent value, role list and user record in one process-wide
 * singleton. It also maps role code strings onto ROLE_TYPE.
 */
package fr.gartania.digital.dorvavia.legacyauthentif

import fr.gartania.digital.dorvavia.model.greendao_models.MaifUser

object MaifProfileUser {
    var userAdherent: String? = null
    var roles: ArrayList<ROLE_TYPE>? = null
    var user: MaifUser? = null

    enum class ROLE_TYPE(private val role: String) {
        UNKNOWN(""),
        SOCIETAIRE("1"),
        ADHERENT_PP("2"),
        POTENTIEL("3"),
        PERSONNE_PP("8"),
        ONLY_PERSONNE("7"),
        SOCIETAIRE_RADIE("4"),
        ADHERENT_BLOQUE("12");

        companion object {
            /**
             * Matches the exact code string of each role. Null or unlisted codes, such as "5" or
             * "01", map to UNKNOWN.
             */
            fun convertStringToRole(roleStr: String?): ROLE_TYPE {
                return when (roleStr) {
                    ONLY_PERSONNE.role -> ONLY_PERSONNE
                    PERSONNE_PP.role -> PERSONNE_PP
                    SOCIETAIRE.role -> SOCIETAIRE
                    ADHERENT_PP.role -> ADHERENT_PP
                    POTENTIEL.role -> POTENTIEL
                    SOCIETAIRE_RADIE.role -> SOCIETAIRE_RADIE
                    ADHERENT_BLOQUE.role -> ADHERENT_BLOQUE
                    else -> UNKNOWN
                }
            }
        }
    }
}
