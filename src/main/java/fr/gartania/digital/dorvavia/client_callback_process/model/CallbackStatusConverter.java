/*
 * Lets greenDAO store a CALLBACK_CODE as its integer val and rebuild the constant on load.
 */
package fr.gartania.digital.dorvavia.client_callback_process.model;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.converter.PropertyConverter;

public class CallbackStatusConverter implements PropertyConverter<CallbackStatusResponse.CALLBACK_CODE, Integer> {
    /**
     * Null maps to null; otherwise the first constant whose getVal equals the stored number is
     * returned. For example, 2 gives CALLBACK_WAITING and 0 gives UNKNOWN, while an unmatched
     * number such as -1 throws DaoException.
     */
    @Override
    public CallbackStatusResponse.CALLBACK_CODE convertToEntityProperty(Integer databaseValue) {

        if (databaseValue == null) {

            return null;
        }

        for (CallbackStatusResponse.CALLBACK_CODE tempCode : CallbackStatusResponse.CALLBACK_CODE.values()) {

            if (tempCode.getVal() == databaseValue) {

                return tempCode;
            }
        }

        throw new DaoException("Can't convert ShirtSize from database value: " + databaseValue.toString());
    }

    /**
     * Writes getVal, so CALLBACK_CLOSED becomes 5; null stays null.
     */
    @Override
    public Integer convertToDatabaseValue(CallbackStatusResponse.CALLBACK_CODE entityProperty) {

        return entityProperty == null ? null : entityProperty.getVal();
    }
}
