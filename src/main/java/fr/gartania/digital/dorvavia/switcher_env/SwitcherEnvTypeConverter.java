/*
 * Stores the ENV_TYPE enum in greenDAO as its constant name and reads that name back into the
 * enum.
 */
package fr.gartania.digital.dorvavia.switcher_env;

import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnv;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SwitcherEnvTypeConverter implements PropertyConverter<SwitcherEnv.ENV_TYPE, String> {


    @Override
    public SwitcherEnv.ENV_TYPE convertToEntityProperty(String databaseValue) {
        // A null or unknown stored name makes valueOf throw, and the catch maps either case to
        // DEV, so reading never fails here.
        try {
            return SwitcherEnv.ENV_TYPE.valueOf(databaseValue);
        } catch (Exception e) {
            return SwitcherEnv.ENV_TYPE.DEV;
        }
    }

    @Override
    public String convertToDatabaseValue(SwitcherEnv.ENV_TYPE entityProperty) {
        // name() gives the exact constant name, which valueOf reads back unchanged.
        return entityProperty.name();
    }
}
