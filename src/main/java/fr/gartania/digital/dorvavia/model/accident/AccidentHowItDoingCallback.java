/*
 * Delivers the list of claim records, or the Throwable that made the request fail.
 */
package fr.gartania.digital.dorvavia.model.accident;

import java.util.List;

public interface AccidentHowItDoingCallback {

    void onSuccesResponse(List<AccidentFicheSinistre> ficheSinistreList);

    void onFailureResponse(Throwable e);
}
