/*
 * Holds the current user's profile in process-wide mutable fields and maps role codes received as
 * strings to ROLE_TYPE values.
 */
package fr.gartania.digital.dorvavia.authentif

import fr.gartania.digital.dorvavia.model.greendao_models.MaifUser

object MaifProfileUser {

    var user: MaifUser? = null

    var userAdherent: String? = null

    /**
     * Null until assigned; one user can hold several roles.
     */
    var roles: ArrayList<ROLE_TYPE>? = null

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
             * Matches the exact code string, so null, empty or any unlisted code yields UNKNOWN.
             * This mapping lists the codes itself rather than reading each constant's role, so a
             * new constant also needs a branch here.
             */
            fun convertStringToRole(roleStr: String?): ROLE_TYPE {
                return when (roleStr) {
                    "1" -> SOCIETAIRE
                    "2" -> ADHERENT_PP
                    "3" -> POTENTIEL
                    "8" -> PERSONNE_PP
                    "7" -> ONLY_PERSONNE
                    "4" -> SOCIETAIRE_RADIE
                    "12" -> ADHERENT_BLOQUE
                    else -> UNKNOWN
                }
            }
        }
    }
}
