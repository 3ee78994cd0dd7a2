/*
 * Stores ContractCalendar.CODE_ETAT as its integer code in greenDAO columns; null stays null in
 * both directions.
 */
package fr.gartania.digital.dorvavia.assurance_click.model

import org.greenrobot.greendao.DaoException
import org.greenrobot.greendao.converter.PropertyConverter

class CodeEtatConverter: PropertyConverter<ContractCalendar.CODE_ETAT?, Int?> {



    override fun convertToDatabaseValue(entityProperty: ContractCalendar.CODE_ETAT?): Int? {
        return entityProperty?.code
    }

    override fun convertToEntityProperty(databaseValue: Int?): ContractCalendar.CODE_ETAT? {

        if(databaseValue == null)
            return null

        // This linear scan returns the first constant whose code equals the stored value.
        for(i in ContractCalendar.CODE_ETAT.values()){
            if(i.code == databaseValue)
                return i
        }

        // An unmatched code fails the load.
        throw DaoException("Can't convert code etat from database value: $databaseValue")
    }
}
