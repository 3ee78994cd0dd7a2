/*
 * Plain serializable bean for the member's bank account and mandate data, with no logic: each
 * getter returns its field and each setter replaces it. All ten fields are String or Integer, so a
 * field absent from the JSON stays null rather than 0 or empty.
 */
package jalnelix.maif.com.models.maif_models;

import java.io.Serializable;

/**
 * Bank details of the member (Societaire.informationsBancaire). Gson reads each field under its own
 * name. typeTitulaireDomiciliation: 1 the member holds the account, 0 or 2 another person does.
 */
public class InformationsBancaire implements Serializable {

    private String codeIBAN;
    private String codeBIC;
    /**
     * This is an Integer, so an absent holder type reads as null. Compare it with equals or check
     * it for null first, because unboxing null into an int throws NullPointerException.
     */
    private Integer typeTitulaireDomiciliation;
    private String nomTitulaireDomiciliation;
    /**
     * Nothing here ties these four fields to typeTitulaireDomiciliation, so setting it to 1 leaves
     * them as they were.
     */
    private String adresse1TitulaireCompteAutre;
    private String adresse2TitulaireCompteAutre;
    private String codePostalTitulaireCompteAutre;
    private String communeTitulaireCompteAutre;
    /**
     * codeStatutMandat is a String, while codeModalitePaiement is an Integer. For that Integer
     * field Gson throws JsonSyntaxException on a JSON value that is neither a number nor a numeric
     * string.
     */
    private String codeStatutMandat;
    private Integer codeModalitePaiement;

    public String getCodeIBAN() { return codeIBAN; }
    public void setCodeIBAN(String codeIBAN) { this.codeIBAN = codeIBAN; }

    public String getCodeBIC() { return codeBIC; }
    public void setCodeBIC(String codeBIC) { this.codeBIC = codeBIC; }

    public Integer getTypeTitulaireDomiciliation() { return typeTitulaireDomiciliation; }
    public void setTypeTitulaireDomiciliation(Integer typeTitulaireDomiciliation) { this.typeTitulaireDomiciliation = typeTitulaireDomiciliation; }

    public String getNomTitulaireDomiciliation() { return nomTitulaireDomiciliation; }
    public void setNomTitulaireDomiciliation(String nomTitulaireDomiciliation) { this.nomTitulaireDomiciliation = nomTitulaireDomiciliation; }

    public String getAdresse1TitulaireCompteAutre() { return adresse1TitulaireCompteAutre; }
    public void setAdresse1TitulaireCompteAutre(String adresse1TitulaireCompteAutre) { this.adresse1TitulaireCompteAutre = adresse1TitulaireCompteAutre; }

    public String getAdresse2TitulaireCompteAutre() { return adresse2TitulaireCompteAutre; }
    public void setAdresse2TitulaireCompteAutre(String adresse2TitulaireCompteAutre) { this.adresse2TitulaireCompteAutre = adresse2TitulaireCompteAutre; }

    public String getCodePostalTitulaireCompteAutre() { return codePostalTitulaireCompteAutre; }
    public void setCodePostalTitulaireCompteAutre(String codePostalTitulaireCompteAutre) { this.codePostalTitulaireCompteAutre = codePostalTitulaireCompteAutre; }

    public String getCommuneTitulaireCompteAutre() { return communeTitulaireCompteAutre; }
    public void setCommuneTitulaireCompteAutre(String communeTitulaireCompteAutre) { this.communeTitulaireCompteAutre = communeTitulaireCompteAutre; }

    public String getCodeStatutMandat() { return codeStatutMandat; }
    public void setCodeStatutMandat(String codeStatutMandat) { this.codeStatutMandat = codeStatutMandat; }

    public Integer getCodeModalitePaiement() { return codeModalitePaiement; }
    public void setCodeModalitePaiement(Integer codeModalitePaiement) { this.codeModalitePaiement = codeModalitePaiement; }
}
