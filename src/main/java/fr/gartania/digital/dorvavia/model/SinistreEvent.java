/*
 * Groups an event reference, its Garantie array and montantFranchise. montantFranchise is kept as
 * a String, so no numeric parsing or formatting happens here.
 */
package fr.gartania.digital.dorvavia.model;

public class SinistreEvent {

    private String referenceEvenement;
    /**
     * Kept by reference and never null-checked; getGaranties returns this same array.
     */
    private Garantie[] garanties;
    private String montantFranchise;

    public SinistreEvent(String referenceEvenement, Garantie[] garanties, String montantFranchise){
        this.referenceEvenement = referenceEvenement;
        this.garanties = garanties;
        this.montantFranchise = montantFranchise;
    }

    public Garantie[] getGaranties() {
        return garanties;
    }

    public String getMontantFranchise() {
        return montantFranchise;
    }

    public String getReferenceEvenement() {
        return referenceEvenement;
    }

    public void setGaranties(Garantie[] garanties) {
        this.garanties = garanties;
    }

    public void setMontantFranchise(String montantFranchise) {
        this.montantFranchise = montantFranchise;
    }

    public void setReferenceEvenement(String referenceEvenement) {
        this.referenceEvenement = referenceEvenement;
    }
}
