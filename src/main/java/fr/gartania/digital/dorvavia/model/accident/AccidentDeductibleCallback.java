/*
 * Delivers a deductible and responsibility lookup: its result, or the failure's Throwable.
 */
package fr.gartania.digital.dorvavia.model.accident;

public interface AccidentDeductibleCallback {

    void onSuccesResponse(AccidentDeductibleAndResponsability accidentDeductibleAndResponsability);

    void onFailureResponse(Throwable e);
}
