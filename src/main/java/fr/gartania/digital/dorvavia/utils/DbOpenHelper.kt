/*
 * Runs the greenDAO schema upgrade for this database, replacing the inherited development helper's
 * upgrade with steps chosen by the old version number. ServiceExpress is dropped below 151. Then
 * one of three migration branches runs, picked by the old version. Last, the two token columns are
 * added below 163. Each test is separate, so one upgrade can run several steps in this order.
 */
package fr.gartania.digital.dorvavia.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.util.Log

import fr.gartania.digital.dorvavia.model.greendao_models.DaoMaster
import fr.gartania.digital.dorvavia.model.greendao_models.MaifAccesCodeAppDao
import fr.gartania.digital.dorvavia.model.greendao_models.MaifUserDao
import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpressDao
import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnvDao
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreferenceDao

import org.greenrobot.greendao.database.Database

class DbOpenHelper(context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?) :
    DaoMaster.DevOpenHelper(
        context,
        name,
        factory
    ) {
    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        Log.i(
            "greenDAO",
            "Upgrading schema from version $oldVersion to $newVersion"
        )
        // Example: from 150, the table is dropped, the 147..151 branch migrates the user DAO and
        // adds SESSION_ID, then both token columns are added. From 160, only the four-DAO
        // migration and the token columns run. Below 147, only the drop and the token columns run.
        if (oldVersion < 151) {
            ServiceExpressDao.dropTable(db, true)
        }

        if (oldVersion in 147..151) {
            MigrationHelper.getInstance().migrate(
                db,
                MaifUserDao::class.java
            )
            try {
                // If this ALTER throws a SQLiteException, for instance because the column already
                // exists, the error is printed and the upgrade carries on.
                db.execSQL("ALTER TABLE 'MAIF_USER' ADD 'SESSION_ID' STRING")
            } catch (error: SQLiteException) {
                error.printStackTrace()
            }
        } else if (oldVersion == 152) {
            MigrationHelper.getInstance().migrate(
                db,
                MaifUserDao::class.java,
                SwitcherEnvDao::class.java,
                UserPreferenceDao::class.java
            )
            // Only a version 152 database gets the access-code table created here. The true flag
            // makes the call skip a table that already exists.
            MaifAccesCodeAppDao.createTable(db, true)
        } else if (oldVersion > 152) {
            MigrationHelper.getInstance()
                .migrate(
                    db,
                    SwitcherEnvDao::class.java,
                    UserPreferenceDao::class.java,
                    MaifUserDao::class.java,
                    MaifAccesCodeAppDao::class.java
                )
        }

        // Ajout de 2 colonnes ID_TOKEN_MAIF et ACCESS_TOKEN_MAIF dans la table MAIF_USER
        if (oldVersion < 163) {
            try {
                db.execSQL("ALTER TABLE 'MAIF_USER' ADD 'ID_TOKEN_MAIF' STRING")
                db.execSQL("ALTER TABLE 'MAIF_USER' ADD 'ACCESS_TOKEN_MAIF' STRING")
            } catch (error: SQLiteException) {
                Log.d("SQL", "columns exists")
            }
        }
    }
}
