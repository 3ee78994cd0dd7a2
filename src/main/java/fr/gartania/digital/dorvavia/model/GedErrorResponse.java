package fr.gartania.digital.dorvavia.model;

/**
 * Error body of a GED upload: the error code the invoice screen checks.
 */
public class GedErrorResponse {

    private String errorCode;

    public String getErrorCode(){
        return errorCode;
    }
}
