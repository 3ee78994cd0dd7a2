/*
 * Holds three pairs of strings, each a code followed by its label, for a message, a claim coverage
 * and a refusal reason, plus an array of Garantie entries. All values come from one constructor
 * and can be replaced through setters; nothing is validated or derived.
 */
package fr.gartania.digital.dorvavia.model;

public class ControlDamageSupportResponse {

    private String codeMessage;
    private String libelleCodeMessage;

    private String codePriseEnChargeSinistre;
    private String libellePriseEnChargeSinistre;

    private String codeMotifRefusPriseEnCharge;
    private String libelleMotifRefusPriseEnCharge;

    /**
     * Stored and returned by reference and never checked for null, so changes made to the array by
     * a caller show up here.
     */
    private Garantie[] garanties;

    /**
     * Parameters alternate code then label for each pair. Since six of them are Strings, swapped
     * arguments still compile and pass silently.
     */
    public ControlDamageSupportResponse(
            String codeMessage,
            String libelleCodeMessage,
            String codePriseEnChargeSinistre,
            String libellePriseEnChargeSinistre,
            String codeMotifRefusPriseEnCharge,
            String libelleMotifRefusPriseEnCharge,
            Garantie[] garanties
    ){
        this.codeMessage = codeMessage;
        this.libelleCodeMessage = libelleCodeMessage;
        this.codePriseEnChargeSinistre = codePriseEnChargeSinistre;
        this.libellePriseEnChargeSinistre = libellePriseEnChargeSinistre;
        this.codeMotifRefusPriseEnCharge = codeMotifRefusPriseEnCharge;
        this.libelleMotifRefusPriseEnCharge = libelleMotifRefusPriseEnCharge;
        this.garanties = garanties;
    }

    public String getCodeMessage() {
        return codeMessage;
    }

    public String getCodeMotifRefusPriseEnCharge() {
        return codeMotifRefusPriseEnCharge;
    }

    public String getCodePriseEnChargeSinistre() {
        return codePriseEnChargeSinistre;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public Garantie[] getGaranties() {
        return garanties;
    }

    public String getLibelleCodeMessage() {
        return libelleCodeMessage;
    }

    public String getLibelleMotifRefusPriseEnCharge() {
        return libelleMotifRefusPriseEnCharge;
    }

    public String getLibellePriseEnChargeSinistre() {
        return libellePriseEnChargeSinistre;
    }

    public void setCodeMessage(String codeMessage) {
        this.codeMessage = codeMessage;
    }

    public void setCodeMotifRefusPriseEnCharge(String codeMotifRefusPriseEnCharge) {
        this.codeMotifRefusPriseEnCharge = codeMotifRefusPriseEnCharge;
    }

    public void setCodePriseEnChargeSinistre(String codePriseEnChargeSinistre) {
        this.codePriseEnChargeSinistre = codePriseEnChargeSinistre;
    }

    public void setGaranties(Garantie[] garanties) {
        this.garanties = garanties;
    }

    public void setLibelleCodeMessage(String libelleCodeMessage) {
        this.libelleCodeMessage = libelleCodeMessage;
    }

    public void setLibelleMotifRefusPriseEnCharge(String libelleMotifRefusPriseEnCharge) {
        this.libelleMotifRefusPriseEnCharge = libelleMotifRefusPriseEnCharge;
    }

    public void setLibellePriseEnChargeSinistre(String libellePriseEnChargeSinistre) {
        this.libellePriseEnChargeSinistre = libellePriseEnChargeSinistre;
    }
}
