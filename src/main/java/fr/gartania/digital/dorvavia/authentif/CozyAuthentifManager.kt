package fr.gartania.digital.dorvavia.authentif

import jalnelix.maif.com.models.maif_models.CozyInfoCreate

import android.content.Context
import android.database.sqlite.SQLiteException
import android.util.Log

import fr.gartania.digital.dorvavia.cozy_account_manager.CozyInfoConnect
import fr.gartania.digital.dorvavia.model.greendao_models.CozyUser
import fr.gartania.digital.dorvavia.model.greendao_models.CozyUserDao
import fr.gartania.digital.dorvavia.model.greendao_models.MaifUserDao
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreference
import fr.gartania.digital.dorvavia.utils.DaoManagerMaif
import fr.gartania.digital.dorvavia.utils.NumSocUtils

/**
 * Keeps at most one CozyUser row; every save clears the table before inserting.
 */
object CozyAuthentifManager {
    /**
     * get user stored in mobile app, or null if there is none
     */
    @JvmStatic
    val userSaved: CozyUser?
        get() {
            // Relies on the single-row rule: the first loaded row is taken as the user, without
            // filtering by IdSiebel.
            val userList = DaoManagerMaif.BaseModel.readableSession.cozyUserDao.loadAll()

            return if (userList != null && !userList.isEmpty()) {
                userList[0]
            } else {
                null
            }
        }

    /**
     * check if a user exist in database
     * @param context
     * @return
     */
    @JvmStatic
    fun userExists(context: Context): Boolean {
        try {
            val session = DaoManagerMaif.BaseModel.readableSession
            // A missing session, database or dao is treated as no user.
            if (session != null && session.database != null && session.cozyUserDao != null) {
                DaoManagerMaif.BaseModel.readableSession.cozyUserDao
                    .queryBuilder()
                    .where(CozyUserDao.Properties.IdSiebel.eq(NumSocUtils.getIdSiebel(context)))
                    .build()
                    .unique().also {
                        // Returns straight from userExists; true only when a row matches the
                        // current IdSiebel.
                        return it != null
                    }
            }
        } catch (e: SQLiteException) {
            // A missing table is logged and reported as no user; any other SQLiteException also
            // ends in false.
            if (e.message!!.contains("no such table")) {
                Log.e("MAIFAPP", "Creating table MAIF USER because it doesn't exist!")
            }
        }
        return false
    }

    /**
     * create a cozy user when login
     * @param context
     * @param cozyInfo information from cozy
     */

    fun createCozyUser(
        context: Context,
        cozyInfo: CozyInfoCreate
    ) {
        //if user exists update
        if (userExists(context)) {
            // Read once so all setters below change the same instance before it is saved.
            val userSaved = userSaved

            // Only these four fields are overwritten; stored tokens and URLs are kept.
            userSaved?.setIdCozy(cozyInfo.idCozy)
            userSaved?.setSlug(cozyInfo.slug)
            userSaved?.setIdSiebel(cozyInfo.idSiebel)
            userSaved?.setEmail(cozyInfo.email)
            if (userSaved != null) {
                saveNewUser(userSaved)
            }

        } else {//if this the first connection to cozy
            saveNewUser(
                CozyUser(
                    cozyInfo
                )
            )
        }
    }

    /**
     * get the user Saved in phone and add information that cozy sent to the app
     * @param context
     * @param infoConnect
     */
    fun createCozyUserNotifInfos(
        context: Context,
        infoConnect: CozyInfoConnect
    ) {
        val idSiebel = NumSocUtils.getIdSiebel(context)

        //if user exists update
        if (userExists(context)) {
            val userSaved = userSaved

            userSaved?.setCozyAccessToken(infoConnect.accessToken)
            userSaved?.setCozyRefreshToken(infoConnect.refreshToken)
            userSaved?.setApiUrl(infoConnect.links.apiUrl.href)
            userSaved?.setClientUrl(infoConnect.links.clientUrl.href)
            if (userSaved != null) {
                saveNewUser(userSaved)
            }
        } else {
            // The new row takes its IdSiebel from the context, not from infoConnect.
            saveNewUser(CozyUser(idSiebel, infoConnect))
        }
    }

    /**
     * store the MAIF tokens on the saved cozy user, or create it
     * @param context
     * @param maifaccesToken
     * @param refreshToken
     * @param pfmaccesToken
     */
    fun createCozyUserToken(
        context: Context,
        maifaccesToken: String,
        refreshToken: String,
        pfmaccesToken: String
    ) {
        val idSiebel = NumSocUtils.getIdSiebel(context)

        //if user exists update
        if (userExists(context)) {
            val userSaved = userSaved

            // Only the MAIF tokens change; the Cozy tokens and URLs already on the row are kept.
            userSaved?.setMaifAccessToken(maifaccesToken)
            userSaved?.setRefreshToken(refreshToken)
            userSaved?.setMaifAccessTokenPfm(pfmaccesToken)
            if (userSaved != null) {
                saveNewUser(userSaved)
            }
        } else {//if this the first connection to cozy
            saveNewUser(
                CozyUser(
                    idSiebel, maifaccesToken,
                    refreshToken, pfmaccesToken
                )
            )
        }
    }

    /**
     * delete cozy user in database
     */
    fun deleteUser() {
        val userDao = DaoManagerMaif.BaseModel
            .writableSession
            .cozyUserDao
        // Does nothing when the dao is null.
        userDao?.deleteAll()

    }

    /**
     * insert a new User in database
     * and delete the old one if it exists(because one connection per user allowed)
     * @param user
     */
    fun saveNewUser(user: CozyUser) {
        try {
            val userList =
                DaoManagerMaif.BaseModel
                    .readableSession
                    .cozyUserDao.loadAll()
            // The old row is removed first so the table never holds two users, even when the new
            // one has a different key.
            if (userList != null && !userList.isEmpty()) {
                DaoManagerMaif.BaseModel
                    .writableSession
                    .cozyUserDao.deleteAll()
            }

            DaoManagerMaif.BaseModel.writableSession.cozyUserDao
                .insertOrReplace(user)

            // Every save, update or first insert, sets firstLoginCozy to true for the user's
            // IdSiebel.
            UserPreference().insertUserPreference(
                user.idSiebel,
                "firstLoginCozy",
                true
            )

        } catch (e: SQLiteException) {
            if (e.message!!.contains("no such table")) {
                Log.e("MAIFAPP", "Creating table MAIF USER because it doesn't exist!")
                // This path retries the insert once and does not write the firstLoginCozy
                // preference.
                CozyUserDao.createTable(
                    DaoManagerMaif.BaseModel.writableSession.database,
                    false
                )
                DaoManagerMaif.BaseModel
                    .writableSession
                    .cozyUserDao.insertOrReplace(user)
            }
        } catch (e: Exception) {
            // Any other failure is printed and swallowed, so the user may silently not be saved.
            e.printStackTrace()
        }
    }
}
