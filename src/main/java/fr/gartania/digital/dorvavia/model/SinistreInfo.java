/*
 * Mutable bean with the product reference code as an int and the contract risk number, occurrence
 * date and event type as Strings. The no-argument constructor leaves the code at 0 and the strings
 * null. After that, a 0 code cannot be told apart from one that was set explicitly.
 */
package fr.gartania.digital.dorvavia.model;

public class SinistreInfo {

    private int codeProduitReference;
    private String numeroRisqueContrat;
    private String dateSurvenance;
    private String typeEvenementSinistre;

    /**
     * The three trailing String parameters can be swapped without any compile error, so callers
     * must keep this exact order.
     */
    public SinistreInfo(
            int codeProduitReference,
            String numeroRisqueContrat,
            String dateSurvenance,
            String typeEvenementSinistre){

        this.codeProduitReference = codeProduitReference;
        this.numeroRisqueContrat = numeroRisqueContrat;
        this.dateSurvenance = dateSurvenance;
        this.typeEvenementSinistre = typeEvenementSinistre;
    }

    public SinistreInfo(){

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
