/*
 * Wraps a list of damage element codes that Gson maps to and from the JSON key
 * codeElementPrejudice and that Java serialization can persist.
 */
package fr.gartania.digital.dorvavia.model.accident;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccidentPrejudice implements Serializable {

    /**
     * Fixed version number, so stored instances stay readable while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("codeElementPrejudice")
    private List<Integer> codeElementPrejudice;

    /**
     * Stores the given list itself rather than a copy, so later changes made by the caller show
     * through.
     */
    public AccidentPrejudice(List<Integer> listCodeElementPrejudice) {
        super();
        this.codeElementPrejudice = listCodeElementPrejudice;
    }

    public List<Integer> getCodeElementPrejudice() {
        return codeElementPrejudice;
    }

    public void setCodeElementPrejudice(List<Integer> codeElementPrejudice) {
        this.codeElementPrejudice = codeElementPrejudice;
    }

}
