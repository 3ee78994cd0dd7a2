/*
 * Stores per-user boolean flags in the USER_PREFERENCE table through greenDAO sessions, with each
 * flag identified by a user id and a name, and also serves as the row entity the DAO reads and
 * writes. Each read or write first finds the row with a query on user id and name. Writes that
 * target an existing row then build a fresh UserPreference carrying that row's key, because
 * greenDAO update and delete match rows by primary key. Writes use the writable session and reads
 * the readable one. Each mutating method ends by dumping the whole table to the debug log, and
 * exceptions caught in the try blocks are printed and swallowed, so callers get no error signal.
 */
package fr.gartania.digital.dorvavia.model.greendao_models;

import android.util.Log;

import fr.gartania.digital.dorvavia.utils.DaoManagerMaif;

import java.util.List;

public class UserPreference {

    /**
     * Primary key mapped to the _id column; it stays null until an insert assigns it, which is how
     * the DAO tells a new row from a stored one.
     */
    private Long key;
    private String userId;
    private Boolean value;
    private String name;
    /**
     * Used by the DAO to rebuild rows and by the methods below to build entities that target an
     * existing row by key.
     */
    public UserPreference(Long key, String userId, Boolean value, String name) {
        this.key = key;
        this.userId = userId;
        this.value = value;
        this.name = name;
    }
    public UserPreference() {
    }

    /**
     * Upserts the flag: if a row exists, its key is fetched so update overwrites that row in
     * place; otherwise a new row is inserted. For example, with row (7, "u1", false, "fabric")
     * stored, calling with ("fabric", "u1", true) rewrites row 7 to true.
     */
    public void updateUserPreferenceValue(String name, String userId, boolean value) {

        if (isUserPreferencePresent(userId,name)){
            try {

                // Throws if the row is gone by now; the catch below then skips the update.
                Long k = getUserPreferenceKey(userId,name);

                UserPreference userPreference = new UserPreference(k,userId,value,name);
                DaoManagerMaif.BaseModel.getWritableSession().update(userPreference);



            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {

            insertUserPreference(userId,name,value);
        }

        showDBInLog();

    }

    /**
     * Moves a flag from oldUserId to userId under the same key, using the value passed in rather
     * than the stored one; if no row exists for the old id, the key lookup throws and neither
     * write happens.
     */
    public void updateIdSiebelValue(String name, String userId, String oldUserId, boolean value) {


        try {

            Long k = getUserPreferenceKey(oldUserId,name);

            UserPreference userPreference = new UserPreference(k,userId,value,name);
            UserPreference userPreferenceOldValue = new UserPreference(k,oldUserId,value,name);
            // The old row must be removed first: the new one reuses its key
            DaoManagerMaif.BaseModel.getWritableSession().delete(userPreferenceOldValue);
            DaoManagerMaif.BaseModel.getWritableSession().insertOrReplace(userPreference);



        } catch (Exception e) {
            e.printStackTrace();
        }


        showDBInLog();

    }

    public void insertUserPreference(String userId, String name, boolean value) {

        // Does nothing when the pair already exists, so an existing value is never overwritten
        // here; the null key lets SQLite assign the next _id, which the DAO writes back into the
        // entity.
        if (!isUserPreferencePresent(userId,name)) {

            DaoManagerMaif.BaseModel.getWritableSession().getUserPreferenceDao().insertOrReplace(new UserPreference(null, userId, value, name));

        }

        showDBInLog();
    }



    /**
     * Returns false both when no row exists and when the stored flag is false, so callers cannot
     * tell the two apart.
     */
    public boolean getUserPreferenceValue(String userId, String name) {

        if (isUserPreferencePresent(userId,name)){
            UserPreference user_preference = DaoManagerMaif.BaseModel.getReadableSession().queryBuilder(UserPreference.class)
                    .where(UserPreferenceDao.Properties.UserId.eq(userId),
                            UserPreferenceDao.Properties.Name.eq(name)).build().unique();

            if (user_preference != null) {
                return user_preference.getValue();
            }
        }

        return false;
    }

    /**
     * Throws rather than returning null when no row matches, so callers either check presence
     * first or catch the exception.
     */
    public Long getUserPreferenceKey(String userId, String name) throws Exception {

        UserPreference user_preference = DaoManagerMaif.BaseModel.getReadableSession().queryBuilder(UserPreference.class)
                .where(UserPreferenceDao.Properties.UserId.eq(userId),
                        UserPreferenceDao.Properties.Name.eq(name)).build().unique();

        if (user_preference != null) {
            return user_preference.getKey();
        }
        else {
            throw  new Exception("Preference not found");
        }


    }

    /**
     * Guard used by the other methods; it runs the same user-id-and-name query and reports whether
     * a row came back.
     */
    public boolean isUserPreferencePresent(String userId, String name) {

        UserPreference user_preference = DaoManagerMaif.BaseModel.getReadableSession().queryBuilder(UserPreference.class)
                .where(UserPreferenceDao.Properties.UserId.eq(userId),
                        UserPreferenceDao.Properties.Name.eq(name)).build().unique();

        if (user_preference != null) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Deletes by primary key: the key is looked up first, and the entity passed to delete only has
     * to carry that key to target the row.
     */
    public void deleteUserPreference(String userId, String name) {


        if (isUserPreferencePresent(userId, name)) {
            try {

                Long k = getUserPreferenceKey(userId,name);

                DaoManagerMaif.BaseModel.getWritableSession().getUserPreferenceDao().delete(new UserPreference(k, userId, value, name));


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        showDBInLog();

    }

    /** Moves the consent preferences stored for the old user id to the new user id. */
    public void checkIfIHaveconsetement(String oldUserId, String newUserId) {


            Log.d("SEEDB", "-----------CHECK CONSENTEMENT START-----------");

            // Migration is attempted only when the table holds at least one row; a null or empty
            // list just logs and falls through to the dump.
            List<UserPreference> listUserPreferenceTest = DaoManagerMaif.BaseModel.getReadableSession().getUserPreferenceDao().loadAll();

            if (listUserPreferenceTest != null && !listUserPreferenceTest.isEmpty()) {

                Log.d("SEEDB", "-----------CHECK CONSENTEMENT  EXIST-----------");

                // Each of the four names moves the same way: copy the value to the new id, then
                // delete the old row. If the new id already has that name, insertUserPreference
                // leaves its row unchanged and the old row is still deleted, so the new id's value
                // wins.
                if (isUserPreferencePresent(oldUserId, "firstLogin")) {


                    try {
                        insertUserPreference(newUserId,"firstLogin",getUserPreferenceValue(oldUserId, "firstLogin"));

                        deleteUserPreference(oldUserId,"firstLogin");


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                if (isUserPreferencePresent(oldUserId, "fabric")) {

                    try {

                        insertUserPreference(newUserId,"fabric",getUserPreferenceValue(oldUserId, "fabric"));

                        deleteUserPreference(oldUserId,"fabric");


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                if (isUserPreferencePresent(oldUserId, "authorization_rgpd")) {

                    try {

                        insertUserPreference(newUserId,"authorization_rgpd",getUserPreferenceValue(oldUserId, "authorization_rgpd"));


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Unlike in the first two blocks, this delete runs outside the try, so it
                    // still happens when copying the value throws.
                    deleteUserPreference(oldUserId,"authorization_rgpd");

                }

                if (isUserPreferencePresent(oldUserId, "authorization_rgpd_full_tracking")) {

                    try {

                        insertUserPreference(newUserId,"authorization_rgpd_full_tracking",getUserPreferenceValue(oldUserId, "authorization_rgpd_full_tracking"));


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    deleteUserPreference(oldUserId,"authorization_rgpd_full_tracking");

                }
            } else {

                Log.d("SEEDB", "-----------CHECK CONSENTEMENT NO EXIST-----------");
            }

            showDBInLog();


            Log.d("SEEDB", "-----------CHECK CONSENTEMENT END -----------");


    }

    /**
     * Logs key, user id, name and value for every row under the SEEDB tag, between a header line
     * and a footer line; an empty table logs only those two lines.
     */
    public void showDBInLog() {


        List<UserPreference> listUserPreference = DaoManagerMaif.BaseModel.getReadableSession().getUserPreferenceDao().loadAll();
        Log.d("SEEDB", "-----------DB CONTENT -----------");
        for (UserPreference currentUserPreference : listUserPreference) {

            Log.d("SEEDB", "Key : " + currentUserPreference.getKey() + " UserID : " + currentUserPreference.getUserId() + " Name : " + currentUserPreference.getName() + " Value : " + currentUserPreference.getValue());

        }
        Log.d("SEEDB", "-----------END-----------");
    }



    public Long getKey() {
        return this.key;
    }
    public void setKey(Long key) {
        this.key = key;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getUserId() {
        return this.userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public Boolean getValue() {
        return this.value;
    }
    public void setValue(Boolean value) {
        this.value = value;
    }
}
