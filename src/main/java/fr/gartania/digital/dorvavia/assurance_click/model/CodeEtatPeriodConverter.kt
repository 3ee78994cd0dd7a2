/*
 * Persists CalendarPeriod.CODE_ETAT_PERIOD through greenDAO as the Int from its value(), turning a
 * null property or column into null.
 */
package fr.gartania.digital.dorvavia.assurance_click.model

import org.greenrobot.greendao.DaoException
import org.greenrobot.greendao.converter.PropertyConverter

class CodeEtatPeriodConverter: PropertyConverter<CalendarPeriod.CODE_ETAT_PERIOD?, Int?> {
    override fun convertToDatabaseValue(entityProperty: CalendarPeriod.CODE_ETAT_PERIOD?): Int? {
        return entityProperty?.value()
    }

    override fun convertToEntityProperty(databaseValue: Int?): CalendarPeriod.CODE_ETAT_PERIOD? {

        if(databaseValue == null)
            return null

        // The first constant whose value() matches wins; a stored number with no match reaches the
        // DaoException below.
        for(i in CalendarPeriod.CODE_ETAT_PERIOD.values()){
            if(i.value() == databaseValue)
                return i
        }

        throw DaoException("Can't convert code etat from database value: $databaseValue")

    }

}
