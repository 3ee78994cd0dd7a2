/*
 * Answers questions about the current user's profile by checking which ROLE_TYPE values are in the
 * shared MaifProfileUser.roles list, then builds identifier strings from those answers. Every
 * predicate returns false when roles is null or empty, so in that case the identifier builders
 * reach their default branch. Both builders test the same branches in the same order: societaire
 * only, then adherent only, then both. The three role tests exclude one another, so a user with
 * both roles never lands in a single-role branch. The societaire number is read from
 * MaifSocietaireDataInstance and the adherent number from getNumAdhrent, so each result depends on
 * what those hold at call time.
 */
package fr.gartania.digital.dorvavia.authentif

import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance
import android.content.Context
import android.text.TextUtils
import fr.gartania.digital.dorvavia.authentif.MaifProfileUser.ROLE_TYPE
import fr.gartania.digital.dorvavia.utils.NumSocUtils.Companion.getEmailUserFromToken
import fr.gartania.digital.dorvavia.utils.NumSocUtils.Companion.getNumAdhrent

class MaifProfileUtils {
    companion object {
        /**
         * True only when both PERSONNE_PP and ONLY_PERSONNE are present. PERSONNE_PP alone is
         * enough for ifUserIsPersonne but not for this check.
         */
        fun ifUserIsOnlyPersonne(): Boolean =
                MaifProfileUser.roles!=null&& MaifProfileUser.roles!!.isNotEmpty()
                        && (MaifProfileUser.roles!!.contains(ROLE_TYPE.PERSONNE_PP)&& MaifProfileUser.roles!!.contains(ROLE_TYPE.ONLY_PERSONNE))


        fun ifUserIsPersonne(): Boolean =
                MaifProfileUser.roles!=null&& MaifProfileUser.roles!!.isNotEmpty()
                        && MaifProfileUser.roles!!.contains(ROLE_TYPE.PERSONNE_PP)

        fun ifUserIsPotentiel() : Boolean =
                MaifProfileUser.roles!=null&& MaifProfileUser.roles!!.isNotEmpty()
                        && MaifProfileUser.roles!!.contains(ROLE_TYPE.POTENTIEL)

        fun ifSocietaireAndAdherent(): Boolean =
                MaifProfileUser.roles!=null && MaifProfileUser.roles!!.isNotEmpty()
                        && MaifProfileUser.roles!!.contains(ROLE_TYPE.SOCIETAIRE)
                        && MaifProfileUser.roles!!.contains(ROLE_TYPE.ADHERENT_PP)

        /**
         * This check and ifOnlyAdherent differ only in which of SOCIETAIRE and ADHERENT_PP must be
         * absent. With ifSocietaireAndAdherent, at most one of the three is true for any roles
         * list.
         */
        fun ifOnlySocietaire(): Boolean =
                MaifProfileUser.roles!=null
                        && MaifProfileUser.roles!!.isNotEmpty()
                        && MaifProfileUser.roles!!.contains(ROLE_TYPE.SOCIETAIRE)
                        && !MaifProfileUser.roles!!.contains(ROLE_TYPE.ADHERENT_PP)

        fun ifOnlyAdherent(): Boolean =
                    MaifProfileUser.roles!=null
                        && MaifProfileUser.roles!!.isNotEmpty()
                        && !MaifProfileUser.roles!!.contains(ROLE_TYPE.SOCIETAIRE)
                        && MaifProfileUser.roles!!.contains(ROLE_TYPE.ADHERENT_PP)

        /**
         * Needs SOCIETAIRE and ADHERENT_PP through ifSocietaireAndAdherent, plus ADHERENT_BLOQUE.
         * A user without ADHERENT_PP is never reported here, even with ADHERENT_BLOQUE.
         */
        fun ifFusionneBloqué() : Boolean=
            MaifProfileUser.roles!=null
                    && MaifProfileUser.roles!!.isNotEmpty()
                    && ifSocietaireAndAdherent()
                    && MaifProfileUser.roles!!.contains(ROLE_TYPE.ADHERENT_BLOQUE)

        fun ifFusionneRadie() : Boolean=
            MaifProfileUser.roles!=null
                    && MaifProfileUser.roles!!.isNotEmpty()
                    && ifSocietaireAndAdherent()
                    && MaifProfileUser.roles!!.contains(ROLE_TYPE.SOCIETAIRE_RADIE)

        /**
         * Writes one labelled line for each number, each ending in a newline. For example, a user
         * with both roles gets a societaire line and then an adherent line. Returns an empty
         * string when no role branch matches.
         */
        fun getUserIdentifierFormattedForEmail(context: Context): String {
            val userNumSoc = StringBuilder()
            // In the single-role branches the label and newline are always written, so a missing
            // number gives a line with the label only.
            if (ifOnlySocietaire()) {
                userNumSoc.append("Numéro de sociétaire : ")
                if (MaifSocietaireDataInstance.getSocietaire() != null) {
                    MaifSocietaireDataInstance.getSocietaire()?.let { userNumSoc.append(it.numeroSocietaireFormate) }
                }
                userNumSoc.append("\n")
            } else if (ifOnlyAdherent()) {
                userNumSoc.append("Numéro d'adhérent : ")
                val adherentNumber = getNumAdhrent(context)
                if (adherentNumber != null) {
                    userNumSoc.append(adherentNumber)
                }
                userNumSoc.append("\n")
            } else if (ifSocietaireAndAdherent()) {
                userNumSoc.append("Numéro de sociétaire : ")
                if (MaifSocietaireDataInstance.getSocietaire() != null) {
                    MaifSocietaireDataInstance.getSocietaire()?.let { userNumSoc.append(it.numeroSocietaireFormate) }
                    userNumSoc.append("\n")
                }
                val adherentNumber = getNumAdhrent(context)
                // TextUtils.isEmpty skips the adherent line when the number is null or empty. The
                // adherent-only branch above checks only for null.
                if (!TextUtils.isEmpty(adherentNumber)) {
                    userNumSoc.append("Numéro d'adhérent : ")
                    userNumSoc.append(adherentNumber)
                    userNumSoc.append("\n")
                }
            }
            return userNumSoc.toString()
        }

        /**
         * Societaire-only and combined users get the formatted societaire number. Adherent-only
         * users get the adherent number, and everyone else, including users with null or empty
         * roles, gets the email read from the token. When the chosen source is absent, execution
         * falls through to the empty string.
         */
        fun getUSerVisitorIdForAtinternet(context: Context): String? {
            if (ifOnlySocietaire()) {
                if (MaifSocietaireDataInstance.getSocietaire() != null)
                    MaifSocietaireDataInstance.getSocietaire()?.let { return it.numeroSocietaireFormate }
            } else if (ifOnlyAdherent()) {
                val adherentNum = getNumAdhrent(context)
                if (adherentNum != null) {
                    return adherentNum
                }
            } else if (ifSocietaireAndAdherent()) {
                if (MaifSocietaireDataInstance.getSocietaire() != null)
                    MaifSocietaireDataInstance.getSocietaire()?.let { return it.numeroSocietaireFormate }
            } else {
                val identifiant = getEmailUserFromToken(context)
                if (!identifiant.isNullOrEmpty())
                    return identifiant
            }
            return ""
        }
    }
}
