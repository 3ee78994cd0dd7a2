/*
 * Classifies the signed-in user from the roles held by the shared MaifProfileUser and builds
 * identifier strings from that class. Every predicate returns false when roles is null or empty,
 * so callers need no null check of their own. SOCIETAIRE and ADHERENT_PP split users into three
 * groups that never overlap: only-sociétaire (SOCIETAIRE without ADHERENT_PP), only-adhérent
 * (ADHERENT_PP without SOCIETAIRE) and both. The radié and bloqué checks narrow those groups
 * further. The two builders test the three groups in that same order and take the numbers from
 * MaifSocietaireDataInstance.societaire or NumSocUtils.
 */
package fr.gartania.digital.dorvavia.legacyauthentif

import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance

import android.content.Context
import android.text.TextUtils

import fr.gartania.digital.dorvavia.utils.NumSocUtils

/**
 * Holds only a companion object, so every check is called on the class itself, with no instance.
 */
class MaifProfileUtils {
    companion object {
        /**
         * True whenever roles contain PERSONNE_PP, whatever other roles are present.
         * ifUserIsOnlyPersonne also requires ONLY_PERSONNE.
         */
        fun ifUserIsPersonne(): Boolean {
            val user = MaifProfileUser
            return if (user.roles.isNullOrEmpty()) {
                false
            } else user.roles!!.contains(MaifProfileUser.ROLE_TYPE.PERSONNE_PP)
        }

        /**
         * True whenever POTENTIEL is present, whatever other roles the user has.
         */
        fun ifUserIsPotentiel(): Boolean {
            val user = MaifProfileUser
            return if (user.roles.isNullOrEmpty()) {
                false
            } else user.roles!!.contains(MaifProfileUser.ROLE_TYPE.POTENTIEL)
        }

        /**
         * Applies only to the only-sociétaire group: {SOCIETAIRE, SOCIETAIRE_RADIE} gives true.
         * {SOCIETAIRE, ADHERENT_PP, SOCIETAIRE_RADIE} gives false here and true in
         * ifFusionneRadie.
         */
        fun ifSocietaireRadie(): Boolean {
            val user = MaifProfileUser
            return if (user.roles.isNullOrEmpty()) {
                false
            } else if (ifOnlySocietaire() && user.roles?.contains(MaifProfileUser.ROLE_TYPE.SOCIETAIRE_RADIE) == true) {
                true
            } else {
                false
            }
        }

        /**
         * Is the counterpart of ifSocietaireRadie for users who hold both SOCIETAIRE and
         * ADHERENT_PP.
         */
        fun ifFusionneRadie(): Boolean {
            val user = MaifProfileUser
            return if (user.roles.isNullOrEmpty()) {
                false
            } else if (ifSocietaireAndAdherent() && user.roles?.contains(MaifProfileUser.ROLE_TYPE.SOCIETAIRE_RADIE) == true) {
                true
            } else {
                false
            }
        }

        /**
         * {ADHERENT_PP} gives true. {ADHERENT_PP, SOCIETAIRE} gives false, because that user
         * belongs to the combined group.
         */
        fun ifOnlyAdherent(): Boolean {
            val user = MaifProfileUser
            return if (user.roles.isNullOrEmpty()) {
                false
            } else if (!user.roles!!.contains(MaifProfileUser.ROLE_TYPE.SOCIETAIRE) && user.roles!!.contains(MaifProfileUser.ROLE_TYPE.ADHERENT_PP)) {
                true
            } else {
                false
            }
        }

        /**
         * Mirrors ifOnlyAdherent: {SOCIETAIRE} gives true, and adding ADHERENT_PP makes it false.
         */
        fun ifOnlySocietaire(): Boolean {
            val user = MaifProfileUser
            return if (user.roles.isNullOrEmpty()) {
                false
            } else user.roles!!.contains(MaifProfileUser.ROLE_TYPE.SOCIETAIRE) && !user.roles!!.contains(MaifProfileUser.ROLE_TYPE.ADHERENT_PP)
        }

        /**
         * An only-adhérent user with ADHERENT_BLOQUE still gives false, because both SOCIETAIRE
         * and ADHERENT_PP are required.
         */
        fun ifFusionneBloqué(): Boolean {
            val user = MaifProfileUser
            return if (user.roles.isNullOrEmpty()) {
                false
            } else if (ifSocietaireAndAdherent() && user.roles?.contains(MaifProfileUser.ROLE_TYPE.ADHERENT_BLOQUE) == true) {
                true
            } else {
                false
            }
        }

        fun ifSocietaireAndAdherent(): Boolean {
            val user = MaifProfileUser
            return if (user.roles.isNullOrEmpty()) {
                false
            } else if (user.roles?.contains(MaifProfileUser.ROLE_TYPE.SOCIETAIRE) == true && user.roles?.contains(MaifProfileUser.ROLE_TYPE.ADHERENT_PP) == true) {
                true
            } else {
                false
            }
        }

        /**
         * Needs both PERSONNE_PP and ONLY_PERSONNE; either role alone gives false.
         */
        fun ifUserIsOnlyPersonne(): Boolean {
            val user = MaifProfileUser
            return if (user.roles.isNullOrEmpty()) {
                false
            } else user.roles!!.contains(MaifProfileUser.ROLE_TYPE.PERSONNE_PP) && user.roles!!.contains(MaifProfileUser.ROLE_TYPE.ONLY_PERSONNE)
        }

        /**
         * Picks the identifier by group. Only-sociétaire and combined users get
         * numeroSocietaireFormate, and only-adhérent users get NumSocUtils.getNumAdhrent. Every
         * other user, including one with no roles at all, gets the e-mail read from the token. The
         * result keeps its initial empty string when the chosen source yields nothing, such as an
         * unloaded societaire, a null adhérent number or an empty e-mail.
         */
        fun getUSerVisitorIdForAtinternet(context: Context): String? {
            var idVisiteur: String? = ""
            if (ifOnlySocietaire()) {
                if (MaifSocietaireDataInstance.societaire != null) {
                    MaifSocietaireDataInstance.societaire?.let { idVisiteur = it.numeroSocietaireFormate }
                }
            } else if (ifOnlyAdherent()) {
                val numAdherent = NumSocUtils.getNumAdhrent(context)
                if (numAdherent != null) {
                    idVisiteur = numAdherent
                }
            } else if (ifSocietaireAndAdherent()) {
                if (MaifSocietaireDataInstance.societaire != null) {
                    MaifSocietaireDataInstance.societaire?.let { idVisiteur = it.numeroSocietaireFormate }
                }
            } else {
                val emailAdresse = NumSocUtils.getEmailUserFromToken(context)
                if (!TextUtils.isEmpty(emailAdresse)) {
                    idVisiteur = emailAdresse
                }
            }
            return idVisiteur
        }

        /**
         * Builds label lines that each end in a newline. An only-sociétaire user always gets the
         * sociétaire label, with no number after it when societaire is null. An only-adhérent user
         * likewise always gets the adhérent label. Users outside the three groups get an empty
         * string.
         */
        fun getUserIdentifierFormattedForEmail(context: Context): String {
            val result = StringBuilder()

            if (ifOnlySocietaire()) {
                result.append("Numéro de sociétaire : ")
                if (MaifSocietaireDataInstance.societaire != null) {
                    MaifSocietaireDataInstance.societaire?.let { result.append(it.numeroSocietaireFormate) }
                }
                result.append("\n")
            } else if (ifOnlyAdherent()) {
                result.append("Numéro d'adhérent : ")
                val numeroAdherent = NumSocUtils.getNumAdhrent(context)
                if (numeroAdherent != null) {
                    result.append(numeroAdherent)
                }
                result.append("\n")
            } else if (ifSocietaireAndAdherent()) {
                result.append("Numéro de sociétaire : ")
                if (MaifSocietaireDataInstance.societaire != null) {
                    MaifSocietaireDataInstance.societaire?.let { result.append(it.numeroSocietaireFormate) }
                    result.append("\n")
                }
                // In the combined group each line is written only when its value exists. With
                // societaire null and adhérent number 123, the result is just "Numéro d'adhérent :
                // 123" and a newline.
                val numeroAdherentFormate = NumSocUtils.getNumAdhrent(context)
                if (!TextUtils.isEmpty(numeroAdherentFormate)) {
                    result.append("Numéro d'adhérent : ")
                    result.append(numeroAdherentFormate)
                    result.append("\n")
                }
            }

            return result.toString()
        }
    }
}
