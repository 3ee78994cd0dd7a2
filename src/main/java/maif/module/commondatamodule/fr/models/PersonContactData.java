package maif.module.commondatamodule.fr.models;

/**
 * Where a confirmation code can be sent (GET /demande-confirmation/api/confirmation/type-contact/
 * {typeParcours}): the member's e-mail and mobile as the server shows them. Gson reads each field
 * under its own name; an absent one stays null.
 */
public class PersonContactData {

    private String mail;
    private String sms;

    public String getMail() { return mail; }

    public String getSms() { return sms; }
}
