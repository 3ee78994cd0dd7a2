/*
 * Keeps the signed-in user in the local database at row id 1. getRequiredUser reads that row and
 * turns any failure into UserRequiredException after logging; getUserLoaded and the two properties
 * build on it. save clears old rows before inserting, and delete also wipes stored access codes.
 */
package jalnelix.maif.com.repositories.maif_auth

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import fr.gartania.digital.dorvavia.model.greendao_models.MaifUser
import fr.gartania.digital.dorvavia.utils.DaoManagerMaif

class UserRepository {

    /**
     * Thrown by getRequiredUser when row 1 can't be read; the real cause goes only to Crashlytics.
     */
    class UserRequiredException : Exception()

    companion object {

        fun getRequiredUser(): MaifUser {
            try {
                // A missing row gives null, so the cast fails and ends in the catch below, the
                // same as a database error.
                return DaoManagerMaif.BaseModel.readableSession.maifUserDao.loadByRowId(1) as MaifUser
            } catch (exception: Exception) {
                // Logging the row count shows whether the table was empty or held other rows.
                Firebase.crashlytics.log("Nb record MaifUserDao : " + DaoManagerMaif.BaseModel.readableSession.maifUserDao.count())
                Firebase.crashlytics.recordException(exception)
                throw UserRequiredException()
            }
        }

        fun getUserLoaded(): Boolean {
            return try {
                getRequiredUser()
                true
            } catch (exception: Throwable) {
                false
            }
        }

        // Kotlin callers also read these two as properties.
        val requiredUser: MaifUser @JvmName("requiredUserProperty") get() = getRequiredUser()
        val userLoaded: Boolean @JvmName("userLoadedProperty") get() = getUserLoaded()

        fun delete() {
            DaoManagerMaif.BaseModel.writableSession.maifUserDao.deleteAll()
            DaoManagerMaif.BaseModel.writableSession.maifAccesCodeAppDao.deleteAll()
        }

        fun save(user: MaifUser) {
            // When a user already sits at row 1, every row is deleted first, so the insert
            // replaces that user instead of adding another.
            if (DaoManagerMaif.BaseModel.writableSession.maifUserDao.loadByRowId(1) != null) {
                DaoManagerMaif.BaseModel.writableSession.maifUserDao.deleteAll()
            }
            DaoManagerMaif.BaseModel.writableSession.maifUserDao.insertOrReplace(user)
        }
    }

}
