/*
 * Holds a household's address and member list as a serializable bean, and builds a display address
 * from it. getFormattedAdresse makes a street line from numeroVoie and residence and a city line
 * from codePostal and commune. Both lines go through join, which drops empty parts, and a newline
 * is added only when both lines have text.
 */
package jalnelix.maif.com.models.maif_models;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The member's household (GET URL_FOYER): its address and its members.
 */
public class Foyer implements Serializable {

    private String identifiantTechniqueFoyerPrincipal;
    private FoyerAdresse adresse;
    private List<Membre> membres;

    public String getIdentifiantTechniqueFoyerPrincipal() { return identifiantTechniqueFoyerPrincipal; }
    public void setIdentifiantTechniqueFoyerPrincipal(String identifiantTechniqueFoyerPrincipal) { this.identifiantTechniqueFoyerPrincipal = identifiantTechniqueFoyerPrincipal; }

    public FoyerAdresse getAdresse() { return adresse; }
    public void setAdresse(FoyerAdresse adresse) { this.adresse = adresse; }

    public List<Membre> getMembres() { return membres; }
    public void setMembres(List<Membre> membres) { this.membres = membres; }

    /**
     * "numeroVoie residence" then "codePostal commune" on a second line, empty parts left out;
     * null without an address. Example: "12 rue des Lilas\n79000 Niort".
     */
    public String getFormattedAdresse() {
        if (adresse == null) {
            return null;
        }
        String street = join(adresse.getNumeroVoie(), adresse.getResidence());
        String city = join(adresse.getCodePostal(), adresse.getCommune());
        // When only the city line has text it is returned alone. When both lines are empty the
        // result is "", not null.
        if (street.isEmpty()) {
            return city;
        }
        return city.isEmpty() ? street : street + "\n" + city;
    }

    /**
     * Puts one space between the kept parts and drops null or empty ones: ("79000", null) gives
     * "79000", and (null, "") gives "".
     */
    private static String join(String first, String second) {
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{first, second}) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) {
                    // The space is added only after a part is already kept, so the result never
                    // starts or ends with a blank.
                    builder.append(' ');
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
