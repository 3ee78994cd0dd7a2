/*
 * Mutable holder for the appelAnnule and identitifiantAttente strings. The no-argument constructor
 * leaves both null until a setter assigns them, and each getter returns the stored value
 * unchanged.
 */
package fr.gartania.digital.dorvavia.client_callback_process.model;

import java.io.Serializable;

public class ClientCallBackWaitingResponse implements Serializable {

    private String appelAnnule;
    private String identitifiantAttente;

    public ClientCallBackWaitingResponse() {}

    public String getAppelAnnule() {

        return appelAnnule;
    }

    public String getIdentitifiantAttente() {

        return identitifiantAttente;
    }

    public void setAppelAnnule(String appelAnnule) {

        this.appelAnnule = appelAnnule;
    }

    public void setIdentitifiantAttente(String identitifiantAttente) {

        this.identitifiantAttente = identitifiantAttente;
    }
}
