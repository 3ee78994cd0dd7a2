/*
 * Four getters each read one identifier from the stored user. Each opens a readable DAO session,
 * loads every user row, and passes the first row to an AuthentifManager extractor for the society
 * number, Siebel id, email or adherent id. A null context or an empty table gives an empty string,
 * and a null session throws through the !!. Nothing is cached, so every call reloads the table.
 */
package fr.gartania.digital.dorvavia.utils

import android.content.Context
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.model.greendao_models.MaifUser

class NumSocUtils {
    companion object {
        fun getNumSoc(context: Context?): String {
            var idSocietaire = ""
            if (context != null) {
                val maifUserList: List<MaifUser> = DaoManagerMaif.BaseModel.getReadableSession()!!
                    .maifUserDao.loadAll()
                if (maifUserList.isNotEmpty()) {
                    // Only the first row is used, whatever the table's size or order.
                    idSocietaire = AuthentifManager.getUserIdFromToken(maifUserList[0], context)
                }
            }
            return idSocietaire
        }

        fun getIdSiebel(context: Context?): String {
            var idSiebel = ""
            if (context != null) {
                val maifUserList: List<MaifUser> = DaoManagerMaif.BaseModel.getReadableSession()!!
                    .maifUserDao.loadAll()
                if (maifUserList.isNotEmpty()) {
                    idSiebel = AuthentifManager.getSiebelIdFromToken(maifUserList[0], context)
                }
            }
            return idSiebel
        }

        /**
         * Same lookup as getNumSoc, but with the email extractor.
         */
        fun getEmailUserFromToken(context: Context?) : String {
            var email = ""
            if (context != null) {
                val maifUserList: List<MaifUser> = DaoManagerMaif.BaseModel.getReadableSession()!!.maifUserDao.loadAll()
                if (maifUserList.isNotEmpty()) {
                    email = AuthentifManager.getUserEmailFromToken(maifUserList[0] ,context)
                }
            }
            return email
        }

        fun getNumAdhrent(context: Context?): String {
            var idAdherent = ""

            if (context != null) {
                val maifUserList: List<MaifUser> = DaoManagerMaif.BaseModel.getReadableSession()!!
                    .maifUserDao.loadAll()
                if (maifUserList.isNotEmpty()) {
                    idAdherent = AuthentifManager.getAdherentIdFromToken(maifUserList[0], context)
                }
            }
            return idAdherent
        }
    }
}
