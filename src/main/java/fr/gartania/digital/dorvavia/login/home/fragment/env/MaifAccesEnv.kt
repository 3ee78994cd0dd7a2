/*
 * Reads and writes the selected SwitcherEnv in a greenDAO table kept to at most one row. Writes
 * create the table when it is missing, and the existence check turns database errors into false.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.env

import android.database.sqlite.SQLiteException
import android.util.Log

import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnv
import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnvDao
import fr.gartania.digital.dorvavia.utils.DaoManagerMaif

class MaifAccesEnv {

    companion object {
        /**
         * Returns the first stored row, or null when there is none; database errors are not caught
         * here.
         */
        fun getEnvSaved(): SwitcherEnv? {
            val switcherEnvDao = DaoManagerMaif.BaseModel.getReadableSession().switcherEnvDao
            val list = switcherEnvDao.loadAll()

            return if (!list.isNullOrEmpty()){
                list[0]
            } else null
        }

        fun saveNewEnvironment(environement: SwitcherEnv) {
            try {
                val switcherEnvDao = DaoManagerMaif.BaseModel.getReadableSession().switcherEnvDao

                val list = switcherEnvDao.loadAll()

                // Clearing old rows first keeps a single saved environment, so getEnvSaved's first
                // row is the latest save.
                if (!list.isNullOrEmpty()) {
                    DaoManagerMaif.BaseModel.getWritableSession().switcherEnvDao.deleteAll()
                }

                DaoManagerMaif.BaseModel.getWritableSession().switcherEnvDao.insertOrReplace(environement)

            } catch (e: SQLiteException) {
                // Only a missing table is repaired by creating it and inserting again; other
                // SQLite errors are dropped with nothing saved, and a null message throws.
                if (e.message!!.contains("no such table")) {
                    Log.e("APPLOG", "Creating table Switcher env because it doesn't exist!")
                    SwitcherEnvDao.createTable(DaoManagerMaif.BaseModel.getWritableSession().database, false)
                    DaoManagerMaif.BaseModel.getWritableSession().switcherEnvDao.insertOrReplace(environement)
                }
            }
        }

        /**
         * True only when the table exists and holds at least one row.
         */
        fun switcherVariablesExists(): Boolean {
            try {
                if (DaoManagerMaif.BaseModel.getReadableSession().database != null && DaoManagerMaif.BaseModel.getReadableSession().switcherEnvDao != null) {
                    return !DaoManagerMaif.BaseModel.getReadableSession().switcherEnvDao.loadAll().isNullOrEmpty()
                }
            } catch (e: SQLiteException) {
                if (e.message!!.contains("no such table")) {
                    Log.e("APPLOG", "Creating table Switcher env because it doesn't exist!")
                }
            }
            return false
        }

    }
}
