/*
 * Delivers a contract request's outcome: the contract, or the failure's Throwable.
 */
package fr.gartania.digital.dorvavia.model.accident;

public interface AccidentContratCallback {
    void onSuccesResponse(AccidentContrat contrat);

    void onFailureResponse(Throwable e);


}
