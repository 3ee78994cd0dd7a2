/*
 * Pairs numeroRisqueContrat and referenceEvenement, two strings set by the constructor; the class
 * declares no accessors.
 */
package fr.gartania.digital.dorvavia.utils;

public class EmailSinistreRappel {

    private String numeroRisqueContrat;
    private String  referenceEvenement;

    public EmailSinistreRappel(String numeroRisqueContrat, String referenceEvenement) {
        this.numeroRisqueContrat = numeroRisqueContrat;
        this.referenceEvenement = referenceEvenement;
    }
}
