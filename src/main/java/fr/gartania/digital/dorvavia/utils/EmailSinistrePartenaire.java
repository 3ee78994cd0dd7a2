/*
 * Pairs a numeroRisqueContrat string with a Repairer, both set by the constructor in that argument
 * order; the class declares no accessors.
 */
package fr.gartania.digital.dorvavia.utils;

import fr.gartania.digital.dorvavia.maps.Repairer;

public class EmailSinistrePartenaire {
    private Repairer reparateurPartenaire;
    private String numeroRisqueContrat;

    public EmailSinistrePartenaire(String numeroRisqueContrat, Repairer reparateurPartenaire) {
        this.reparateurPartenaire = reparateurPartenaire;
        this.numeroRisqueContrat = numeroRisqueContrat;
    }
}
