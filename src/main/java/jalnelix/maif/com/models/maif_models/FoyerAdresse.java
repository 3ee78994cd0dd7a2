/*
 * Serializable bean of a household's postal parts plus identifiantFoyer, with no logic.
 * Foyer.getFormattedAdresse reads numeroVoie, residence, codePostal and commune, and leaves any
 * null or empty one out of its text.
 */
package jalnelix.maif.com.models.maif_models;

import java.io.Serializable;

/**
 * Postal address of the household (Foyer.adresse), also the body of the address change (PUT
 * URL_FOYER) with identifiantFoyer set.
 */
public class FoyerAdresse implements Serializable {

    /**
     * getFormattedAdresse never reads identifiantFoyer, so it never shows in the display address.
     */
    private String identifiantFoyer;
    private String numeroVoie;
    private String residence;
    private String codePostal;
    private String commune;

    public String getIdentifiantFoyer() { return identifiantFoyer; }
    public void setIdentifiantFoyer(String identifiantFoyer) { this.identifiantFoyer = identifiantFoyer; }

    public String getNumeroVoie() { return numeroVoie; }
    public void setNumeroVoie(String numeroVoie) { this.numeroVoie = numeroVoie; }

    public String getResidence() { return residence; }
    public void setResidence(String residence) { this.residence = residence; }

    public String getCodePostal() { return codePostal; }
    public void setCodePostal(String codePostal) { this.codePostal = codePostal; }

    public String getCommune() { return commune; }
    public void setCommune(String commune) { this.commune = commune; }
}
