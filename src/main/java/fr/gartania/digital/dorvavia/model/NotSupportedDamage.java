/*
 * Holds the same four fields as SinistreInfo plus a refusal reason code. The product reference is
 * an int, and the contract risk number, occurrence date and event type are strings. Dates stay as
 * text with no parsing or format check. All values come from the constructor and can be replaced
 * through setters.
 */
package fr.gartania.digital.dorvavia.model;

public class NotSupportedDamage {

    /**
     * Kept as an int, so 0 is both the default and a possible real code, and leading zeros cannot
     * be represented.
     */
    private int codeProduitReference;
    private String numeroRisqueContrat;
    private String dateSurvenance;
    private String typeEvenementSinistre;
    private String codeMotifRefusPriseEnCharge;

    /**
     * Parameter order matches SinistreInfo's constructor, with the refusal code added last. Four
     * of the parameters are Strings, so swapped arguments compile without any warning.
     */
    public NotSupportedDamage(
            int codeProduitReference,
            String numeroRisqueContrat,
            String dateSurvenance,
            String typeEvenementSinistre,
            String codeMotifRefusPriseEnCharge
    ){

        this.codeProduitReference = codeProduitReference;
        this.numeroRisqueContrat = numeroRisqueContrat;
        this.dateSurvenance = dateSurvenance;
        this.typeEvenementSinistre = typeEvenementSinistre;
        this.codeMotifRefusPriseEnCharge = codeMotifRefusPriseEnCharge;


    }

    public String getCodeMotifRefusPriseEnCharge() {
        return codeMotifRefusPriseEnCharge;
    }

    public int getCodeProduitReference() {
        return codeProduitReference;
    }

    public String getDateSurvenance() {
        return dateSurvenance;
    }

    public String getNumeroRisqueContrat() {
        return numeroRisqueContrat;
    }

    public String getTypeEvenementSinistre() {
        return typeEvenementSinistre;
    }

    public void setCodeMotifRefusPriseEnCharge(String codeMotifRefusPriseEnCharge) {
        this.codeMotifRefusPriseEnCharge = codeMotifRefusPriseEnCharge;
    }

    public void setCodeProduitReference(int codeProduitReference) {
        this.codeProduitReference = codeProduitReference;
    }

    public void setDateSurvenance(String dateSurvenance) {
        this.dateSurvenance = dateSurvenance;
    }

    public void setNumeroRisqueContrat(String numeroRisqueContrat) {
        this.numeroRisqueContrat = numeroRisqueContrat;
    }

    public void setTypeEvenementSinistre(String typeEvenementSinistre) {
        this.typeEvenementSinistre = typeEvenementSinistre;
    }
}
