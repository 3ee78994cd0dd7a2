/*
 * Four private strings with no accessors, so only reflection can set or read them.
 */
package fr.gartania.digital.dorvavia.client_callback_process.model;

import java.io.Serializable;

public class ClientCallBackResponse implements Serializable {

    private String telephone;
    private String date;
    private String horaire;
    private String attente;

}
