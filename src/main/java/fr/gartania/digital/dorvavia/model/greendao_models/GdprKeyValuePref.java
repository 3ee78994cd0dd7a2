/*
 * Holds one boolean preference per key, tied to an identifier, as a row of the GDPR_KEY_VALUE_PREF
 * table whose primary key is the key column.
 */
package fr.gartania.digital.dorvavia.model.greendao_models;

import com.google.gson.annotations.SerializedName;

public class GdprKeyValuePref
{

    @SerializedName("siebel_id")
    private String siebel_id;

    private String key;

    /**
     * Boxed so it can be null; the DAO stores null as SQL NULL and true or false as 1 or 0.
     */
    private Boolean value;

    public GdprKeyValuePref(String siebel_id, String key, Boolean value)
    {
        this.siebel_id = siebel_id;
        this.key = key;
        this.value = value;
    }

    public GdprKeyValuePref()
    {

    }

    public String getKey() {
        return key;
    }

    public String getSiebel_id() {
        return siebel_id;
    }

    public Boolean getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSiebel_id(String siebel_id) {
        this.siebel_id = siebel_id;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }
}
