/*
 * Holds one process-wide greenDAO database, named maif-sqlite, opened through DbOpenHelper. init
 * must run before any session or version access; otherwise the lateinit fields throw
 * UninitializedPropertyAccessException. Each session property builds a new DaoSession on every
 * read. terminate closes the helper, but the masters keep their references.
 */
package fr.gartania.digital.dorvavia.utils

import android.content.Context
import fr.gartania.digital.dorvavia.model.greendao_models.DaoMaster
import fr.gartania.digital.dorvavia.model.greendao_models.DaoSession
import kotlin.jvm.JvmStatic

object DaoManagerMaif {

    @JvmStatic
    fun init(ctx: Context) {
        BaseModel.initHelper(ctx)
    }

    fun terminate() {
        BaseModel.close()
    }

    object BaseModel {

        private lateinit var helper: DaoMaster.OpenHelper
        private lateinit var writableMaster: DaoMaster
        private lateinit var readableMaster: DaoMaster


        fun initHelper(ctx: Context?) {
            helper = DbOpenHelper(ctx, "maif-sqlite", null)
            writableMaster = DaoMaster(helper.writableDatabase)
            // the readable master also uses the writable database
            readableMaster = DaoMaster(helper.writableDatabase)
        }

        /**
         * Query for readable DB
         */
        @JvmStatic
        val readableSession: DaoSession
            get() = readableMaster.newSession()

        /**
         * Query for writable DB
         */
        @JvmStatic
        val writableSession: DaoSession
            get() = writableMaster.newSession()


        // Kotlin callers also use the accessor form.
        @JvmName("getReadableSessionFunction") fun getReadableSession(): DaoSession = readableSession
        /**
         * The JvmName is needed because the property already produces a JVM method
         * getWritableSession() with the same signature.
         */
        @JvmName("getWritableSessionFunction") fun getWritableSession(): DaoSession = writableSession

        fun close() {
            helper.close()
        }

        /**
         * Reads the schema version that greenDAO generated into DaoMaster, not the version stored
         * in the open database file.
         */
        fun getVersion(): Int {
            return readableMaster.schemaVersion
        }
    }
}
