/*
 * Holds, as compile-time constants in a companion object, the database file name, schema version,
 * table name and column names, so SQL code can share the same strings.
 */
package fr.gartania.digital.dorvavia.sql

class Constant {
    companion object {
        // Database Info
        const val DATABASE_NAME = "ServicesExpress.db"
        const val DATABASE_VERSION: Int = 1

        // Table Names
        const val TABLE_NAME = "serviceExpress"

        // Table Columns
        const val COLUMN_NAME_ID = "id"
        const val COLUMN_NAME_LIBELLE_LIGNE_1 = "libelleLigne1"
        const val COLUMN_NAME_LIBELLE_LIGNE_2 = "libelleLigne2"
        const val COLUMN_NAME_URL = "url"
        const val COLUMN_NAME_ETIQUETTE = "etiquette"
        const val COLUMN_NAME_CODE = "code"
        const val COLUMN_NAME_SELECTED = "selected"
        /**
         * Named orderList rather than order, because ORDER is an SQL keyword and would need
         * quoting as a column name.
         */
        const val COLUMN_NAME_ORDER = "orderList"
        const val COLUMN_NAME_CATEGORY = "category"
        const val COLUMN_NAME_LIBELLE_QUICK_SERVICE = "libelleQuickService"
    }
}
