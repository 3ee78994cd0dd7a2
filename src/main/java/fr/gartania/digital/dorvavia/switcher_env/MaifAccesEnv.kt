/*
 * Persists the selected environment in the SwitcherEnv table through the greenDAO sessions of
 * DaoManagerMaif. envSaved reads the first stored row, saveNewEnvironment deletes any existing
 * rows before inserting, and switcherVariablesExists reports whether any row is stored. A missing
 * table is created and the insert retried in saveNewEnvironment, while switcherVariablesExists
 * only logs it.
 */
package fr.gartania.digital.dorvavia.switcher_env

import android.database.sqlite.SQLiteException
import android.util.Log

import fr.gartania.digital.dorvavia.model.greendao_models.MaifUserDao
import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnvDao
import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnv
import fr.gartania.digital.dorvavia.utils.DaoManagerMaif

class MaifAccesEnv {

    companion object {
        /**
         * Recomputed on each access with a fresh loadAll; it gives null when the table is empty,
         * and only the first loaded row counts when several exist.
         */
        val envSaved: SwitcherEnv?
            get() {
                val daoSession = DaoManagerMaif.BaseModel.readableSession
                val listWithEnv = daoSession.switcherEnvDao.loadAll()
                return if (!listWithEnv.isNullOrEmpty()) {
                    listWithEnv[0]
                } else {
                    null
                }
            }

        /**
         * Existing rows are deleted first so that envSaved, which reads row 0, returns this
         * environment afterwards. A SQLiteException whose message contains "no such table" creates
         * the table (ifNotExists false) and retries the insert once; any other SQLiteException is
         * caught and nothing is saved.
         */
        fun saveNewEnvironment(environement: SwitcherEnv) {
            try {
                val daoSession = DaoManagerMaif.BaseModel.readableSession
                val listWithEnv = daoSession.switcherEnvDao.loadAll()
                if (!listWithEnv.isNullOrEmpty()) {
                    //Il y a déjà un environnement de sauvegardé
                    val writeDaoSession = DaoManagerMaif.BaseModel.getWritableSession()
                    writeDaoSession.switcherEnvDao.deleteAll()
                }
                val writeDaoSession = DaoManagerMaif.BaseModel.getWritableSession()
                writeDaoSession.switcherEnvDao.insertOrReplace(environement)
            } catch (e: SQLiteException) {
                if (e.message!!.contains("no such table")) {
                    // On considère une erreur relative à la non existence de table que si l'erreur correspond
                    Log.e("MAIFAPP", "Creating table Switcher env because it doesn't exist!")
                    // On recrée la table si elle n'existe pas
                    SwitcherEnvDao.createTable(DaoManagerMaif.BaseModel.writableSession.database, false)

                    //On réessaie l'appel
                    val writeDaoSession = DaoManagerMaif.BaseModel.getWritableSession()
                    writeDaoSession.switcherEnvDao.insertOrReplace(environement)
                }
            }
        }

        /**
         * Returns true only when at least one row loads. It returns false when the session's
         * database or dao is null, when the table is empty, or after a SQLiteException.
         */
        fun switcherVariablesExists(): Boolean {
            try {
                if (DaoManagerMaif.BaseModel.readableSession.database != null && DaoManagerMaif.BaseModel.readableSession.switcherEnvDao != null) {
                    val daoSession = DaoManagerMaif.BaseModel.readableSession
                    val listWithEnv = daoSession.switcherEnvDao.loadAll()
                    return !listWithEnv.isNullOrEmpty()
                }
            } catch (e: SQLiteException) {
                // Only logs; the table itself is created later by saveNewEnvironment.
                if (e.message!!.contains("no such table")) {
                    // On considère une erreur relative à la non existence de table que si l'erreur correspond
                    Log.e("MAIFAPP", "Creating table Switcher env because it doesn't exist!")
                }
            }
            return false
        }
    }
}
