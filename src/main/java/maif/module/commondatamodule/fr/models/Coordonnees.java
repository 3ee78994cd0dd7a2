/*
 * Plain serializable bean of a person's e-mail and three phone numbers, with no checks. Setters
 * store values as given, so callers must do any formatting or validation, and fields absent from
 * the JSON stay null.
 */
package maif.module.commondatamodule.fr.models;

import java.io.Serializable;

/**
 * Contact details of a person (PersonneSocietaire.coordonnees). Gson reads each field under its
 * own name.
 */
public class Coordonnees implements Serializable {

    private String email;
    /**
     * The numbers are kept as Strings, so leading zeros and spaces stay as the server sent them.
     */
    private String numeroTelephonePortable;
    private String numeroTelephoneDomicile;
    private String numeroTelephoneProfessionnel;

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }

    public String getNumeroTelephonePortable() { return numeroTelephonePortable; }
    public void setNumeroTelephonePortable(String numeroTelephonePortable) { this.numeroTelephonePortable = numeroTelephonePortable; }

    public String getNumeroTelephoneDomicile() { return numeroTelephoneDomicile; }
    public void setNumeroTelephoneDomicile(String numeroTelephoneDomicile) { this.numeroTelephoneDomicile = numeroTelephoneDomicile; }

    public String getNumeroTelephoneProfessionnel() { return numeroTelephoneProfessionnel; }
    public void setNumeroTelephoneProfessionnel(String numeroTelephoneProfessionnel) { this.numeroTelephoneProfessionnel = numeroTelephoneProfessionnel; }
}
