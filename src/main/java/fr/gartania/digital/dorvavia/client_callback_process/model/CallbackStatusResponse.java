/*
 * Gson model of a callback status reply, holding a status code, waiting time, schedule days and
 * message; after construction these are read only through getters.
 */
package fr.gartania.digital.dorvavia.client_callback_process.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CallbackStatusResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * A JSON code that matches none of the serialized names leaves this field null, since Gson's
     * enum adapter returns null for unknown names.
     */
    @SerializedName("code")
    private CALLBACK_CODE code;

    @SerializedName("waitingTime")
    private String waitingTime;

    @SerializedName("schedulesDays")
    public ArrayList<String> schedulesDays;

    @SerializedName("message")
    private String message;

    public CallbackStatusResponse(CALLBACK_CODE code, String waitingTime, ArrayList<String> schedulesDays, String message) {

        this.code = code;
        this.waitingTime = waitingTime;
        this.schedulesDays = schedulesDays;
        this.message = message;
    }

    public CALLBACK_CODE getCode() {

        return code;
    }

    public String getMessage() {

        return message;
    }

    public ArrayList<String> getSchedulesDays() {

        return schedulesDays;
    }

    public String getWaitingTime() {

        return waitingTime;
    }

    public enum CALLBACK_CODE {

        @SerializedName("-1")
        UNKNOWN(0),
        @SerializedName("1")
        CALLBACK_IMMEDIAT(1),
        @SerializedName("2")
        CALLBACK_WAITING(2),
        @SerializedName("3")
        CALLBACK_DIFFERED(3),
        @SerializedName("4")
        CALLBACK_PREVISU(4),
        @SerializedName("5")
        CALLBACK_CLOSED(5);

        private int val;

        CALLBACK_CODE(int val) {

            this.val = val;
        }

        public int getVal() {

            return val;
        }
    }
}
