/*
 * Holds an error returned by a callback request, with code and message read by Gson from the JSON
 * keys "code" and "message", plus a technical description. It is Serializable so it can be passed
 * inside a Bundle or Intent.
 */
package fr.gartania.digital.dorvavia.bev;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallBackImmediatResponseError implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    /**
     * Has no SerializedName annotation, so Gson matches it by its field name.
     */
    private String technicalDescription;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTechnicalDescription() {
        return technicalDescription;
    }

    public void setTechnicalDescription(String technicalDescription) {
        this.technicalDescription = technicalDescription;
    }

}
